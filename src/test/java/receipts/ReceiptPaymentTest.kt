package receipts

import android.app.Application
import app.accountselector.AccountCardSelectorItem
import app.accountselector.ItemType
import app.banking.model.Result
import app.mapper.toTalreLorModel
import app.mapper4.toDetailModel
import app.mapper4.toReceiptVO
import app.network.bridge.NetworkIntegrationHolder
import app.payment4.BarcodeResponse
import app.preferences2.EncryptedPreferences
import app.receipt.TalreLorLandingPrefs
import app.usecase.core.FetchDetailsUseCase
import app.usecase.core.FetchStatusUseCase
import datasource.TalreLorRepositoryImpl
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import receipt.ReceiptRemoteDataSource
import stubs.backend.BankServer

/**
 * A receipt paid as the receipt-payment screens pay it: its barcode read through the app's use case
 * (FetchDetailsUseCase over TalreLorRepositoryImpl), the receipt built from the answer and paid
 * from an account (FetchStatusUseCase); the same receipt can't be paid twice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptPaymentTest {

    private lateinit var server: BankServer
    private lateinit var repository: TalreLorRepositoryImpl

    private val barcode = "9050" + "123456" + "0000000004242" + "0000012345" + "0000002500"
    private val account = AccountCardSelectorItem(
        alias = "Cuenta nómina", notifHashId = "", balance = 0, hostCoin = "EUR",
        itemType = ItemType.ACCOUNT, accountNumber = "CTA0001"
    )

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        repository = TalreLorRepositoryImpl(
            ReceiptRemoteDataSource(NetworkIntegrationHolder.integration),
            TalreLorLandingPrefs(EncryptedPreferences(RuntimeEnvironment.getApplication()))
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aScannedReceiptIsPaidOnce() = runBlocking {
        val read = read()
        assertEquals("123456", read.bankIssuer)
        assertEquals(2500L, read.amount.cents)
        assertFalse(read.isPaid)

        val receipt = read.toReceiptVO(barcode)
        val paid = FetchStatusUseCase(repository).execute(receipt.toDetailModel(account).toTalreLorModel())
        assertTrue("payment: $paid", paid is Result.Success<*>)

        assertTrue(read().isPaid)
        val again = FetchStatusUseCase(repository).execute(receipt.toDetailModel(account).toTalreLorModel())
        assertTrue("second payment: $again", again is Result.Failure)
    }

    private suspend fun read(): BarcodeResponse {
        val read = FetchDetailsUseCase(repository).execute(barcode)
        assertTrue("barcode: $read", read is Result.Success<*>)
        return (read as Result.Success<*>).data as BarcodeResponse
    }
}
