package accounts

import account.repository.RepositoryImpl
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.tracking.AnalyticsDispatcher
import android.app.Application
import android.os.Looper
import app.account.AccountPersonalizationViewModel
import app.account.AccountPersonalizationViewModel.PersonalizationEvent
import app.accounts.network.AccountsApiImpl
import app.banking.model.Result
import app.data.mapper2.toBrarotoBoolean
import app.errordata.BaseResult
import app.errors.ErrorRetryPolicy
import app.network.bank.GlobalPositionRemoteSource
import app.network.bank.getGlobalPositionV2
import app.network.bridge.NetworkIntegrationHolder
import app.preferences2.AppPreferences
import app.preferences2.EncryptedPreferences
import app.receipt.cache.AccountCacheImpl
import app.usecase.base.StringParamUseCase
import app.usecase8.UpdateAccountUseCase
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionV2RequestDTO
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import login.StandInLogin.unused
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BankServer
import usecases.UseCase3

/**
 * An account's alias renamed on the personalisation screens (the view model that
 * PersonalizeAccountsActivity and its main and alias screens share): on leaving, the change is sent
 * to the bank, the screen hands back the renamed account, and the bank's accounts then carry it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountAliasTest {

    private lateinit var server: BankServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aRenamedAccountIsRenamedAtTheBank() {
        StandInLogin.startLanguage()
        server = runBlocking { StandInLogin.loggedIn() }
        val preferences = AppPreferences(EncryptedPreferences(RuntimeEnvironment.getApplication()))
        val globalPosition = StandInLogin.globalPosition(preferences)
        runBlocking { globalPosition.fetchGPv2() }
        val account = globalPosition.getBankAccounts().first { it.accountAlias == "Cuenta Online" }

        val repository = RepositoryImpl(AccountsApiImpl(NetworkIntegrationHolder.integration), AccountCacheImpl(), preferences)
        val sessionPin = object : StringParamUseCase() {
            override suspend fun run(params: UseCase3.UseCaseEmpty) = Result.Success("1234")
        }
        val analytics = AnalyticsDispatcher(emptyList())
        val viewModel = AccountPersonalizationViewModel(
            unused<ErrorRetryPolicy>(),
            StandInLogin.loggedInCheck(), StandInLogin.notExpired(), StandInLogin.noCacheClear(),
            SendEventUseCase(analytics), SendScreenUseCase(analytics),
            UpdateAccountUseCase(repository, sessionPin, globalPosition)
        )
        val events = mutableListOf<PersonalizationEvent>()
        viewModel.contentEvents.observeForever { event -> event?.getContent()?.let { events += it } }

        viewModel.setAccount(account)
        viewModel.changeAlias("Vacaciones")
        viewModel.confirmAccountChange()

        val deadline = System.currentTimeMillis() + 15_000
        while (events.none { it is PersonalizationEvent.EXIT } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val exit = events.filterIsInstance<PersonalizationEvent.EXIT>().firstOrNull()
        assertTrue("events: $events", exit != null)
        assertEquals("Vacaciones", exit!!.account.accountAlias)

        val atTheBank = runBlocking {
            GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, StandInLogin.Traces)
                .getGlobalPositionV2(GlobalPositionV2RequestDTO(accounts = true.toBrarotoBoolean()))
        }
        assertTrue("answer: $atTheBank", atTheBank is BaseResult.Success)
        val aliases = (atTheBank as BaseResult.Success).data.accounts.orEmpty().associate { it.accountNumber to it.accountAlias }
        assertEquals("Vacaciones", aliases[account.accountNumber])
    }
}
