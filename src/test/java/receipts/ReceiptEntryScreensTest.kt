package receipts

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.View
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.braroto.android_pagos_recibos.presentation.fragments.common.TalreLorErrorFragment
import com.braroto.android_pagos_recibos.presentation.fragments.payment.TalreLorAmountDirectDebitFragment
import com.braroto.android_pagos_recibos.presentation.fragments.payment.TalreLorEditTextFragment
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import payment.alternatives.PaymentAlternativesSheet
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.accountselector.AccountCardSelectorItem
import app.accountselector.ItemType
import app.payment.model.ListItem
import account.selector.AccountCardSelectorDialog
import com.braroto.android_pagos_recibos.presentation.activities.BarcodeTalreLorActivity
import com.braroto.android_pagos_recibos.presentation.activities.OnBoardingTalreLorActivity
import com.braroto.android_pagos_recibos.presentation.activities.PaymentReceiptActivity
import com.braroto.android_pagos_recibos.presentation.activities.PaymentReceiptInitSelectorActivity
import com.braroto.android_pagos_recibos.presentation.fragments.barcode.BarcodeInputFragment
import com.braroto.android_pagos_recibos.presentation.fragments.barcode.BarcodeScanFragment
import com.braroto.android_pagos_recibos.presentation.fragments.onboarding.OnBoardingFragment
import com.braroto.android_pagos_recibos.presentation.fragments.payment.TalreLorSummaryFragment
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.presentation.activities.DeeplinkActivity
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.android_pagos_recibos.presentation.component.BarcodeScannerView
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * The receipt payment's entry as the app receives its link after the login, over the overview: DeeplinkActivity hands
 * `examplebank.personal://operacion/pago_de_recibos` to the deep-link controller, whose receipts manager
 * (TalreLorDeeplinkHandler) opens the init selector; on first use that opens the on-boarding, where the account to pay
 * from is chosen on its selector sheet and the button goes on to the barcode reader. The reader's manual entry takes
 * the receipt's barcode, which the bank reads, and the payment screen opens on the receipt's summary. The on-boarding
 * is kept as shown: the link that names the account and the receipt's barcode (`pago_de_recibos/{account}?codigo_barras=`)
 * then opens the reader at once, which has the bank read the barcode and opens the payment with that account. A code
 * the bank does not read, typed in, opens the reader's error screen. The reader's manual link opens the payment alternatives (PaymentAlternativesSheet); the receipt chosen there is typed
 * step by step (issuer, reference, identification, amount) and paid, and the bank holds the payment. With the camera
 * allowed, a receipt past its payment deadline, scanned, opens the reader's error screen with the bank's reason.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptEntryScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()


    private val barcode = "9050" + "123456" + "0000000004242" + "0000012345" + "0000002500"

    @Test
    fun theLinkShowsTheOnBoardingOnceAndTheTypedBarcodeOpensThePayment() {
        mlKitAsItsProviderStartsIt()
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()

        val toReader = readerThroughOnBoarding(overview)
        val account = toReader.getSerializableExtra("TalreLorActivity.PARAM_SOURCE") as AccountCardSelectorItem
        assertEquals(ItemType.ACCOUNT, account.itemType)

        val reader = Robolectric.buildActivity(BarcodeTalreLorActivity::class.java, toReader).setup().get()
        shown(reader, BarcodeScanFragment::class.java).requireView().findViewById<View>(R.id.scan_description).performClick()
        val entry = shown(reader, BarcodeInputFragment::class.java).requireView()
        entry.findViewById<EditText>(R.id.input_text).setText(barcode)
        entry.findViewById<MainButtonView>(R.id.main_button).btnMainButton.performClick()
        val toPayment = startedPast(reader, PaymentReceiptActivity::class.java)
        assertEquals(barcode, (toPayment.getSerializableExtra("RECEIPT") as ListItem).description)
        showing(Robolectric.buildActivity(PaymentReceiptActivity::class.java, toPayment).setup().get(), TalreLorSummaryFragment::class.java)

        val again = Robolectric.buildActivity(BarcodeTalreLorActivity::class.java, linked(overview, "pago_de_recibos/" +
            Uri.encode(account.accountNumber) + "?codigo_barras=" + barcode, BarcodeTalreLorActivity::class.java)).setup().get()
        val linkedPayment = startedPast(again, PaymentReceiptActivity::class.java)
        assertEquals(account.accountNumber, (linkedPayment.getSerializableExtra("SOURCE") as AccountCardSelectorItem).accountNumber)
        assertEquals(barcode, (linkedPayment.getSerializableExtra("RECEIPT") as ListItem).description)
        assertTrue(linkedPayment.getBooleanExtra("PARAM_COMES_FROM_DEEPLINK", false))

        // a code the bank does not read: the reader's error screen (TalreLorErrorFragment) tells why
        val unread = Robolectric.buildActivity(BarcodeTalreLorActivity::class.java, toReader).setup().get()
        shown(unread, BarcodeScanFragment::class.java).requireView().findViewById<View>(R.id.scan_description).performClick()
        val wrong = shown(unread, BarcodeInputFragment::class.java).requireView()
        wrong.findViewById<EditText>(R.id.input_text).setText("9050" + "1".repeat(22))
        wrong.findViewById<MainButtonView>(R.id.main_button).btnMainButton.performClick()
        val refused = shown(unread, TalreLorErrorFragment::class.java).requireView()
        assertEquals("El codigo de barras no es valido", refused.findViewById<TextView>(R.id.tvBarcodeErrorDescription).text.toString())

        // the reader's manual link opens the payment alternatives; the receipt chosen there is typed step by step and paid
        val third = Robolectric.buildActivity(BarcodeTalreLorActivity::class.java, toReader).setup().get()
        val title = shown(third, BarcodeScanFragment::class.java).requireView().findViewById<TextView>(R.id.scan_title)
        (title.text as Spanned).getSpans(0, title.text.length, ClickableSpan::class.java).single().onClick(title)
        var alternatives: PaymentAlternativesSheet? = null
        waitFor { alternatives = third.supportFragmentManager.findFragmentByTag("javaClass") as PaymentAlternativesSheet?; alternatives?.view != null }
        val choices = alternatives!!.binding.paymentsList
        waitFor { choices.childCount == 2 }
        choices.getChildAt(1).performClick()
        val manual = Robolectric.buildActivity(PaymentReceiptActivity::class.java, startedPast(third, PaymentReceiptActivity::class.java)).setup().get()
        var step: Fragment? = null
        for (text in listOf("123456", "0000000004242", "0000012345")) {
            step = showing(manual, TalreLorEditTextFragment::class.java, step) { "typing $text" }
            step.requireView().findViewById<EditText>(R.id.et_reference).setText(text)
            step.requireView().findViewById<MainButtonView>(R.id.bt_continue_form).btnMainButton.performClick()
        }
        val amount = showing(manual, TalreLorAmountDirectDebitFragment::class.java).requireView()
        amount.findViewById<InputAmountCurrencyView>(R.id.input_amount).etAmount.setText("25")
        amount.findViewById<MainButtonView>(R.id.bt_continue).btnMainButton.performClick()
        startedPast(manual, SuccessUIActivity::class.java)
        assertTrue(server.account(account.accountNumber), server.account(account.accountNumber).endsWith("Pago recibo emisora 123456 ref 0000000004242"))
    }

    @Test
    fun aScannedReceiptPastItsDeadlineOpensTheReadersErrorScreen() {
        mlKitAsItsProviderStartsIt()
        StandInDevice.logIn(server)
        val toReader = readerThroughOnBoarding(Robolectric.buildActivity(OverviewActivity::class.java).setup().get())
        // the camera allowed as the system records it, in the app's package (what the reader reads on resuming)
        RuntimeEnvironment.getApplication().run { packageManager.grantRuntimePermission(packageName, Manifest.permission.CAMERA, Process.myUserHandle()) }
        val reader = Robolectric.buildActivity(BarcodeTalreLorActivity::class.java, toReader).setup().get()
        val scanner = shown(reader, BarcodeScanFragment::class.java).requireView().findViewById<BarcodeScannerView>(R.id.barcode_scanner)
        waitFor({ "reader ${reader.viewModel.stateLiveData.value?.javaClass?.simpleName}" }) { scanner.onBarcodeScanned != null }
        val late = "9051" + "123456" + "0000000004242" + "0000250115" + "0000002500"  // modality 2: its deadline, 15/01/2025, in the identification
        scanner.onBarcodeScanned!!(listOf(Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            when (method.name) { "getDisplayValue", "getRawValue" -> late; "getFormat" -> Barcode.FORMAT_CODE_128; "getValueType" -> Barcode.TYPE_TEXT; else -> null }
        } as BarcodeSource)))
        val refused = shown(reader, TalreLorErrorFragment::class.java).requireView()
        assertEquals("El plazo de pago de este recibo termino el 15/01/2025", refused.findViewById<TextView>(R.id.tvBarcodeErrorDescription).text.toString())
    }

    /** The reader as the receipt payment's link opens it on first use: through the on-boarding, the account chosen on its sheet. */
    private fun readerThroughOnBoarding(overview: Activity): Intent {
        val onBoarding = Robolectric.buildActivity(OnBoardingTalreLorActivity::class.java,
            linked(overview, "pago_de_recibos", OnBoardingTalreLorActivity::class.java)).setup().get()
        val page = showing(onBoarding, OnBoardingFragment::class.java)
        page.requireView().findViewById<View>(R.id.mainConstraintLayoutViewAccount).performClick()
        var sheet: AccountCardSelectorDialog? = null
        waitFor { sheet = page.childFragmentManager.findFragmentByTag("AccountCardSelectorTAG") as AccountCardSelectorDialog?; sheet?.view != null }
        val rows = (sheet!!.requireView() as ViewGroup).getChildAt(1) as RecyclerView
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        page.requireView().findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        return startedPast(onBoarding, BarcodeTalreLorActivity::class.java)
    }

    /** The link given to DeeplinkActivity over [overview]: the init selector that it opens, then the screen that this opens. */
    private fun linked(overview: Activity, path: String, screen: Class<out Activity>): Intent {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplebank.personal://operacion/$path"))).setup()
        val selector = Robolectric.buildActivity(PaymentReceiptInitSelectorActivity::class.java,
            startedPast(overview, PaymentReceiptInitSelectorActivity::class.java)).setup().get()
        return startedPast(selector, screen)
    }

    /** The next started [screen], past others started before it (the camera permission's request). */
    private fun startedPast(from: Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        waitFor { found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }; found != null }
        return found!!
    }

    /** The barcode reader's current screen once it is a [screen], with its view. */
    private fun <F : Fragment> shown(reader: BarcodeTalreLorActivity, screen: Class<F>): F {
        val host = reader.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        var current: Fragment? = null
        waitFor({ "on ${current?.javaClass?.simpleName}, reader ${reader.viewModel.stateLiveData.value?.javaClass?.simpleName}" }) {
            current = host.childFragmentManager.primaryNavigationFragment; screen.isInstance(current) && current!!.view != null }
        return screen.cast(current)
    }

    /**
     * What ML Kit's provider (MlKitInitProvider, which its library's manifest declares) does on a device before the
     * application starts, and Robolectric does not: ML Kit's context with the registrars that the libraries' manifests
     * name (common, vision, barcode), which the reader's scanner view asks for its barcode client.
     */
    private fun mlKitAsItsProviderStartsIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = "com.google.mlkit.common.internal.MlKitComponentDiscoveryService"
            applicationInfo = app.applicationInfo
            metaData = Bundle()
            for (registrar in listOf("common.internal.CommonComponentRegistrar", "vision.common.internal.VisionCommonRegistrar",
                    "vision.barcode.internal.BarcodeRegistrar")) {
                metaData.putString("com.google.firebase.components:com.google.mlkit.$registrar", "com.google.firebase.components.ComponentRegistrar")
            }
        })
        // ML Kit's context is process-wide: a second test of the class finds it started
        try { Robolectric.setupContentProvider(MlKitInitProvider::class.java, app.packageName + ".mlkitinitprovider") } catch (started: IllegalStateException) {}
    }
}
