package insurance

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.bank.source.SessionSource
import app.callbacks.LoadingStepsDialogFragment
import app.insurance2.FlatRateInfo
import app.res3.StringResources
import app.res3.ViewIds
import com.braroto.android_new_seguros.presentation.activity.InsuranceDetailActivity
import com.braroto.android_new_seguros.presentation.bottomSheet.ManageBottomSheet
import com.braroto.android_new_seguros.presentation.fragment.insurance.InsuranceDetailFragment
import com.braroto.bancamovil.particulares.R
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor
import start.StandInDevice.withText

/**
 * A yearly insurance through its screens (InsuranceDetailActivity, as the insurance list opens it with the policy's
 * hash id, and the application's Koin modules), once logged in: once the policy is loaded the detail shows the home
 * policy, and its simulation button opens the legal conditions' page; its management card opens the management sheet,
 * whose duplicate receipt the bank sends, and whose other operation has the bank call the customer back (CallMeBack).
 * The car policy's detail shows its car (its brand's icon, its model and plate) and, on "Ver todas", all its coverages.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceDetailScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theHomePolicyShowsItsDetailAndItsConditionsPage() {
        val activity = homePolicy()
        val detail = showing(activity, InsuranceDetailFragment::class.java).requireView()

        detail.findViewById<View>(ViewIds.actionButton).performClick()   // the simulation button
        var opened: Intent? = null
        waitFor { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(activity.getString(StringResources.legalUrl), opened!!.dataString)
        assertTrue(opened!!.dataString, opened!!.dataString!!.startsWith("https://"))

        val sheet = manageSheet(activity, detail)
        sheet.requireView().findViewById<View>(R.id.itemDuplicateReceipt).performClick()
        waitFor { steps(sheet, R.id.tvLoadingSubtitleLav) == activity.getString(StringResources.duplicateReceiptSuccess) }
    }

    /** The policy's management sheet: its claim card's page, and its other operations (ReceiptAdapter's rows), one asking the bank to call back. */
    @Test
    fun theHomePolicyAsksTheBankToCallBack() {
        val activity = homePolicy()
        val sheet = manageSheet(activity, showing(activity, InsuranceDetailFragment::class.java).requireView())
        // its claim card opens the claim's page (ManageInfoFragment), whose button calls the policy's phone
        sheet.requireView().findViewById<View>(R.id.bodySection).performClick()
        var info: View? = null
        waitFor { info = sheet.parentFragmentManager.findFragmentByTag("ManageInfoFragment.TAG")?.view; info != null }
        assertEquals(activity.getString(StringResources.actionTitle), info!!.findViewById<TextView>(R.id.tvTitle).text.toString())
        info!!.findViewById<View>(R.id.button).performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }   // no dialer here: the number is shown instead
        assertEquals("900100200", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        val operations = sheet.requireView().findViewById<RecyclerView>(R.id.rvOtherOperations)
        waitFor { operations.isShown && operations.childCount == 1 }
        assertEquals("Cambiar coberturas", operations.getChildAt(0).findViewById<TextView>(ViewIds.list_item_text).text.toString())
        operations.getChildAt(0).performClick()
        waitFor { steps(sheet, R.id.tvLoadingTitleLav) == "Solicitud recibida" }
        assertEquals("Le llamaremos en breve", steps(sheet, R.id.tvLoadingSubtitleLav))
        assertTrue(server.messages().toString(), server.messages().first().endsWith(" CAMBIO_COBERTURAS)."))
    }

    @Test
    fun theCarPolicyShowsItsCarAndAllItsCoverages() {
        val detail = showing(policy("S004", "Seguro Coche"), InsuranceDetailFragment::class.java).requireView()
        val brand = detail.findViewById<ImageView>(R.id.startIcon)   // its brand's icon, which the bank serves
        // Picasso hands a loaded image to the screen 200 ms after it decodes it, in the device's time
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); brand.drawable != null }
        assertTrue(detail.findViewById<View>(R.id.cardView).isShown)
        assertNotNull(withText(detail, "Ibiza"))   // its model
        assertNotNull(withText(detail, "1234 KLM"))   // its plate
        val coverages = listOf("Responsabilidad civil", "Daños propios", "Rotura de lunas", "Asistencia en carretera")
        assertEquals(coverages.take(2), coverages.filter { withText(detail, it) != null })
        withText(detail, "Ver todas")!!.performClick()
        assertEquals(coverages, coverages.filter { withText(detail, it) != null })
    }

    /** Back on the loaded detail leaves the insurance (the blank screen shown while it loaded is gone). */
    @Test
    fun backOnTheDetailLeavesTheInsurance() {
        val activity = homePolicy()
        activity.onBackPressed()
        waitFor({ "on ${activity.navController.currentDestination?.label}" }) { activity.isFinishing }
    }

    private fun homePolicy() = policy("S001", "Seguro Hogar")

    /** The policy [nuc]'s detail (InsuranceDetailActivity, as the insurance list opens it with the policy's hash id), loaded. */
    private fun policy(nuc: String, name: String): InsuranceDetailActivity {
        StandInDevice.logIn(server)
        val insurances = runBlocking { KoinContextHandler.get().get<SessionSource>().refreshSession().last() }
        val policy = ((insurances as app.banking.model.ViewState.Success).data as FlatRateInfo.Available).conditions!!.single { it.nuc == nuc }
        val intent = InsuranceDetailActivity.createIntent(RuntimeEnvironment.getApplication(), policy.notifyHashId)
        val activity = Robolectric.buildActivity(InsuranceDetailActivity::class.java, intent).setup().get()
        val title = showing(activity, InsuranceDetailFragment::class.java).requireView().findViewById<Toolbar>(ViewIds.TOOLBAR)
            .findViewById<TextView>(ViewIds.TOOLBAR_TEXT_VIEW)
        waitFor { title.text == name }
        return activity
    }

    private fun manageSheet(activity: InsuranceDetailActivity, detail: View): ManageBottomSheet {
        detail.findViewById<View>(ViewIds.card).performClick()   // the management card
        var sheet: ManageBottomSheet? = null
        waitFor { sheet = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<ManageBottomSheet>().firstOrNull { it.view != null }; sheet != null }
        return sheet!!
    }

    private fun steps(sheet: ManageBottomSheet, text: Int): String? =
        sheet.childFragmentManager.fragments.filterIsInstance<LoadingStepsDialogFragment>().singleOrNull()?.view?.findViewById<TextView>(text)?.text?.toString()
}
