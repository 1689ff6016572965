package cards

import android.app.Application
import app.banking.model.Result
import app.cards.remote.CardRemoteDataSource
import app.cards2.CardMovementCache
import app.cards2.RepositoryImpl
import app.limits.ExtendContractLimitsRequest
import app.limits.ExtendSimulationLimitsRequest
import app.limits.ExtendSimulationLimitsResponse
import app.network.bridge.NetworkIntegrationHolder
import app.session.TalratiaCommands
import card.operations.GetCardDetailUseCase
import card.operations.GetCardOptionsUseCase
import deferral.FirstTimeDeferStore
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.model.ExtendLimitCardInit
import stubs.backend.BankServer

/**
 * A credit card's limit extended as the limit screens' view model does it: the new limit simulated
 * (GetCardOptionsUseCase), then the simulation contracted (GetCardDetailUseCase), both over the card
 * repository; the card's limit offer then starts from the new limit, and the same simulation can't be
 * contracted twice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtendCardLimitTest {

    private lateinit var server: BankServer
    private lateinit var repository: RepositoryImpl

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        val cards = CardRemoteDataSource(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment))
        val session = FirstTimeDeferStore(app.preferences2.EncryptedPreferences(RuntimeEnvironment.getApplication()))
        repository = RepositoryImpl(cards, session, CardMovementCache())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aCreditCardLimitIsExtended() = runBlocking {
        val card = "5540500000005678"
        val simulated = GetCardOptionsUseCase(repository)
            .run(GetCardOptionsUseCase.CardOptionsRequest(ExtendSimulationLimitsRequest(card, 450_000L, "EUR", false)))
        assertTrue("simulation: $simulated", simulated is Result.Success<*>)
        val simulation = (simulated as Result.Success<*>).data as ExtendSimulationLimitsResponse
        // The simulation's final limit equals the amount asked for, 450,000 cents, which is
        // 4,500.00 EUR.
        assertEquals(450_000L, simulation.limitFinal.cents)

        val contract = GetCardDetailUseCase(repository)
        // Built once and reused, so the second contract sends exactly the same simulation id.
        val request = GetCardDetailUseCase.CardDetailRequest(ExtendContractLimitsRequest(card, simulation.simulationId))
        val contracted = contract.run(request)
        assertTrue("contract: $contracted", contracted is Result.Success<*>)

        val offer = repository.extendLimitCardInit(card)
        // The offer reloaded after the contract must report the contracted limit as its current
        // one.
        assertEquals(450_000L, ((offer as Result.Success<*>).data as ExtendLimitCardInit).currentLimit.cents)
        assertFalse("second contract", contract.run(request) is Result.Success<*>)
    }
}
