package gdpr

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.android_new_gdpr.presentation.activity.GDPRCampaignActivity
import com.braroto.android_new_gdpr.presentation.fragments.ConsentsFragment
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.presentation.activities.DeeplinkActivity
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * The privacy settings' link (`examplebank.personal://gdpr/configuracion`) opened once logged in, over the overview:
 * DeeplinkActivity hands it to the deep-link controller, whose session check lets it through, and the GDPR manager
 * opens GDPRCampaignActivity on the consents' editor (ConsentsFragment) with the bank's consents; all of them accepted
 * and saved, the bank keeps them.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentScreensTest : OnStandInDevice() {

    @Test
    fun theLinkShowsTheConsentsAndTheBankKeepsTheUpdate() {
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplebank.personal://gdpr/configuracion"))).setup()
        val privacy = Robolectric.buildActivity(GDPRCampaignActivity::class.java, started(overview, GDPRCampaignActivity::class.java)).setup().get()

        val editor = showing(privacy, ConsentsFragment::class.java).requireView()
        waitFor { editor.findViewById<RecyclerView>(R.id.rvConsents).adapter?.itemCount == 3 }
        assertEquals("Sus preferencias de privacidad", editor.findViewById<TextView>(R.id.tvHeader).text.toString())
        assertEquals("false/false/false", server.consents())
        editor.findViewById<View>(R.id.switchAll).performClick()
        editor.findViewById<View>(R.id.btnSave).performClick()
        waitFor({ server.consents() }) { server.consents() == "true/true/true" }
    }
}
