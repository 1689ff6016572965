package cards

import android.app.Application
import app.card.TurnOnOffRequest
import app.cards.remote.CardRemoteDataSource
import app.errordata.BaseResult
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.drarivan.data.remote.dto.CardWrapperDto
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.model.Choice
import stubs.backend.BankServer

/** A card turned off and on again through the app's card data source (CardRemoteDataSource) in a logged-in session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardOnOffTest {

    private lateinit var server: BankServer
    private lateinit var cards: CardRemoteDataSource
    private val card = CardModel(notifHashId = "", cardNumber = "4940190000001234", cardNumberObfuscated = "", apiID = "T001",
        expiryDate = "", type = Choice.Accept)

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        cards = CardRemoteDataSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aCardTurnedOffCanBeTurnedOnAgain() = runBlocking {
        val off = call<Any> { cards.removeCard(TurnOnOffRequest(card, false), it) }
        assertTrue("off: $off", off is BaseResult.Success<*>)
        val again = call<Any> { cards.removeCard(TurnOnOffRequest(card, false), it) }
        assertTrue("a card already off is turned off again: $again", again is BaseResult.Failure)
        val on = call<Any> { cards.getCardDetail(TurnOnOffRequest(card, true), it) }
        assertTrue("on: $on", on is BaseResult.Success<*>)
        assertEquals("ON", ((on as BaseResult.Success<*>).data as CardWrapperDto).newCard.operationOnOff)
    }

    /** Calls one of the data source's compiled suspend methods (they take the continuation last). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(block: (kotlin.coroutines.Continuation<Any?>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { block(it) } as T
}
