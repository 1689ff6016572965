package cards

import android.app.Application
import app.banking.model.Result
import app.card.model.CardLockReason
import app.card.model.LockCardVO
import app.cards.remote.CardRemoteDataSource
import app.cards2.CardMovementCache
import app.cards2.RepositoryImpl
import app.color.mapping.MovementMappers
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import card.operations.UpdateCardUseCase
import deferral.FirstTimeDeferStore
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/**
 * A second lock of a card, sent as the lock screens send it (LockCardVO mapped into the bank's request by the
 * screens' mapper, through their use case UpdateCardUseCase): the bank refuses it. (The lock itself, through the
 * screens from the card's detail, is CardLockScreensTest's.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardLockTest {

    private lateinit var server: BankServer
    private lateinit var lock: UpdateCardUseCase

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        val cards = CardRemoteDataSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
        val session = FirstTimeDeferStore(app.preferences2.EncryptedPreferences(RuntimeEnvironment.getApplication()))
        lock = UpdateCardUseCase(RepositoryImpl(cards, session, CardMovementCache()))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aLockedCardIsNotLockedAgain() = runBlocking {
        val card = LockCardVO("4940190000001234")
        card.reason = CardLockReason.STOLEN
        card.duplicate = false
        val request = UpdateCardUseCase.CardUpdateRequest(MovementMappers.toPurchaseVO(card))
        lock.run(request)
        val again = lock.run(request)
        assertFalse("second lock: $again", again is Result.Success<*>)
    }
}
