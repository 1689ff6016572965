package overview

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.android_mailbox.presentation.mailbox.activity.MailboxActivity
import com.braroto.android_mailbox.presentation.mailbox.fragment.MailboxListFragment
import com.braroto.bancamovil.particulares.R
import com.braroto.login.presentation.activity.LoginActivity2
import com.braroto.overview.presentation.aboutandlegaladvice.activities.AboutAndLegalAdviceActivity
import com.braroto.overview.presentation.aboutandlegaladvice.activities.AboutAppActivity
import com.braroto.overview.presentation.aboutandlegaladvice.activities.FundDepositActivity
import com.braroto.overview.presentation.aboutandlegaladvice.activities.LegalAdviceActivity
import com.braroto.overview.presentation.change_email.ChangeEmailActivity
import com.braroto.overview.presentation.change_email.ChangeEmailConfirmationFragment
import com.braroto.overview.presentation.change_email.ChangeEmailInputFragment
import com.braroto.overview.presentation.change_email.ChangeEmailPendingValidationFragment
import com.braroto.overview.presentation.change_email.ChangeEmailSuccessFragment
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.overview.presentation.personalInfo.activities.PersonalInfoActivity
import com.braroto.overview.presentation.personalizeapp.activities.PersonalizeAppActivity
import com.braroto.overview.presentation.privacy.activities.PrivacyActivity
import com.teldelix.widgets.components.inputCodeView.InputCodeView
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import overview.MenuScreens.openMenu
import overview.MenuScreens.picked
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import start.StandInDevice.withText

/**
 * The overview's profile corner opens the profile menu (OverviewMenuActivity), which shows the customer the login
 * kept and its seven options; its last option opens the about screen (AboutAndLegalAdviceActivity), whose first
 * row opens the app's information, its second the legal advice and its third the deposit guarantee fund's text,
 * each showing its content; the personalisation and privacy options open their settings screens, the help option
 * its page, and its first option the personal information (PersonalInfoActivity), through the profile deep link and
 * the deep-link session check, whose e-mail card starts the e-mail change (ChangeEmailActivity): the new address goes
 * to the bank, "validate now" shows the cells for the code it e-mailed, and with that code typed in the bank takes the
 * new address and the success screen (ChangeEmailSuccessFragment) shows, whose button closes the flow. The overview's mailbox entry opens the mailbox (MailboxActivity), whose list shows the
 * bank's messages. The personalisation's language card opens the language sheet (LanguageSelectDialog), which lists the
 * app's four languages; the one picked is kept and the app starts again at the login, its screens in that language.
 */
