/*
 * Checks that GPRepositoryImpl's fetchLoans reaches the bank only on the first call. setUp logs in
 * to a new server and builds the repository on encrypted preferences, and the test collects the
 * flow twice. The first collection must start with Loading and end with Success. The second must
 * be a single Success with the same loans, which getLoans also returns.
 */
package globalposition

import android.app.Application
import app.banking.model.ViewState
import app.finance.Loan
import app.preferences2.AppPreferences
import app.preferences2.EncryptedPreferences
import kotlinx.coroutines.flow.toList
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
import repository2.GPRepositoryImpl
import stubs.backend.BankServer

/**
 * The customer's loans through the app's global position repository (GPRepositoryImpl over its
 * remote source, cache, session and preferences) in a logged-in session: asked from the bank once,
 * then answered from the cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalPositionLoansTest {

    private lateinit var server: BankServer
    private lateinit var repository: GPRepositoryImpl

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        repository = StandInLogin.globalPosition(AppPreferences(EncryptedPreferences(RuntimeEnvironment.getApplication())))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theLoansComeFromTheBankAndThenFromTheCache() = runBlocking {
        // toList collects the whole flow, so every emission, Loading included, can be checked.
        val first = repository.fetchLoans().toList()
        assertTrue("first: $first", first.first() is ViewState.Loading)
        val loans = (first.last() as ViewState.Success<List<Loan>>).data
        assertEquals(listOf("0081000150000123"), loans.map { it.loanNumber })
        // The balance is held in cents: 640_000 cents are 6,400.00.
        assertEquals(640_000L, loans.single().balance.cents)
        assertEquals(38, loans.single().paymentPendingNumber)

        val second = repository.fetchLoans().toList()
        // Exactly one emission, with no Loading, is what marks the second answer as coming from
        // the cache.
        assertEquals(1, second.size)
        assertEquals(loans.map { it.loanNumber }, (second.single() as ViewState.Success<List<Loan>>).data.map { it.loanNumber })
        // getLoans may return null; the ?. makes null fail the comparison instead of throwing.
        assertEquals(loans.map { it.loanNumber }, repository.getLoans()?.map { it.loanNumber })
    }
}
