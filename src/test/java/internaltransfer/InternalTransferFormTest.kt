/*
 * Drives the internal transfer view model against a logged-in BankServer, with no screen. The test
 * builds InternalTransferViewModel2 by hand over a repository on the server's network integration
 * and records each non-null content event. It answers an Empty event with retry(). Setting
 * transferState and then calling validateExpressAmount starts the flow, and the test waits for a
 * TransferSuccess whose transfer kept the form's concept.
 */
package internaltransfer

import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.tracking.AnalyticsDispatcher
import android.app.Application
import app.account2.AccountKind
import app.actions.InternalTransferViewModel.InternalTransferEvent
import app.bank.source.BankDataGateway
import app.bank.source.BankObjectRepository
import app.cache.LookupCache
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.internaltransfer.InternalTransferRepositoryImpl
import app.internaltransfer2.InternalTransferViewModel2
import app.network.bridge.NetworkIntegrationHolder
import app.obvanix.TransferRequest
import app.offer.Amount
import app.session.TalratiaCommands
import app.transfer2.TransferOperation
import app.transfer2.TransferableAccount
import app.usecase4.ClientContractUseCase
import app.usecase4.InternalTransferUseCase
import app.usecase4.MinimumAmountUseCase
import app.usecases.OverviewPositionUseCase
import app.usecases.PaymentPeriodicitiesUseCase
import app.velrotra.SessionStore
import app.velrotra.SytezaSessionRepository
import internaltransfer.commission.InternalTransferRepository
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import login.StandInLogin.unused
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StandInDevice.waitFor
import stubs.backend.BankServer
import usecases.UseCase3

/**
 * The internal transfer form's view model (InternalTransferViewModel2, as InternalTransferActivity
 * gets it) with two of the customer's own accounts and an amount: the commission check, then, as
 * the activity does on a commission-free answer, the transfer, which ends in the success event
 * (the event that opens the success screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternalTransferFormTest {

    private lateinit var server: BankServer

    @After
    fun tearDown() {
        server.stop()
        // Koin is stopped after the server so that the next test can start its own Koin context.
        stopKoin()
    }

    @Test
    fun aTransferBetweenOwnAccountsReachesTheSuccessEvent() {
        // Koin starts here, before login, and the LanguageManager comes from the context that this
        // call returns.
        val language = StandInLogin.startLanguage().koin.get<LanguageManager>()
        server = runBlocking { StandInLogin.loggedIn() }
        // Built once loggedIn has returned, from NetworkIntegrationHolder.integration as it stands
        // then. This one remote is passed as both arguments of InternalTransferRepositoryImpl
        // below.
        val remote = InternalTransferRepository(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
        val service = InternalTransferRepositoryImpl(remote, remote)
        // Both contract-reading use cases below share this LookupCache, whose execute is
        // overridden.
        val contract = object : LookupCache() {
            override fun execute(params: UseCase3.UseCaseEmpty): String = ""
        }
        val session = SytezaSessionRepository(SessionStore())
        val analytics = AnalyticsDispatcher(emptyList())
        val viewModel = InternalTransferViewModel2(
            InternalTransferUseCase(service, contract), ClientContractUseCase(service, contract),
            language, unused<ErrorRetryPolicy>(),
            StandInLogin.loggedInCheck(), StandInLogin.notExpired(), StandInLogin.noCacheClear(),
            SendEventUseCase(analytics), PaymentPeriodicitiesUseCase(session),
            OverviewPositionUseCase(unused<BankObjectRepository>(), unused<BankDataGateway>()),
            MinimumAmountUseCase(session), SendScreenUseCase(analytics)
        )
        val events = mutableListOf<Any>()
        viewModel.contentEvents.observeForever { event ->
            event?.getContent()?.let {
                events += it
                // The test relies on this retry() call to carry the flow on from the commission
                // check to the transfer. Without it, waitFor below would not see a
                // TransferSuccess.
                if (it is InternalTransferEvent.Empty) viewModel.retry()
            }
        }

        // 2500 cents is 25.00 EUR, the same currency as both accounts.
        viewModel.transferState = TransferRequest.Form(
            sourceAccountVO = TransferableAccount(number = "CTA0001", hostCoin = "EUR", type = AccountKind.ACCOUNT),
            destinationAccountVO = TransferableAccount(number = "CTA0002", hostCoin = "EUR", type = AccountKind.ACCOUNT),
            concept = "Ahorro",
            amount = Amount(cents = 2500, code = "EUR"),
        )
        // Starts the commission check for the form, so transferState must already be set.
        viewModel.validateExpressAmount()

        // Polls until any TransferSuccess has been recorded. The first lambda renders the events
        // seen so far.
        waitFor({ "events: $events" }) { events.any { it is InternalTransferEvent.TransferSuccess } }
        val success = events.filterIsInstance<InternalTransferEvent.TransferSuccess>().first()
        // The cast fails the test if the success carries another kind of TransferOperation.
        val transfer = success.getSuccessTransfer() as TransferOperation.TransferVO
        assertEquals("Ahorro", transfer.concept)
    }
}
