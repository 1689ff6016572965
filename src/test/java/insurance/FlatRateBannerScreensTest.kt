package insurance

import android.content.Intent
import android.widget.TextView
import app.benefit.model.UiEvent
import app.benefit.model.ViewState
import com.braroto.android_new_seguros.presentation.activity.FlatRateBannerDetailActivity
import com.braroto.android_new_seguros.presentation.model.list.InsuranceItemListVO
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView
import insurance.viewmodel.InsuranceListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor

/**
 * The flat rate's offer through its screen, once logged in: the insurance list's offer card (its left button, through
 * the list's view model as the list hands its rows' taps on) opens FlatRateBannerDetailActivity with the bank's
 * offer texts, whose button opens the flat rate's page.
 */
@RunWith(RobolectricTestRunner::class)
class FlatRateBannerScreensTest : OnStandInDevice() {

    @Test
    fun theOfferShowsAndItsButtonOpensTheFlatRatesPage() {
        StandInDevice.logIn(server)
        val list = KoinContextHandler.get().get<InsuranceListViewModel>()
        list.reloadInsurances()
        var rows: List<ViewState>? = null
        waitFor { rows = (list.stateData.value?.peekContent() as? InsuranceListViewModel.State.Content)?.items; rows != null }
        val offer = rows!!.filterIsInstance<ViewState.State.PlanDetail>().single()
        list.onItemEvent(offer, UiEvent.LeftButtonClick(offer), rows!!.indexOf(offer))
        var banner: InsuranceItemListVO.Banner.FlatRate? = null
        waitFor { banner = (list.contentEvents.value?.peekContent() as? InsuranceListViewModel.ViewEvent.FlatRateBannerEvent)?.data; banner != null }

        val intent = FlatRateBannerDetailActivity.createIntent(RuntimeEnvironment.getApplication(), banner!!)
        val activity = Robolectric.buildActivity(FlatRateBannerDetailActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.screenTitle)
        waitFor { title.text.isNotEmpty() }
        assertEquals("Tarifa plana de seguros", title.text.toString())
        assertEquals("Todos tus seguros en una cuota", activity.findViewById<TextView>(R.id.messageText).text.toString())

        activity.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        var opened: Intent? = null
        waitFor { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("https://seguros.bank.example/tarifa-plana", opened!!.dataString)
    }
}
