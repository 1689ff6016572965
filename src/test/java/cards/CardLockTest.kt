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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/**
 * A card locked as the lock screens do it: the reason picked on the lock reason screen (LockCardVO), mapped into
 * the bank's request by the screens' mapper and sent through their use case (UpdateCardUseCase over the card
 * repository); the bank then holds it locked and refuses a second lock.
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
    fun aStolenCardIsLockedOnce() = runBlocking {
        val card = LockCardVO("4940190000001234")
        card.reason = CardLockReason.STOLEN
        card.duplicate = false
        val request = UpdateCardUseCase.CardUpdateRequest(MovementMappers.toPurchaseVO(card))
        val locked = lock.run(request)
        assertTrue("lock: $locked", locked is Result.Success<*>)
        val again = lock.run(request)
        assertFalse("second lock: $again", again is Result.Success<*>)
    }
}
