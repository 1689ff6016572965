package receipts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.accountselector.ItemType
import app.banking.model.Result
import app.mapper.toTalreLorModel
import app.mapper4.toDetailModel
import app.mapper4.toReceiptVO
import app.payment4.BarcodeResponse
import app.talrelor.TalreLorIntents
import app.usecase.core.FetchDetailsUseCase
import app.usecase.core.FetchStatusUseCase
import app.usecase.core.OverviewUseCase
import com.braroto.android_pagos_recibos.presentation.activities.PaymentReceiptActivity
import com.braroto.android_pagos_recibos.presentation.fragments.payment.TalreLorSummaryFragment
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView
import datasource.TalreLorRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing

/**
 * A scanned receipt paid through its screens: the bank reads its barcode (as the barcode screen has it read), and
 * PaymentReceiptActivity, opened as the barcode screen opens it with the receipt and the account the selector offers,
 * shows its summary, whose pay button pays it and opens the success screen; the bank then reads it as paid and
 * refuses a second payment.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptPaymentScreensTest : OnStandInDevice() {

    private val barcode = "9050" + "123456" + "0000000004242" + "0000012345" + "0000002500"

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
        val again = runBlocking { FetchStatusUseCase(repository).execute(receipt.toDetailModel(account).toTalreLorModel()) }
        assertTrue("second payment: $again", again is Result.Failure)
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