@RunWith(RobolectricTestRunner::class)
class OverviewMenuScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theProfileOpensTheMenuWithTheCustomer() {
        val menu = openMenu(server)
        assertEquals("Ana Garcia Lopez", menu.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals(7, menu.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
    }

    @Test
    fun theAboutOptionShowsItsOwnDescription() {
        val list = openMenu(server).findViewById<RecyclerView>(R.id.list)
        val description = { position: Int ->
            list.scrollToPosition(position)
            waitFor { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvSubtitle).text.toString()
        }
        assertNotEquals(description(3), description(6))   // the security option's and the about option's
    }

    @Test
    fun theAboutOptionOpensTheAppsInformationAndTheLegalAdvice() {
        val menu = openMenu(server)
        val about = Robolectric.buildActivity(AboutAndLegalAdviceActivity::class.java, picked(menu, 6, AboutAndLegalAdviceActivity::class.java)).setup().get()
        val rows = about.findViewById<RecyclerView>(R.id.itemsList)
        waitFor { rows.childCount == 3 }

        rows.getChildAt(0).performClick()
        val app = Robolectric.buildActivity(AboutAppActivity::class.java, started(about, AboutAppActivity::class.java)).setup().get()
        val information = app.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { information.isShown && information.childCount > 1 }
        assertEquals(7, information.adapter!!.itemCount)
        // The second row: the device's identifier as the app's settings give it, under its title.
        assertEquals(listOf(app.getString(R.string.deviceIdTitle), "11.11.1"), texts(information.getChildAt(1)))

        rows.getChildAt(1).performClick()
        val legal = Robolectric.buildActivity(LegalAdviceActivity::class.java, started(about, LegalAdviceActivity::class.java)).setup().get()
        assertEquals(app.getString(R.string.legalAdviceText), legal.findViewById<TextView>(R.id.legalText).text.toString())

        rows.getChildAt(2).performClick()
        val fund = Robolectric.buildActivity(FundDepositActivity::class.java, started(about, FundDepositActivity::class.java)).setup().get()
        assertEquals(app.getString(R.string.fundDepositText), fund.findViewById<TextView>(R.id.legalText).text.toString())
    }

    @Test
    fun thePersonalisationPrivacyAndHelpOptionsOpenTheirScreens() {
        val menu = openMenu(server)
        val personalise = Robolectric.buildActivity(PersonalizeAppActivity::class.java, picked(menu, 1, PersonalizeAppActivity::class.java)).setup().get()
        waitFor { personalise.findViewById<View>(R.id.thirdCardSection).isShown }
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, picked(menu, 4, PrivacyActivity::class.java)).setup().get()
        waitFor { privacy.findViewById<RecyclerView>(R.id.itemsList).childCount == 2 }
        val list = menu.findViewById<RecyclerView>(R.id.list)
        list.scrollToPosition(5)
        waitFor { list.findViewHolderForAdapterPosition(5) != null }
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(menu).nextStartedActivity.action)
    }

    @Test
    fun theLanguagePickedOnThePersonalisationIsKept() {
        val personalise = Robolectric.buildActivity(PersonalizeAppActivity::class.java, picked(openMenu(server), 1, PersonalizeAppActivity::class.java)).setup().get()
        val language = personalise.findViewById<View>(R.id.thirdCardSection)
        waitFor { language.isShown }
        assertEquals("Español", language.findViewById<TextView>(R.id.tvSubtitle).text.toString())
        language.performClick()
        var sheet: View? = null
        waitFor { sheet = personalise.supportFragmentManager.findFragmentByTag("LanguageBottomSheet.TAG")?.view; sheet != null }
        val list = sheet!!.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 4 }   // the app's four languages, by name
        assertEquals(listOf("Español", "Euskera", "Gallego", "Inglés"), texts(list))   // by name, in the device's language
        (withText(list, "Inglés")!!.parent as View).performClick()
        started(personalise, LoginActivity2::class.java)   // the app starts again at the login; its screens now in English
        val again = Robolectric.buildActivity(PersonalizeAppActivity::class.java).setup().get()
        val shown = { again.findViewById<View>(R.id.thirdCardSection).findViewById<TextView>(R.id.tvSubtitle).text.toString() }
        waitFor({ shown() }) { shown() == "English" }
    }

    @Test
    fun thePersonalInformationOptionStartsTheEmailChange() {
        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java, picked(openMenu(server), 0, PersonalInfoActivity::class.java)).setup().get()
        waitFor { info.findViewById<View>(R.id.paddingView).isShown }             // the screen's scroll, once the record shows
        info.findViewById<View>(R.id.clientTicketProbabilityInside).performClick()   // the e-mail card (contentLayout)
        val change = Robolectric.buildActivity(ChangeEmailActivity::class.java, started(info, ChangeEmailActivity::class.java)).setup().get()

        val input = showing(change, ChangeEmailInputFragment::class.java).requireView()
        input.findViewById<EditText>(R.id.inputField).setText("nueva@example.com")
        input.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        val pending = showing(change, ChangeEmailPendingValidationFragment::class.java).requireView()
        pending.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()   // validate now
        val code = showing(change, ChangeEmailConfirmationFragment::class.java).requireView().findViewById<ViewGroup>(R.id.frameLayout)
        waitFor { code.childCount > 0 && code.getChildAt(0) is InputCodeView }   // the cells for the code the bank e-mailed
        (code.getChildAt(0) as InputCodeView).setCode(server.lastEmailCode())
        val success = showing(change, ChangeEmailSuccessFragment::class.java).requireView()
        assertEquals("nueva@example.com", server.email())
        success.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        assertTrue(change.isFinishing)
    }

    /** The e-mail change started from the personal information, which the device then turns: it is not started again. */
    @Test
    fun theEmailChangeIsNotStartedAgainWhenTheDeviceTurns() {
        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java, picked(openMenu(server), 0, PersonalInfoActivity::class.java)).setup()
        waitFor { info.get().findViewById<View>(R.id.paddingView).isShown }
        info.get().findViewById<View>(R.id.clientTicketProbabilityInside).performClick()   // the e-mail card
        started(info.get(), ChangeEmailActivity::class.java)
        info.recreate()
        waitFor { info.get().findViewById<View>(R.id.paddingView).isShown }
        assertNull(shadowOf(info.get()).nextStartedActivity)
    }

    @Test
    fun theMailboxEntryListsTheBanksMessages() {
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        shadowOf(overview).clickMenuItem(R.id.menu_mailbox)
        val mailbox = Robolectric.buildActivity(MailboxActivity::class.java, started(overview, MailboxActivity::class.java)).setup().get()
        val list = showing(mailbox, MailboxListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.mailboxRecyclerView)
        waitFor({ "texts: ${texts(list)}" }) {
            list.scrollToPosition(maxOf(0, list.adapter!!.itemCount - 1))   // the messages come after the files and signatures
            texts(list).containsAll(listOf("Bienvenida", "Nuevo extracto"))
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
