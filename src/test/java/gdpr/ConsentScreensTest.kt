/*
 * Runs the GDPR consent screens from deep links in a logged-in Robolectric session and checks what
 * the bank server records. open is the shared path: it logs in, sets up the overview, hands the
 * link to DeeplinkActivity, and builds GDPRCampaignActivity from the intent the overview was asked
 * to start. Tests then wait on the fragments' lists, and on server.consents(), three
 * slash-separated flags, and server.campaignAnswer(). A test therefore passes only once its clicks
 * have reached the bank.
 */
package gdpr

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.LoadingStepsVO
import com.braroto.android_new_gdpr.presentation.activity.GDPRCampaignActivity
import com.braroto.android_new_gdpr.presentation.fragments.CampaignFragment
import com.braroto.android_new_gdpr.presentation.fragments.ConfirmConsentsFragment
import com.braroto.android_new_gdpr.presentation.fragments.ConsentsFragment
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.presentation.activities.DeeplinkActivity
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import start.StandInDevice.withText

/**
 * The privacy links opened once logged in, over the overview: DeeplinkActivity hands them to the deep-link
 * controller, whose session check lets them through, and the GDPR manager opens GDPRCampaignActivity. The settings'
 * link opens the consents' editor (ConsentsFragment); the root link the bank's campaign (CampaignFragment), accepted,
 * or configured with a consent denied and that confirmed (ConfirmConsentsFragment). The bank keeps each choice.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the editor's case reads the bank's first consents, before the campaigns answer them
class ConsentScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSettingsLinkShowsTheConsentsAndTheBankKeepsTheUpdate() {
        val privacy = open("examplebank.personal://gdpr/configuracion")
        val editor = showing(privacy, ConsentsFragment::class.java).requireView()
        // Waiting for three rows makes sure the bank's consents have loaded before the header and
        // the server are checked.
        waitFor { editor.findViewById<RecyclerView>(R.id.rvConsents).adapter?.itemCount == 3 }
        assertEquals("Sus preferencias de privacidad", editor.findViewById<TextView>(R.id.tvHeader).text.toString())
        // Starting from all false, one tap on switchAll should turn every flag on.
        assertEquals("false/false/false", server.consents())
        editor.findViewById<View>(R.id.switchAll).performClick()
        editor.findViewById<View>(R.id.btnSave).performClick()
        // The server's record is polled until it matches, since the save reaches it after the
        // click returns; the first lambda gives the current value for the failure message.
        waitFor({ server.consents() }) { server.consents() == "true/true/true" }
    }

    /** Saving on the consents' editor shows the update's progress first, then its end. */
    @Test
    fun aSettingsLinksSaveShowsTheUpdateInProgressFirst() {
        val privacy = open("examplebank.personal://gdpr/configuracion")
        val editor = showing(privacy, ConsentsFragment::class.java).requireView()
        waitFor { editor.findViewById<RecyclerView>(R.id.rvConsents).adapter?.itemCount == 3 }
        val steps = mutableListOf<LoadingStepsVO>()
        // observeForever needs no lifecycle owner; it is registered before the save click so the
        // save's steps are captured from the start.
        privacy.viewModel.loadingLiveData.observeForever { steps += it.peekContent() }
        editor.findViewById<View>(R.id.btnSave).performClick()
        waitFor({ "$steps" }) { steps.any { it is LoadingStepsVO.Completed } }
        assertTrue("$steps", steps.first() is LoadingStepsVO.Loading)
    }

    /** Back on the consents' editor, the first screen of the settings' link, leaves the privacy screens. */
    @Test
    fun aSettingsLinksBackLeavesThePrivacyScreens() {
        val privacy = open("examplebank.personal://gdpr/configuracion")
        showing(privacy, ConsentsFragment::class.java)
        privacy.onBackPressed()
        // Back must finish the activity rather than move to another destination; the current
        // destination's label goes into the failure message.
        waitFor({ "on ${privacy.navController.currentDestination?.label}" }) { privacy.isFinishing }
    }

    @Test
    fun theCampaignAcceptedGivesEveryConsent() {
        // newCampaign is called before open, so the root link has a campaign to show.
        server.newCampaign()
        val campaign = showing(open("examplebank.personal://gdpr"), CampaignFragment::class.java).requireView()
        assertEquals("Su privacidad", campaign.findViewById<TextView>(R.id.tvTitle).text.toString())
        waitFor { campaign.findViewById<RecyclerView>(R.id.rvItems).adapter?.itemCount == 3 }
        // The accept button is a MainButtonView; the click is sent to its inner btnMainButton.
        campaign.findViewById<MainButtonView>(R.id.btnAccept).btnMainButton.performClick()
        waitFor({ "${server.campaignAnswer()} ${server.consents()}" }) {
            server.campaignAnswer() == "ACCEPT" && server.consents() == "true/true/true"
        }
    }

    @Test
    fun theCampaignConfiguredWithAConsentDeniedIsConfirmed() {
        server.newCampaign()
        val privacy = open("examplebank.personal://gdpr")
        // The !! turns a missing Configurar button into an immediate failure.
        withText(showing(privacy, CampaignFragment::class.java).requireView(), "Configurar")!!.performClick()
        val editor = showing(privacy, ConsentsFragment::class.java).requireView()
        val consents = editor.findViewById<RecyclerView>(R.id.rvConsents)
        waitFor { consents.adapter?.itemCount == 3 }
        // switchAll turns every consent on first, so the single tap below leaves exactly one off.
        editor.findViewById<View>(R.id.switchAll).performClick()
        // A lambda rather than a value: the holder at position 0 may be rebound, so the switch is
        // looked up again on each call.
        val advertising = { consents.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<CompoundButton>(R.id.sw) }
        // The tap below turns the switch off only if switchAll has already checked it.
        waitFor { advertising()?.isChecked == true }
        // Position 0 is the first flag in the server's record, hence false/true/true below.
        advertising()!!.performClick()
        editor.findViewById<View>(R.id.btnSave).performClick()

        val confirm = showing(privacy, ConfirmConsentsFragment::class.java).requireView()
        assertEquals("Permisos denegados", confirm.findViewById<TextView>(R.id.tvDeniedTitle).text.toString())
        // Ahora no keeps the denial; the bank is then expected to record CUSTOMIZE.
        withText(confirm, "Ahora no")!!.performClick()
        waitFor({ "${server.campaignAnswer()} ${server.consents()}" }) {
            server.campaignAnswer() == "CUSTOMIZE" && server.consents() == "false/true/true"
        }
    }

    /** The privacy screens that [link], given to DeeplinkActivity once logged in over the overview, opens. */
    private fun open(link: String): GDPRCampaignActivity {
        StandInDevice.logIn(server)
        // The overview must exist first, because the GDPR activity is built from an intent started
        // from it.
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        // DeeplinkActivity's controller is discarded; only the start it causes is used.
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        // Building from the started intent keeps whatever extras the link produced.
        return Robolectric.buildActivity(GDPRCampaignActivity::class.java, started(overview, GDPRCampaignActivity::class.java)).setup().get()
    }
}
