/*
 * Each test goes through open(), which logs in, refreshes the session, picks policy S002 from the
 * session's items and builds the detail activity from that policy's hash id. The tests then tap
 * through fragments that showing() waits for. They poll both server.insurance("S002"), a string of
 * the state and the beneficiary, and the detail's title, so each step is checked at the bank and
 * on screen. The tests run in name order, and the second and third start from the switched-off
 * state the one before left, so renaming or reordering them changes what each one finds.
 */
package insurance

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.bank.source.SessionSource
import app.insurance2.FlatRateInfo
import app.res3.ViewIds
import com.braroto.android_new_seguros.R
import com.braroto.android_new_seguros.presentation.activity.InsuranceOnOffDetailActivity
import com.braroto.android_new_seguros.presentation.fragment.insurance_on_off.InsuranceOnOffBeneficiariesSavedFragment
import com.braroto.android_new_seguros.presentation.fragment.insurance_on_off.InsuranceOnOffBeneficiaryFormFragment
import com.braroto.android_new_seguros.presentation.fragment.insurance_on_off.InsuranceOnOffBeneficiaryListFragment
import com.braroto.android_new_seguros.presentation.fragment.insurance_on_off.InsuranceOnOffBeneficiarySelectorFragment
import com.braroto.android_new_seguros.presentation.fragment.insurance_on_off.InsuranceOnOffDetailFragment
import com.braroto.android_new_seguros.presentation.fragment.insurance_on_off.InsuranceOnOffHistoricCalendarFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.teldelix.widgets.components.mainButton.MainButtonView
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor
import start.StandInDevice.withText
import java.time.LocalDate

