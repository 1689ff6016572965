package preauthorize

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.braroto.android_new_prestamos.R
import com.braroto.android_new_prestamos.presentation.activities.PreauthorizeAccountDetailActivity
import app.model7.InsuranceInfoFragment
import app.pdf.PdfViewModel
import app.resources9.ResourceIds
import com.braroto.android_new_prestamos.presentation.fragments.preauthorize.PreauthorizeAccountDetailFragment
import com.braroto.android_new_prestamos.presentation.fragments.preauthorize.PreauthorizeAccountInfoFragment
import com.braroto.android_new_prestamos.presentation.fragments.preauthorize.PreauthorizeAccountInfoInsuranceFragment
import com.braroto.bancamovil.android_ui_core.presentation.documentViewer.presentation.DocumentViewerFragment
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor

/**
 * The preauthorised loan through its screens (PreauthorizeAccountDetailActivity, as the loan deep link
 * opens it, with the application's Koin modules) against the stand-in, once logged in: the entry screen
 * loads the offer, whose life insurance the insurance step shows and which is declined there; the editor shows the
 * insurance's information (InsuranceInfoFragment) not taken, its switch takes it, and the editor simulates the loan on
 * the customer's account; the summary shows the insurance, its conditions are accepted (the insurance's required
 * document opened and accepted at the bank) and the loan is signed, which
 * opens the success screen; the bank then no longer shows the offer and holds the loan with its insurance. On the
 * editor, the "need more money" sheet's appointment row has the bank give an office appointment; on the summary, the
 * commission row opens the commissions' sheet.
 */
@RunWith(RobolectricTestRunner::class)
class PreauthorizedLoanScreensTest : OnStandInDevice() {

    @Test
    fun theOfferIsEditedSummarisedAndSigned() {
        StandInDevice.logIn(server)
        val offers = server.shownOffers()
        val activity = Robolectric.buildActivity(PreauthorizeAccountDetailActivity::class.java).setup().get()

        val editor = editorAfterTheInsuranceStep(activity, "Continuar sin seguro")
        val info = editor.childFragmentManager.findFragmentByTag("InsuranceInfoFragment.TAG") as InsuranceInfoFragment
        waitFor { info.view?.isShown == true }
        assertFalse(info.binding.toggle.isChecked)
        assertNotNull(StandInDevice.withText(info.requireView(), "Añade un seguro a tu préstamo"))

        // the editor's "need more money" link opens its sheet; its appointment row has the bank give an office
        // appointment for the loan, which opens in the browser and closes the sheet
        editor.requireView().findViewById<View>(R.id.tvEditorMoreMoney).performClick()
        var sheet: Fragment? = null
        waitFor { sheet = editor.childFragmentManager.findFragmentByTag("NeedMoreMoneyBottomSheet.TAG"); sheet?.view != null }
        sheet!!.requireView().findViewById<View>(com.braroto.bancamovil.particulares.R.id.loansCard).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(listOf("PREAUTORIZADO_CUENTA"), server.appointments())
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("https://citas.bank.example/"))
        waitFor { editor.childFragmentManager.findFragmentByTag("NeedMoreMoneyBottomSheet.TAG") == null }

        // the insurance taken after all on the editor's switch: its information is shown again, added
        info.binding.toggle.performClick()
        var taken: InsuranceInfoFragment? = null
        waitFor { taken = editor.childFragmentManager.findFragmentByTag("InsuranceInfoFragment.TAG") as InsuranceInfoFragment; taken !== info && taken?.view?.isShown == true }
        assertTrue(taken!!.binding.toggle.isChecked)
        assertNotNull(StandInDevice.withText(taken!!.requireView(), "Seguro añadido a tu préstamo"))
        val summary = summaryWithInsurance(activity, editor)

        // the summary's commission row opens the commissions' sheet, which lists the bank's opening commission
        summary.requireView().findViewById<View>(ResourceIds.amountLayout).performClick()
        var commissions: Fragment? = null
        waitFor { commissions = summary.childFragmentManager.findFragmentByTag("PreauthorizeDetailCommissionBottomSheet.TAG"); commissions?.view != null }
        assertNotNull(StandInDevice.withText(commissions!!.requireView(), "Comision de apertura"))
        assertNotNull(StandInDevice.withText(commissions!!.requireView(), "0,00%"))
        // the summary's European information, the link of its name, opens as a PDF of the loan
        StandInDevice.clickLink(summary.childFragmentManager.findFragmentByTag("DocumentsComponentFragment.TAG")!!.requireView())
        val information = StandInDevice.openedPdf(activity)
        assertTrue(information, Regex("Informacion normalizada europea del prestamo SIMP\\d+: 15.000,00 EUR en 96 meses") in information)
        signs(activity, summary, offers)
    }
}

