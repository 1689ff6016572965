package signature

import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.tracking.AnalyticsDispatcher
import android.app.Application
import apidocument.ApiDocumentUseCase
import app.api.usecase.ApiDetailUseCase
import app.api.usecase.ApiLookupUseCase
import app.banking.model.Result
import app.cache.mailbox.MailboxCache
import app.errors.ErrorRetryPolicy
import app.network.bridge.NetworkIntegrationHolder
import app.remote.datasource.TransferRemoteDataSource
import app.session.AppConfigContract
import app.signature.remote.SignatureRemoteDataSource
import app.signature.viewmodel.SignatureViewModel
import app.signature2.SignaturesRepositoryImpl
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import login.StandInLogin.unused
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StandInDevice.waitFor
import stubs.backend.BankServer

/**
 * A pending signature as its detail screen (PendingSignatureDetailFragment) gets it from
 * SignatureViewModel, built as PendingSignatureActivity has Koin build it: the detail with its
 * interveners and documents, then the finish button's signature, which ends in the success event;
 * the bank then refuses to sign it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingSignatureTest {

    /**
     * Assigned by the logged-in start inside the test; stopped after each test.
     */
    private lateinit var server: BankServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aPendingSignatureIsShownThenSigned() {
        // The screens' analytics pages read the app's configuration through Koin, the dates' formatter its language.
        StandInLogin.startLanguage().modules(module { single { unused<AppConfigContract> { "" } } })
        // loggedIn suspends, so runBlocking holds the test until the login has finished and the
        // server is ready.
        server = runBlocking { StandInLogin.loggedIn() }
        // The detail and lookup use cases share this repository, and the final re-sign call goes
        // through it too, so all three reach the same server state.
        val repository = SignaturesRepositoryImpl(SignatureRemoteDataSource(NetworkIntegrationHolder.integration), MailboxCache())
        val analytics = AnalyticsDispatcher(emptyList())
        // "DOC2" and "CONTRATO" are the same values the screen test passes to the mailbox
        // navigator.
        val viewModel = SignatureViewModel(
            "DOC2", "CONTRATO", ApiDetailUseCase(repository), ApiLookupUseCase(repository),
            ApiDocumentUseCase(unused<TransferRemoteDataSource>()), unused<ErrorRetryPolicy>(),
            StandInLogin.loggedInCheck(), StandInLogin.notExpired(), StandInLogin.noCacheClear(),
            SendEventUseCase(analytics), SendScreenUseCase(analytics)
        )
        val events = mutableListOf<Any>()
        // observeForever needs no lifecycle owner; only events whose content is not null are kept,
        // in arrival order.
        viewModel.contentEvents.observeForever { event -> event?.getContent()?.let { events += it } }

        // The detail loads asynchronously from the server, so the state is polled until it becomes
        // Data.
        waitFor { viewModel.state.value is SignatureViewModel.ViewState.Data }
        val detail = (viewModel.state.value as SignatureViewModel.ViewState.Data).detailSignatureVO
        assertEquals("ANA GARCIA LOPEZ", detail.interveners.first().nameCompleted)
        assertEquals("Contrato.pdf", detail.documents.first().title)

        viewModel.finishSignature("Buzón", "Vuelva al buzón")
        waitFor { events.any { it is SignatureViewModel.Event.GoToSuccess } }
        // Repeats the waited condition so that, if it fails, the message lists every event
        // collected.
        assertTrue("events: $events", events.any { it is SignatureViewModel.Event.GoToSuccess })

        // Called on the repository rather than the view model, so the Failure reflects the bank's
        // answer for a document already signed, not screen state.
        val again = runBlocking { repository.setSignApplication("DOC2") }
        assertTrue("second signature: $again", again is Result.Failure)
    }
}