/**
 * An on/off insurance through its screens (InsuranceOnOffDetailActivity, as the insurance list opens it with the
 * insurance's hash id, and the application's Koin modules), once logged in, run by name on one bank: the detail shows
 * it switched on with its named beneficiary; its switch turns it off at the bank; the beneficiaries open the selector,
 * whose default option gives the insurance back to the legal heirs; the detail's history shows the days it was on.
 * Then a beneficiary named on the form is saved at the bank, shared, and shown on the detail again. Last, the detail's
 * "Gestionar" sheet switches it back on at the bank.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class InsuranceOnOffScreensTest : OnStandInDevice() {

    /**
     * Koin is stopped after every test, so the next test's login in open() does not find the
     * previous context still running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theInsuranceIsSwitchedOffAndItsBeneficiariesGoBackToTheLegalHeirs() {
        val activity = open().get()
        val detail = showing(activity, InsuranceOnOffDetailFragment::class.java)
        val switch = detail.requireView().findViewById<SwitchMaterial>(ViewIds.switchView)
        val title = detail.requireView().findViewById<TextView>(ViewIds.titleText)
        // The detail loads asynchronously, so the switch's checked state is only meaningful once
        // the title shows the loaded state.
        waitFor { title.text == "Seguro encendido" }
        assertTrue(switch.isChecked)

        switch.performClick()   // switched off
        // Waiting on both the bank record and the title checks that the click reached the bank and
        // that the screen redrew from the answer.
        waitFor { server.insurance("S002") == "PAUSADO Ana Garcia" && title.text == "Seguro apagado" }
        assertTrue(!switch.isChecked)

        detail.requireView().findViewById<View>(ViewIds.beneficiaryView).performClick()
        val selector = showing(activity, InsuranceOnOffBeneficiarySelectorFragment::class.java)
        selector.requireView().findViewById<View>(ViewIds.leftSlot).performClick()   // the legal heirs
        // The state stays PAUSADO; only the beneficiary part changes, from Ana Garcia to
        // HEREDEROS_LEGALES.
        waitFor { server.insurance("S002") == "PAUSADO HEREDEROS_LEGALES" }
        val shown = showing(activity, InsuranceOnOffDetailFragment::class.java)
        assertEquals("PAUSADO HEREDEROS_LEGALES", server.insurance("S002"))

        // the history: the days on since its activation two days ago, kept as it was switched off
        shown.requireView().findViewById<View>(ViewIds.mainActionButton).performClick()
        val history = showing(activity, InsuranceOnOffHistoricCalendarFragment::class.java)
        val days = mutableSetOf<Int>()
        // Dates are collected across polls and across every calendar found, because only the day
        // of the month is kept. The wait ends once three distinct days have been seen; a fourth
        // day found in the same poll would make the assertion below fail.
        waitFor { days.addAll(calendars(history.requireView()).flatMap { c -> c.selectedDates.map { it.day } }); days.size >= 3 }
        // For example, if today is 1 March in a non-leap year, the expected set is {1, 28, 27},
        // which spans two months.
        assertEquals((0L..2L).map { LocalDate.now().minusDays(it).dayOfMonth }.toSet(), days)
    }

    @Test
    fun theLegalHeirsGiveWayToABeneficiaryNamedOnTheFormAndSavedAtTheBank() {
        val controller = open()
        val activity = controller.get()
        val first = showing(activity, InsuranceOnOffDetailFragment::class.java).requireView()
        val title = first.findViewById<TextView>(ViewIds.titleText)
        // The policy is off and left to the legal heirs by the first test, so the detail's title
        // reads apagado.
        waitFor { title.text == "Seguro apagado" }   // the detail loaded, its beneficiaries tappable
        first.findViewById<View>(ViewIds.beneficiaryView).performClick()
        val selector = showing(activity, InsuranceOnOffBeneficiarySelectorFragment::class.java)
        // The right slot opens the list of named beneficiaries, which is still empty, so its
        // header is the add row.
        selector.requireView().findViewById<View>(ViewIds.rightSlot).performClick()   // named ones: none yet
        val list = showing(activity, InsuranceOnOffBeneficiaryListFragment::class.java)
        list.requireView().findViewById<View>(ViewIds.header).performClick()   // the empty list's add row

        val form = showing(activity, InsuranceOnOffBeneficiaryFormFragment::class.java)
        form.requireView().findViewById<EditText>(R.id.beneficiary_name).setText("Luis Perez")
        form.requireView().findViewById<View>(R.id.add_beneficiary).performClick()
        val edited = showing(activity, InsuranceOnOffBeneficiaryListFragment::class.java)
        waitFor { withText(edited.requireView(), "Luis Perez") != null }
        // The clickable part is the inner btnMainButton, not the MainButtonView wrapper.
        edited.requireView().findViewById<MainButtonView>(ViewIds.mainButton).btnMainButton.performClick()   // save

        val saved = showing(activity, InsuranceOnOffBeneficiariesSavedFragment::class.java)
        // No wait is needed here: showing() has already waited for the saved screen, which comes
        // after the bank's answer.
        assertEquals("PAUSADO Luis Perez", server.insurance("S002"))
        saved.requireView().findViewById<View>(R.id.share_beneficiaries).performClick()
        var chooser: Intent? = null
        waitFor { chooser = shadowOf(activity).nextStartedActivity; chooser != null }
        // The started intent is a chooser, and the actual share intent is carried inside its
        // EXTRA_INTENT extra.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(": Luis Perez"))

        // Cycling the lifecycle stands for coming back from the share sheet; the detail must then
        // show the saved beneficiary.
        controller.pause().stop().restart().resume()   // back from the share
        val detail = showing(activity, InsuranceOnOffDetailFragment::class.java)
        waitFor { withText(detail.requireView(), "Luis Perez") != null }
        assertNotNull(withText(detail.requireView(), "Luis Perez"))
    }

    @Test
    fun theManageSheetSwitchesTheInsuranceBackOn() {
        val activity = open().get()
        val detail = showing(activity, InsuranceOnOffDetailFragment::class.java)
        val title = detail.requireView().findViewById<TextView>(ViewIds.titleText)
        // The test starts from the PAUSADO state left by the second test.
        waitFor { title.text == "Seguro apagado" }
        detail.requireView().findViewById<View>(ViewIds.actionButton).performClick()   // Gestionar
        var sheet: View? = null
        // This sheet is added to the activity's own fragment manager under this tag, so it is
        // looked up there rather than in the nav host.
        waitFor { sheet = activity.supportFragmentManager.findFragmentByTag("ManageBottomSheetOnOff")?.view; sheet != null }
        (withText(sheet!!, "Encender seguro")!!.parent as View).performClick()   // its row
        waitFor { server.insurance("S002")!!.startsWith("ACTIVO ") && title.text == "Seguro encendido" }
        // Once the insurance is switched back on, the sheet is dismissed and its tag is gone.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ManageBottomSheetOnOff"))
    }

    private fun open(): ActivityController<InsuranceOnOffDetailActivity> {
        StandInDevice.logIn(server)
        val insurances = runBlocking { KoinContextHandler.get().get<SessionSource>().refreshSession().last() }
        // The on/off insurance is listed under items, unlike the yearly policies found under
        // conditions.
        val onOff = ((insurances as app.banking.model.ViewState.Success).data as FlatRateInfo.Available).items!!.single { it.nuc == "S002" }
        val intent = InsuranceOnOffDetailActivity.createIntent(RuntimeEnvironment.getApplication(), onOff.notifyHashId)
        // setup() drives the activity to resumed; the controller is returned so a test can drive
        // its lifecycle later.
        return Robolectric.buildActivity(InsuranceOnOffDetailActivity::class.java, intent).setup()
    }

    /**
     * This is a depth-first walk that collects every MaterialCalendarView under root, because the
     * history screen may show more than one month.
     */
    private fun calendars(root: View): List<MaterialCalendarView> = when (root) {
        is MaterialCalendarView -> listOf(root)
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { calendars(root.getChildAt(it)) }
        else -> emptyList()
    }
}
