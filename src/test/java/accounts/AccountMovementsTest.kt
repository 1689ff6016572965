package accounts

import account.movements.AccountMovementSearchRequest
import account.movements.AccountMovementsPage
import account.repository.RepositoryImpl
import android.app.Application
import app.accounts.network.AccountsApiImpl
import app.banking.model.Result
import app.network.bridge.NetworkIntegrationHolder
import app.preferences2.AppPreferences
import app.preferences2.EncryptedPreferences
import app.receipt.cache.AccountCacheImpl
import app.usecase8.MovementSearchUseCase
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository2.GPRepositoryImpl
import stubs.backend.BankServer

/**
 * An account of the global position and its movements, as the account detail asks for them
 * (MovementSearchUseCase over the accounts' repository and its network calls): the latest
 * movements, then only those of the last fortnight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountMovementsTest {

    /**
     * Kept from the login only so tearDown can stop it.
     */
    private lateinit var server: BankServer
    private lateinit var globalPosition: GPRepositoryImpl
    private lateinit var movements: MovementSearchUseCase

    @Before
    fun setUp() = runBlocking {
        StandInLogin.startLanguage()
        server = StandInLogin.loggedIn()
        val preferences = AppPreferences(EncryptedPreferences(RuntimeEnvironment.getApplication()))
        globalPosition = StandInLogin.globalPosition(preferences)
        movements = MovementSearchUseCase(RepositoryImpl(AccountsApiImpl(NetworkIntegrationHolder.integration), AccountCacheImpl(), preferences))
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * The assertion message carries the whole result, so a failed search shows its error rather
     * than a cast exception.
     */
    private suspend fun search(request: AccountMovementSearchRequest): AccountMovementsPage {
        val result = movements.run(MovementSearchUseCase.Request(request))
        assertTrue("result: $result", result is Result.Success)
        return (result as Result.Success).data
    }

    @Test
    fun theAccountsMovementsComeFromTheBank() = runBlocking {
        globalPosition.fetchGPv2()
        val account = globalPosition.getBankAccounts().first { it.accountAlias == "Cuenta Online" }

        // Concepts starting with "Tarjeta" are filtered out before comparing, and a null concept
        // fails on the non-null assertion.
        val latest = search(AccountMovementSearchRequest(account)).movements
        assertEquals(listOf("Compra SUPERMERCADO", "Recibo ELECTRICA SA", "Nomina EMPRESA SA"),
            latest.map { it.concept }.filter { !it!!.startsWith("Tarjeta") })
        // Amounts are in cents: -4_313 is -43.13.
        assertEquals(-4_313L, latest.first { it.concept == "Compra SUPERMERCADO" }.amount?.cents)
        assertTrue(latest.all { it.account == account.accountId() })

        // 15 days back from now: 15 × 24 × 3600 × 1000 = 1,296,000,000 ms.
        val fortnight = System.currentTimeMillis() - 15L * 24 * 3600 * 1000
        val recent = search(AccountMovementSearchRequest(account, dateFrom = fortnight)).movements
        assertEquals(listOf("Compra SUPERMERCADO", "Recibo ELECTRICA SA"),
            recent.map { it.concept }.filter { !it!!.startsWith("Tarjeta") })
    }

    @Test
    fun aSearchByAmountAfterTheLatestMovementsGetsOnlyTheMatchingOnes() = runBlocking {
        globalPosition.fetchGPv2()
        val account = globalPosition.getBankAccounts().first { it.accountAlias == "Cuenta Online" }
        // An unfiltered search runs first, so the amount search follows a search of the latest
        // movements.
        search(AccountMovementSearchRequest(account))

        // The limits are cents as strings, so 6000 to 10000 means 60.00 to 100.00.
        val found = search(AccountMovementSearchRequest(account, amountCentsFrom = "6000", amountCentsTo = "10000")).movements
        assertEquals(listOf("Recibo ELECTRICA SA"), found.map { it.concept })
        // A plain search afterwards still gives the three non-card movements, so the amount filter
        // does not narrow later searches.
        assertEquals(3, search(AccountMovementSearchRequest(account)).movements
            .count { !it.concept!!.startsWith("Tarjeta") })
    }
}
