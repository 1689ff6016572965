/*
 * Calls the internal transfer repository directly against a logged-in BankServer. setUp logs in
 * fresh for each test and builds the repository over one remote used in both constructor slots,
 * and tearDown stops the server. The suspend calls run inside runBlocking, and the tests check for
 * Result.Success or Result.Failure.
 */
package internaltransfer

import android.app.Application
import app.account2.AccountKind
import app.account2.Transferable
import app.banking.model.Result
import app.favorites.InternalTransfer
import app.favorites.InternalTransferResult
import app.favorites.TransferDetail
import app.internaltransfer.InternalTransferRepositoryImpl
import app.network.bridge.NetworkIntegrationHolder
import app.offer.Amount
import app.session.TalratiaCommands
import internaltransfer.commission.InternalTransferRepository
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/**
 * A transfer between two of the customer's own accounts through the internal transfer repository
 * (InternalTransferRepositoryImpl over InternalTransferRepository): the commission check, then the
 * transfer; one above the balance is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternalTransferTest {

    private lateinit var server: BankServer
    private lateinit var repository: InternalTransferRepositoryImpl

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        // Built after login, from NetworkIntegrationHolder.integration as it is at that point.
        val remote = InternalTransferRepository(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
        repository = InternalTransferRepositoryImpl(remote, remote)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aTransferBetweenOwnAccountsIsPricedThenSent() = runBlocking {
        val commission = repository.checkInternalTransferCommission(transfer(2500))
        assertTrue("commission: $commission", commission is Result.Success<*>)
        // For 25.00 EUR between these two accounts, the TransferDetail's number is expected to be
        // zero.
        assertEquals(0L, ((commission as Result.Success<*>).data as TransferDetail).number)

        val sent = repository.executeInternalTransfer(transfer(2500))
        assertTrue("transfer: $sent", sent is Result.Success<*>)
        val result = (sent as Result.Success<*>).data as InternalTransferResult
        // If no reference comes back, the !! fails the test with a NullPointerException.
        assertTrue("reference: ${result.sepaReference}", result.sepaReference!!.startsWith("TRP"))
    }

    @Test
    fun aTransferAboveTheBalanceIsRefused() = runBlocking {
        // 99_999_999 cents is 999,999.99 EUR. It is sent without a commission check first, and the
        // answer must be a Failure.
        val sent = repository.executeInternalTransfer(transfer(99_999_999))
        assertTrue("transfer: $sent", sent is Result.Failure)
    }

    private fun account(id: String) = Transferable(number = id, hostCoin = "EUR", type = AccountKind.ACCOUNT)

    /**
     * Only the amount in cents varies. The origin CTA0001, the destination CTA0002, the concept
     * and the zero second amount stay fixed.
     */
    private fun transfer(cents: Long) = InternalTransfer(
        null, account("CTA0001"), account("CTA0002"), "Ahorro", Amount(cents = cents, code = "EUR"),
        Amount(cents = 0, code = "EUR"), null
    )
}
