/*
 * Drives the overview's insurance tab to the flat-rate offer card and follows it to the offer's
 * page. The test taps the tab until a known policy row shows, takes that row's RecyclerView, and
 * picks the one child whose view holder is a DialogViewHolder. After its primary button is
 * clicked, the intent the overview was asked to start builds FlatRateBannerDetailActivity. The
 * h1600dp qualifier gives a tall window, so more of the tab's list is laid out at once.
 */
package insurance

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.insurance.ui.DialogViewHolder
import com.braroto.android_new_seguros.presentation.activity.FlatRateBannerDetailActivity
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overview.OverviewTabs
import start.OnStandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * The flat rate's offer through its screen, once logged in: the offer card on the overview's insurance tab, its left
 * button tapped, opens FlatRateBannerDetailActivity with the bank's offer texts, whose button opens the flat rate's
 * page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FlatRateBannerScreensTest : OnStandInDevice() {

    @Test
    fun theOfferShowsAndItsButtonOpensTheFlatRatesPage() {
        val overview = OverviewTabs.overview(server)
        // The tapped row's parent is the list that holds both the policy and the offer card.
        val list = OverviewTabs.tapped(overview, R.id.action_insurances_list, 4, "Seguro Hogar").parent as RecyclerView
        // single fails unless exactly one laid-out row is the offer.
        val offer = (0 until list.childCount).map { list.getChildAt(it) }.single { list.getChildViewHolder(it) is DialogViewHolder }
        offer.findViewById<View>(R.id.primaryButton).performClick()

        val activity = Robolectric.buildActivity(FlatRateBannerDetailActivity::class.java, started(overview, FlatRateBannerDetailActivity::class.java)).setup().get()
        val title = activity.findViewById<TextView>(R.id.screenTitle)
        // The title is read only once it is non-empty, since the offer texts come from the bank
        // after setup.
        waitFor { title.text.isNotEmpty() }
        assertEquals("Tarifa plana de seguros", title.text.toString())
        assertEquals("Todos tus seguros en una cuota", activity.findViewById<TextView>(R.id.messageText).text.toString())

        activity.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        var opened: Intent? = null
        // The page opens from the click, so the started intent is polled until it appears.
        waitFor { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("https://seguros.bank.example/tarifa-plana", opened!!.dataString)
    }
}
