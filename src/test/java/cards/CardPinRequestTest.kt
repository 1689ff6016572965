package cards

import android.app.Application
import app.banking.model.Result
import app.cards.remote.CardRemoteDataSource
import app.cards2.CardMovementCache
import app.cards2.RepositoryImpl
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import card.operations.CardRequestPinUseCase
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
 * A card's PIN asked for with a wrong security code through the PIN screens' use case (CardRequestPinUseCase over
 * the card repository): the bank refuses it. (The PIN sent with the right code, through the screens from the
 * card's detail, is CardPinScreensTest's.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardPinRequestTest {

    private lateinit var server: BankServer
    private lateinit var requestPin: CardRequestPinUseCase

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        val cards = CardRemoteDataSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
        val session = FirstTimeDeferStore(app.preferences2.EncryptedPreferences(RuntimeEnvironment.getApplication()))
        requestPin = CardRequestPinUseCase(RepositoryImpl(cards, session, CardMovementCache()))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aWrongSecurityCodeIsRefused() = runBlocking {
        val refused = requestPin.run(CardRequestPinUseCase.Params("4940190000001234", "999"))
        assertFalse("wrong code: $refused", refused is Result.Success<*>)
    }
}
