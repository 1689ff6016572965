package sendmoney

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsDispatcher
import android.app.Application
import android.os.Looper
import app.banking.model.Result
import app.basecase.BaseStringUseCase
import app.bellaro.ExecuteConfigureUserSytezaUC
import app.bellaro.SytezaCallbackUseCase
import app.bellaro.SytezaDownloadPhotoUseCase
import app.bellaro.SytezaNewUserUseCase
import app.bank.source.BankDataGateway
import app.bank.source.BankObjectRepository
import app.errors.ErrorRetryPolicy
import app.evririx.SytezaStatus
import app.network.bridge.NetworkIntegrationHolder
import app.preferences2.EncryptedPreferences
import app.session.TalratiaCommands
import app.syteza.OnBoardingSytezaRepositoryImpl
import app.syteza.SytezaContactCache
import app.syteza.contacts2.SytezaContactPref
import app.syteza.repository.SytezaRepositoryImpl
import app.bellaro.SytezaAltUseCase
import app.bellaro.SytezaExecuteUC
import app.evririx.Periodicity
import app.evririx.SendMode
import app.evririx.SytezaContact
import app.evririx.SytezaNewUserRequest
import app.preferences2.AppPreferences
import start.StandInDevice.waitFor
import syteza.remote.SytezaMoneyRemoteSourceImpl
import app.transfer2.TransferableAccount
import app.upload.SytezaEvent
import app.usecases.OverviewPositionUseCase
import app.velrotra.SessionStore
import app.velrotra.SytezaSessionRepository
import app.zalmero.SytezaViewModel
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import app.intents2.StringListProvider
import app.integration.ConfigurationListProvider
import app.talratia.SendMoneyConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.remote.datasource.SearchRemoteDataSource
import stubs.backend.BankServer
import syteza.remote.SytezaUserRemoteSource
import usecases.UploadImagesUseCase
import usecases.UseCase
import java.lang.reflect.Proxy

/**
 * Syteza (instant payments): the sign-up as SytezaActivity's view model runs it (the service's start
 * finds the customer not signed up; with the account the start names chosen, the sign-up is sent
 * through OnBoardingSytezaRepositoryImpl over SytezaUserRemoteSource; the bank then starts the
 * service for the customer as signed up), and a send as the send form's use case makes it
 * (SytezaExecuteUC over SytezaRepositoryImpl): from the account the service holds, found among the
 * positions the payment may use, to the contact, whom the bank names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SytezaTest {

    private lateinit var server: BankServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun theCustomerSignsUpWithTheAccountTheStartNames() {
        server = runBlocking { StandInLogin.loggedIn() }
        val repository = repository()
        val analytics = AnalyticsDispatcher(emptyList())
        val viewModel = SytezaViewModel(
            OverviewPositionUseCase(unused<BankObjectRepository>(), unused<BankDataGateway>()),
            SytezaNewUserUseCase(repository), SytezaCallbackUseCase(repository),
            ExecuteConfigureUserSytezaUC(repository, object : BaseStringUseCase() {}),
            UploadImagesUseCase(unused<SearchRemoteDataSource>()), SytezaDownloadPhotoUseCase(repository),
            unused<ErrorRetryPolicy>(),
            object : IsEnabledUseCase() { override suspend fun run(params: UseCase.UseCaseEmpty) = Result.Success(true) },
            object : CheckFlagUseCase() { override suspend fun run(params: UseCase.UseCaseEmpty) = Result.Success(false) },
            object : VoidUseCase() { override suspend fun run(params: UseCase.UseCaseEmpty) = Result.Success(UseCase.UseCaseEmpty()) },
            SendEventUseCase(analytics), SendScreenUseCase(analytics)
        )
        val states = mutableListOf<SytezaEvent>()
        viewModel.getStateLiveData().observeForever { states += it }

        viewModel.initialize(null, false)
        awaitState(states, 1)
        assertEquals(SytezaStatus.Ko, viewModel.getSytezaState().value!!.sytezaEstadoUsuario)

        viewModel.selectTransferable(transferableVO = TransferableAccount(iban = viewModel.getSytezaState().value!!.iban))
        viewModel.startNewUserRegistration()
        awaitState(states, 2)
        // showOperationVerified: signed up, no portability code asked for.
        assertEquals(SytezaEvent.Refresh, states[1])

        val start = runBlocking { repository().executeSytezaInit() } as Result.Success
        assertEquals(SytezaStatus.Ok, start.data.sytezaUserStatus)
    }

    @Test
    fun aSendToASignedUpContactGoesFromTheServicesAccount() = runBlocking {
        server = StandInLogin.loggedIn()
        // The positions read the operations each account allows from the app's configuration, as the app's module gives
        // it (the send-money configuration): the positions' helper keeps it for the rest of the run.
        startKoin { modules(module { factory<StringListProvider> { ConfigurationListProvider(SendMoneyConfig()) } }) }
        val onboarding = repository()
        onboarding.executeSytezaAltaUsuario(SytezaNewUserRequest("CTA0001", null, null, null))
        val iban = (onboarding.executeSytezaInit() as Result.Success).data.iban
        val positions = StandInLogin.globalPosition(AppPreferences(EncryptedPreferences(RuntimeEnvironment.getApplication())))
        positions.fetchGPv2()
        val send = SytezaExecuteUC(
            SytezaAltUseCase(onboarding), UploadImagesUseCase(unused<SearchRemoteDataSource>()),
            OverviewPositionUseCase(positions, positions),
            SytezaRepositoryImpl(Contacts(), SytezaMoneyRemoteSourceImpl(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment)))
        )

        val sent = send.run(SytezaExecuteUC.Params(Periodicity.Send, 1250, "Cena", null, SendMode.DEFAULT, listOf(SytezaContact("600000001", "Luis"))))

        val result = (sent as Result.Success).data
        assertEquals(iban, result.account!!.iban!!.replace(" ", ""))
        assertEquals("LUIS PEREZ", result.contacts.single().name)
        assertEquals(1250L, result.amountCents)
    }

    /** A repository with a session of its own, as its start is answered from the session once made. */
    private fun repository() = OnBoardingSytezaRepositoryImpl(
        SytezaUserRemoteSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment)),
        SytezaSessionRepository(SessionStore()), Contacts()
    )

    /** The contacts' Syteza flags kept in memory: the test JVM has no device key store to encrypt them with. */
    private class Contacts : SytezaContactCache(EncryptedPreferences(RuntimeEnvironment.getApplication())) {
        override fun setSelectedIndex(position: Int) {}
        override fun getContacts(): List<SytezaContactPref> = emptyList()
        override fun setContacts(list: List<SytezaContactPref>) {}
        override fun putFlag(key: String, b: Boolean) {}
    }

    private fun awaitState(states: List<SytezaEvent>, count: Int) {
        waitFor({ "states: $states" }) { states.size >= count }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("states: $states", count, states.size)
    }

    /** An interface the sign-up and the send never call. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not used: ${method.name}") } as T
}