/** The editor's button: the summary is the loan's with its life insurance (LifeInsuranceProduct), whose premium it shows. */
/** The offer's entry, its button, then the insurance step answered with [answer]: the editor that follows. */
internal fun editorAfterTheInsuranceStep(activity: PreauthorizeAccountDetailActivity, answer: String): Fragment {
    showing(activity, R.id.preauthorizeAccountInfoFragment, PreauthorizeAccountInfoFragment::class.java)
        .requireView().findViewById<View>(R.id.actionButton)!!.performClick()
    val insurance = showing(activity, R.id.insuranceInfoFragment, PreauthorizeAccountInfoInsuranceFragment::class.java).requireView()
    waitFor { StandInDevice.withText(insurance, "Seguro de vida para tu préstamo") != null }
    StandInDevice.withText(insurance, answer)!!.performClick()
    return showing(activity, R.id.PreauthorizeAccountDetailFragment, PreauthorizeAccountDetailFragment::class.java)
}

internal fun summaryWithInsurance(activity: PreauthorizeAccountDetailActivity, editor: Fragment): Fragment {
    editor.requireView().findViewById<View>(R.id.actionButton)!!.performClick()
    val summary = showing(activity, R.id.PreauthorizeAccountSummaryFragment, Fragment::class.java)
    waitFor { views<CompoundButton>(summary.requireView()).isNotEmpty() }
    assertTrue(views<TextView>(summary.requireView()).any { it.isShown && it.text.startsWith("Capital asegurado: 4,50") })
    return summary
}

/**
 * The summary's conditions accepted and the loan signed (its button disabled until then): the success screen; the bank
 * holds the loan with its insurance.
 */
internal fun signs(activity: PreauthorizeAccountDetailActivity, summary: Fragment, offers: List<String>) {
    val sign = summary.requireView().findViewById<View>(R.id.actionButton)!!
    assertFalse(sign.isEnabled)   // not signed before the conditions are accepted
    views<CompoundButton>(summary.requireView()).first().performClick()   // the conditions accepted
    // the insurance's required document opens; accepted, the bank records it (PreautorizadosAceptacionDocumento)
    var viewer: DocumentViewerFragment? = null
    waitFor { viewer = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<DocumentViewerFragment>().firstOrNull(); viewer?.view != null }
    assertFalse(sign.isEnabled)   // nor while the insurance's document is unaccepted
    // its PDF, downloaded from the address the simulation gives, is the loan's insurance's (the viewer's model is private)
    val pdfModel = (DocumentViewerFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(viewer) as Lazy<*>).value as PdfViewModel
    var opened: PdfViewModel.PdfViewState.OpenPDF? = null
    waitFor { opened = pdfModel.contentEvents.value?.peekContent() as? PdfViewModel.PdfViewState.OpenPDF; opened != null }
    val pdf = activity.contentResolver.openInputStream(Uri.parse(opened!!.uri))!!.readBytes().toString(Charsets.ISO_8859_1)
    assertTrue(pdf, Regex("Informacion del seguro de vida del prestamo SIMP\\d+: capital asegurado 15.000,00 EUR, prima mensual 4,50 EUR") in pdf)
    // pdfium's native part is Android's, so no page renders here and the last page never enables the button: pressed as it stands
    viewer!!.requireView().findViewById<View>(app.resources4.ViewIds.pdf_first_button).performClick()
    waitFor { OnStandInDevice.server.acceptedDocuments().isNotEmpty() }
    assertTrue(OnStandInDevice.server.acceptedDocuments().toString(), OnStandInDevice.server.acceptedDocuments().last().endsWith(": Informacion del seguro de vida"))
    waitFor { sign.isEnabled }
    sign.performClick()

    waitFor { shadowOf(activity).peekNextStartedActivity() != null }
    assertEquals(SuccessUIActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    assertTrue(offers.isNotEmpty())
    assertFalse(OnStandInDevice.server.shownOffers().containsAll(offers))
    assertTrue(OnStandInDevice.server.loans().toString(), OnStandInDevice.server.loans().contains("1500000 96 450"))   // with its insurance's monthly premium
}

internal fun showing(activity: PreauthorizeAccountDetailActivity, destination: Int, screen: Class<out Fragment>): Fragment {
    waitFor({ "on ${activity.navController.currentDestination?.label}, opened ${shadowOf(activity).peekNextStartedActivity()}, " +
        "navigation ${activity.viewModel.navigationEvents.value?.peekContent()}" }) {
        activity.navController.currentDestination?.id == destination
    }
    return StandInDevice.showing(activity, screen)
}

private inline fun <reified T : View> views(view: View): List<T> = all(view).filterIsInstance<T>()

private fun all(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
