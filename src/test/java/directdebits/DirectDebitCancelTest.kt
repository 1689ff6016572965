package directdebits

import account.repository.RepositoryImpl
import android.app.Application
import app.accounts.network.AccountsApiImpl
import app.banking.model.Result
import app.banking.model.ViewState
import app.directdebit2.DirectDebitDeleteVO
import app.directdebit3.DirectDebit
import app.directdebit3.DirectDebitListRequest
import app.network.bridge.NetworkIntegrationHolder
import app.preferences2.AppPreferences
import app.preferences2.EncryptedPreferences
import app.receipt.cache.AccountCacheImpl
import app.receipt.mapper.toDetailInfo
import app.usecase8.DirectDebitDeleteUseCase
import app.usecase8.LoadDetailUseCase
import kotlinx.coroutines.flow.toList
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
 * An account's direct debits as the direct-debit list asks for them (LoadDetailUseCase), one of them
 * cancelled as the cancellation screen does it (DirectDebitDeleteUseCase with the screen's
 * DirectDebitDeleteVO): the list then shows it cancelled, and cancelling it again is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DirectDebitCancelTest {

    private lateinit var server: BankServer
    private lateinit var globalPosition: GPRepositoryImpl
    private lateinit var list: LoadDetailUseCase
    private lateinit var cancel: DirectDebitDeleteUseCase

    @Before
    fun setUp() = runBlocking {
        StandInLogin.startLanguage()
        server = StandInLogin.loggedIn()
        val preferences = AppPreferences(EncryptedPreferences(RuntimeEnvironment.getApplication()))
        globalPosition = StandInLogin.globalPosition(preferences)
        val repository = RepositoryImpl(AccountsApiImpl(NetworkIntegrationHolder.integration), AccountCacheImpl(), preferences)
        list = LoadDetailUseCase(repository)
        cancel = DirectDebitDeleteUseCase(repository)
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private suspend fun debits(accountNumber: String): List<DirectDebit> {
        val states = list(DirectDebitListRequest(account = accountNumber)).toList()
        val last = states.last()
        assertTrue("states: $states", last is ViewState.Success)
        return (last as ViewState.Success).data.directDebits.orEmpty()
    }

    @Test
    fun aCancelledDirectDebitIsListedAsCancelled() = runBlocking {
        globalPosition.fetchGPv2()
        val account = globalPosition.getBankAccounts().first { it.accountAlias == "Cuenta Online" }

        val before = debits(account.accountNumber)
        assertEquals(listOf("ELECTRICA SA", "GIMNASIO FIT"), before.map { it.company }.sorted())
        val gym = before.first { it.company == "GIMNASIO FIT" }
        assertEquals("Activa", gym.catName)

        val vo = DirectDebitDeleteVO(account.accountNumber, gym.companyCode, gym.company, gym.directDebitId)
        val done = cancel.run(vo.toDetailInfo())
        assertTrue("result: $done", done is Result.Success)

        val after = debits(account.accountNumber)
        assertEquals("De baja", after.first { it.company == "GIMNASIO FIT" }.catName)
        assertEquals("Activa", after.first { it.company == "ELECTRICA SA" }.catName)

        assertTrue(cancel.run(vo.toDetailInfo()) is Result.Failure)
    }
}
