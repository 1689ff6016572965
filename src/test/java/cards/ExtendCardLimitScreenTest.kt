package cards

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsDispatcher
import android.app.Application
import app.banking.model.Result
import app.cards.remote.CardRemoteDataSource
import app.cards2.CardMovementCache
import app.cards2.RepositoryImpl
import app.color.mapping.MovementMappers
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.errors.ErrorRetryPolicy
import app.network.bridge.NetworkIntegrationHolder
import app.preferences2.AppPreferences
import app.preferences2.EncryptedPreferences
import app.session.TalratiaCommands
import app.success.OperationVO
import card.operations.GetCardDetailUseCase
import card.operations.GetCardOptionsUseCase
import card.operations.GetCardStatusUseCase
import card.operations.GetExtendLimitCardInitAndSaveUC
import deferral.FirstTimeDeferStore
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.model.ExtendLimitCardInit
import pin.storage.PinStorage
import selrelio.viewmodel.ExtendCardLimitViewModel
import selrelio.viewmodel.ExtendCardLimitViewModel.ExtendCardLimitNavigation
import start.StandInDevice.waitFor
import stubs.backend.BankServer
import usecases.DownloadSaveAttachedDocumentUC
import usecases.FileSaveUC
import usecases.UseCase
import java.lang.reflect.Proxy

/**
 * A credit card's limit raised through the limit screens' view model (ExtendCardLimitViewModel, as
 * cardsModule builds it from the card's CardExtendLimitVO): the limit picked on the slider is simulated,
 * then contracted, ending in the success screen's operation; the bank then holds the new limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtendCardLimitScreenTest {

    private lateinit var server: BankServer

    @After
    fun tearDown() = server.stop()

    @Test
    fun thePickedLimitIsSimulatedAndContracted() {
        server = runBlocking { StandInLogin.loggedIn() }
        val cards = CardRemoteDataSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
        val repository = RepositoryImpl(cards, FirstTimeDeferStore(EncryptedPreferences(RuntimeEnvironment.getApplication())), CardMovementCache())
        val globalPosition = StandInLogin.globalPosition(AppPreferences(EncryptedPreferences(RuntimeEnvironment.getApplication())))
        // Fetched first, so the offer use case and the getCards lookup below both work on a loaded
        // global position.
        runBlocking { globalPosition.fetchGPv2() }
        val number = "5540500000005678"
        // Loads the bank's limit offer for the card through the repository; it must succeed before
        // anything is cast from it.
        val loaded = runBlocking { GetExtendLimitCardInitAndSaveUC(repository, globalPosition).run(GetExtendLimitCardInitAndSaveUC.Params(number)) }
        assertTrue("offer: $loaded", loaded is Result.Success<*>)
        // As the card's personalisation screen does: the loaded offer is kept on the card it opens the limit screens with.
        val card = globalPosition.getCards().first { it.cardNumber == number }
        // The view model reads the offer from this card through toExtendLimitVO, so it has to be
        // set before the view model is built.
        card.extendLimitInit = (loaded as Result.Success<*>).data as ExtendLimitCardInit

        // A dispatcher with an empty list of trackers; the event and screen use cases send to it
        // and have nothing to forward to.
        val analytics = AnalyticsDispatcher(emptyList())
        // A PinStorage proxy that returns this one answer from every method, so LanguageManager
        // can be built without real storage.
        val nothingStored = unused<PinStorage>("")
        // The feature checks are fixed: IsEnabledUseCase answers true and CheckFlagUseCase answers
        // false. The remaining dependencies are unused proxies that throw if the limit's steps
        // ever call them.
        val screen = ExtendCardLimitViewModel(
            MovementMappers.toExtendLimitVO(card), GetCardDetailUseCase(repository), GetCardOptionsUseCase(repository),
            GetCardStatusUseCase(repository), StandInLogin.Environment, LanguageManager(arrayListOf("es_ES"), nothingStored),
            DownloadSaveAttachedDocumentUC(FileSaveUC(unused()), unused()), DeeplinkNavigator("examplebank.personal"),
            DeeplinkController(RuntimeEnvironment.getApplication(), emptyList(), emptyList()), unused<ErrorRetryPolicy>(),
            object : IsEnabledUseCase() { override suspend fun run(params: UseCase.UseCaseEmpty) = Result.Success(true) },
            object : CheckFlagUseCase() { override suspend fun run(params: UseCase.UseCaseEmpty) = Result.Success(false) },
            object : VoidUseCase() { override suspend fun run(params: UseCase.UseCaseEmpty) = Result.Success(UseCase.UseCaseEmpty()) },
            SendEventUseCase(analytics), SendScreenUseCase(analytics)
        )
        val seen = mutableListOf<Any>()
        // Every event's content is appended to seen, so await can still find an event that was
        // emitted before it started polling.
        screen.contentEvents.observeForever { event -> event?.getContent()?.let { seen += it } }

        // The limit is given in whole units; the success amount below is in cents, 4,200 × 100 =
        // 420,000.
        screen.selectLimit(4_200)
        screen.onContinueClicked()
        // The simulation is created only after Confirmed has been emitted, following the order of
        // the screens.
        await<ExtendCardLimitNavigation.Confirmed>(seen)
        screen.createSimulation()
        val success = await<ExtendCardLimitNavigation.GoToSuccess>(seen).summarySuccess as OperationVO.ExtendLimitVO
        assertEquals(420_000L, success.amount.cents)

        // Read again from the bank through the repository, not from the card's attached offer, so
        // the assertion checks what the contract stored.
        val offer = runBlocking { repository.extendLimitCardInit(number) }
        assertEquals(420_000L, ((offer as Result.Success<*>).data as ExtendLimitCardInit).currentLimit.cents)
    }

    /**
     * Polls through waitFor until an event of type T is in seen, printing every event seen on
     * timeout, then returns the first such event; reified T is what allows the is and
     * filterIsInstance checks.
     */
    private inline fun <reified T> await(seen: List<Any>): T {
        waitFor({ "events: $seen" }) { seen.any { it is T } }
        return seen.filterIsInstance<T>().first()
    }

    /** An interface the limit's steps never call (or, given an answer, one that answers only that). */
    private inline fun <reified T> unused(answer: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer ?: error("not used: ${method.name}") } as T
}
