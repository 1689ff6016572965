package cards

import android.app.Application
import app.banking.model.Result
import app.card.RequestPin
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/**
 * A card's PIN asked for through the PIN screens' use case (CardRequestPinUseCase over the card repository): the
 * bank proves the card by its security code and names the customer's phone the PIN goes to.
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
    fun thePinGoesToTheCustomersPhoneOnlyWithTheRightCode() = runBlocking {
        val sent = requestPin.run(CardRequestPinUseCase.Params("4940190000001234", "234"))
        assertTrue("request: $sent", sent is Result.Success<*>)
        val phone = ((sent as Result.Success<*>).data as RequestPin).msisdn
        assertTrue("phone: $phone", phone.endsWith("222"))
        val refused = requestPin.run(CardRequestPinUseCase.Params("4940190000001234", "999"))
        assertFalse("wrong code: $refused", refused is Result.Success<*>)
    }
}
