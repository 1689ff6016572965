package cards

import android.app.Application
import app.card.CreateVirtualCardRequest
import app.card.VirtualCardListRequest
import app.cards.remote.CardRemoteDataSource
import app.errordata.BaseResult
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import com.braroto.drarivan.data.remote.dto.VirtualCardListDTO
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
import stubs.backend.BankServer

/**
 * The credit card's services through the app's card data source (CardRemoteDataSource): a virtual card made on it, then
 * found in its list of active virtual cards. (A payment modality changed is CardPaymentModalityScreensTest's.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditCardServicesTest {

    private lateinit var server: BankServer
    private lateinit var cards: CardRemoteDataSource

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        cards = CardRemoteDataSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aNewVirtualCardIsListedAsActive() = runBlocking {
        val made = call<Any> { cards.createVirtualCard(CreateVirtualCardRequest("5540500000005678", "Compras online", "EUR", "12/27", 20000), it) }
        assertTrue("create: $made", made is BaseResult.Success<*>)
        val list = call<Any> { cards.getSelreLio(VirtualCardListRequest("5540500000005678"), it) }
        assertTrue("list: $list", list is BaseResult.Success<*>)
        val virtual = ((list as BaseResult.Success<*>).data as VirtualCardListDTO).virtualCardList.orEmpty()
        assertEquals(listOf("Compras online"), virtual.map { it.cardAlias })
        assertEquals("ACTIVA", virtual.single().state)
    }

    /** Calls one of the data source's compiled suspend methods (they take the continuation last). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(block: (kotlin.coroutines.Continuation<Any?>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { block(it) } as T
}
