/*
 * Runs the transfer repository against a BankServer reached through a logged-in session. A
 * transfer is priced and then sent, a transfer of 99999999 cents is expected to fail, and a
 * favorite recipient is removed. setUp builds TransferRepositoryImpl over RemoteTransferApi and a
 * RecentRecipientStorage on encrypted preferences. tearDown stops that server after each test.
 * Every answer is a Result, checked as Success or Failure before its data is cast to the expected
 * type.
 */
package transfer

import android.app.Application
import app.banking.model.Result
import app.model2.Receiver
import app.model2.TransferCommission
import app.model2.TransferRequest
import app.model2.TransferResponse
import app.network.bridge.NetworkIntegrationHolder
import app.preferences2.EncryptedPreferences
import app.storage.RecentRecipientStorage
import app.storage.TransferableDTO
import app.transfer.api2.TransferRepositoryImpl
import app.transfer.remote.RemoteTransferApi
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.AndroidKeyStoreStandIn
import stubs.backend.BankServer

/**
 * A transfer as the app's transfer repository sends it (TransferRepositoryImpl over RemoteTransferApi:
 * the commission check, then the transfer) in a logged-in session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferTest {

    private lateinit var server: BankServer
    private lateinit var repository: TransferRepositoryImpl

    @Before
    fun setUp() = runBlocking {
        // The server kept here is the one tearDown stops, and the repository is built only after
        // the login returns.
        server = StandInLogin.loggedIn()
        repository = TransferRepositoryImpl(
            RemoteTransferApi(NetworkIntegrationHolder.integration, StandInLogin.Traces),
            RecentRecipientStorage(EncryptedPreferences(RuntimeEnvironment.getApplication()))
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aTransferIsPricedThenSent() = runBlocking {
        val commission = repository.calculateTransferCommission(request(cents = "2500"))
        assertTrue("commission: $commission", commission is Result.Success<*>)
        // For 2500 cents the commission is expected to be zero, read as amountCents from the
        // Success data.
        assertEquals(0L, ((commission as Result.Success<*>).data as TransferCommission).amountCents)

        val sent = repository.performTransfer(request(cents = "2500"))
        assertTrue("transfer: $sent", sent is Result.Success<*>)
        val response = (sent as Result.Success<*>).data as TransferResponse
        // The sent transfer must come back with a reference starting with TRF and with the same
        // amount as the string of cents, "2500".
        assertTrue("reference: ${response.operationReference}", response.operationReference.startsWith("TRF"))
        assertEquals("2500", response.centsAmount)
    }

    @Test
    fun aTransferAboveTheBalanceIsRefused() = runBlocking {
        val sent = repository.performTransfer(request(cents = "99999999"))
        assertTrue("transfer: $sent", sent is Result.Failure)
    }

    @Test
    fun aRemovedFavoriteIsNoLongerListed() = runBlocking {
        // This second RecentRecipientStorage is built over the same application's encrypted
        // preferences as the repository's, so the recipient it adds is expected among the
        // repository's favorites.
        AndroidKeyStoreStandIn.install()
        RecentRecipientStorage(EncryptedPreferences(RuntimeEnvironment.getApplication()))
            .addRecipient(TransferableDTO("ES9121000418450200051332", null, "Luis Gomez"))
        // single() throws unless exactly one favorite is listed, so the test fails on zero or on
        // duplicates.
        val favorite = (repository.getFavorites() as Result.Success).data.single()
        repository.removeFavorite(favorite)
        assertEquals(emptyList<Any>(), (repository.getFavorites() as Result.Success).data)
    }

    /**
     * Every request carries the same fields apart from cents, which is the amount in cents as a
     * string.
     */
    private fun request(cents: String) = TransferRequest(
        "", "", "", null, "ES91-2100-0418-4502-0005-1332", null, "CTA0001", null,
        Receiver("Luis Gomez", null, null, null, null, null), null, "Alquiler", cents, "EUR",
        null, "N", "TRANSFERENCIA", null, null, null, null
    )
}
