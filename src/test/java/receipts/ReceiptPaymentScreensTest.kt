package receipts

import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.accountselector.ItemType
import app.banking.model.Result
import app.mapper4.toReceiptVO
import app.payment4.BarcodeResponse
import app.talrelor.TalreLorIntents
import app.usecase.core.FetchDetailsUseCase
import app.usecase.core.OverviewUseCase
import com.braroto.android_pagos_recibos.presentation.activities.PaymentReceiptActivity
import com.braroto.android_pagos_recibos.presentation.fragments.common.TalreLorErrorFragment
import com.braroto.android_pagos_recibos.presentation.fragments.payment.AutoLiquidationAccrualDateFragment
import com.braroto.android_pagos_recibos.presentation.fragments.payment.TalreLorCommissionFragment
import com.braroto.android_pagos_recibos.presentation.fragments.payment.TalreLorMoreDataFragment
import com.braroto.android_pagos_recibos.presentation.fragments.payment.TalreLorSummaryFragment
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView
import datasource.TalreLorRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing

/**
 * A scanned receipt paid through its screens: the bank reads its barcode (as the barcode screen has it read), and
 * PaymentReceiptActivity, opened as the barcode screen opens it with the receipt and the account the selector offers,
 * shows its summary, whose details button shows the receipt's rows and whose pay button pays it and opens the success screen; the bank then reads it as paid and
 * refuses a second payment, which the payment's error screen tells. A scanned self-assessment whose proof asks for its
 * accrual date goes through the more-data and date steps, and paid by card, through the commission step.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptPaymentScreensTest : OnStandInDevice() {

    private val barcode = "9050" + "123456" + "0000000004242" + "0000012345" + "0000002500"

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aScannedReceiptIsPaidFromItsSummary() {
        val koin = KoinContextHandler.get()
        StandInDevice.logIn(server)
        val repository = koin.get<TalreLorRepositoryImpl>()
        val receipt = (read(repository)).toReceiptVO(barcode)
        val account = OverviewUseCase(koin.get(), koin.get()).execute(Any()).first { it.itemType == ItemType.ACCOUNT }
        val intent = TalreLorIntents.INSTANCE.paymentReceiptIntent(RuntimeEnvironment.getApplication(), receipt, account, false)

        val screen = Robolectric.buildActivity(PaymentReceiptActivity::class.java, intent).setup().get()
        val summary = showing(screen, TalreLorSummaryFragment::class.java)
        // its details button opens the receipt's rows (DetailDialogFragment): the barcode and the amount among them
        summary.requireView().findViewById<View>(R.id.save_contact).performClick()
        var details: View? = null
        StandInDevice.waitFor { details = summary.parentFragmentManager.findFragmentByTag("DetailDialogFragmentTAG")?.view; details != null }
        val detailRows = texts(details!!)
        assertTrue("$detailRows", barcode in detailRows && detailRows.any { it.startsWith("25") && "€" in it })
        summary.requireView().findViewById<MainButtonView>(R.id.bt_continue).btnMainButton.performClick()
        val done = StandInDevice.started(screen, SuccessUIActivity::class.java)

        assertTrue(read(repository).isPaid)
        // the success screen's detail button opens the receipt's detail sheet (SuccessDetailSheet)
        val success = Robolectric.buildActivity(SuccessUIActivity::class.java, done).setup().get()
        StandInDevice.waitFor { success.findViewById<View>(R.id.button_operation_detail)?.isShown == true }
        success.findViewById<View>(R.id.button_operation_detail).performClick()
        val sheets = (success.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        StandInDevice.waitFor { sheets.findFragmentByTag("SuccessDetailTAG")?.view != null }
        val rows = texts(sheets.findFragmentByTag("SuccessDetailTAG")!!.requireView())
        assertTrue("$rows", rows.any { it.startsWith("25") && "€" in it })
        // paid again, the bank refuses it, and the payment's error screen (TalreLorErrorFragment) tells why
        val again = Robolectric.buildActivity(PaymentReceiptActivity::class.java, intent).setup().get()
        showing(again, TalreLorSummaryFragment::class.java).requireView().findViewById<MainButtonView>(R.id.bt_continue).btnMainButton.performClick()
        val refused = showing(again, TalreLorErrorFragment::class.java).requireView()
        assertEquals("Este recibo ya esta pagado", refused.findViewById<TextView>(R.id.tvBarcodeErrorDescription).text.toString())
    }

    @Test
    fun aScannedSelfAssessmentTakesItsAccrualDateAndACardPaysItsCommission() {
        val koin = KoinContextHandler.get()
        StandInDevice.logIn(server)
        val code = "9052" + "654321" + "0002000012345" + "0000004000"  // its proof's fourth digit: the accrual date is asked
        val read = runBlocking { FetchDetailsUseCase(koin.get<TalreLorRepositoryImpl>()).execute(code) }
        val card = OverviewUseCase(koin.get(), koin.get()).execute(Any()).first { it.itemType == ItemType.CARD }
        val screen = Robolectric.buildActivity(PaymentReceiptActivity::class.java, TalreLorIntents.INSTANCE.paymentReceiptIntent(
            RuntimeEnvironment.getApplication(), ((read as Result.Success<*>).data as BarcodeResponse).toReceiptVO(code), card, false)).setup().get()

        showing(screen, TalreLorMoreDataFragment::class.java).requireView().findViewById<MainButtonView>(R.id.repeat_button).btnMainButton.performClick()
        val date = showing(screen, AutoLiquidationAccrualDateFragment::class.java).requireView()
        date.findViewById<DatePicker>(R.id.date_picker).updateDate(2025, 0, 15)
        date.findViewById<MainButtonView>(R.id.main_button).btnMainButton.performClick()
        showing(screen, TalreLorSummaryFragment::class.java).requireView().findViewById<MainButtonView>(R.id.bt_continue).btnMainButton.performClick()
        val commission = showing(screen, TalreLorCommissionFragment::class.java).requireView()
        val notice = commission.findViewById<TextView>(R.id.account_card_title).text.toString()
        assertTrue(notice, notice.startsWith("El pago con tarjeta tiene una comisión de 1,50"))
        commission.findViewById<View>(R.id.account_card_button).performClick()
        StandInDevice.started(screen, SuccessUIActivity::class.java)

        assertNotNull(server.cardMovement(card.number, "Pago autoliquidacion emisora 654321 justificante 0002000012345 devengo 2025-01-15"))
        assertNotNull(server.cardMovement(card.number, "Comision pago recibo"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun read(repository: TalreLorRepositoryImpl): BarcodeResponse {
        val read = runBlocking { FetchDetailsUseCase(repository).execute(barcode) }
        assertTrue("barcode: $read", read is Result.Success<*>)
        return (read as Result.Success<*>).data as BarcodeResponse
    }
}
