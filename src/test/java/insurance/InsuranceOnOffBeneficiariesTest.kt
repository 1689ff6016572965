package insurance

import android.app.Application
import app.banking.model.Result
import app.banking.model.ViewState
import app.cache2.GlobalPositionCacheDataSource
import app.cache2.InsuranceCacheGateway
import app.insurance.Beneficiary
import app.insurance.NucBeneficiaries
import app.insurance.NucRequest
import app.insurance.api2.InsuranceOnOffApi
import app.insurance2.ClientType
import app.insurance2.InsuranceOnOffDetails
import app.network.bridge.NetworkIntegrationHolder
import flatrate.repository.InsuranceRepositoryImpl
import kotlinx.coroutines.flow.last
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
 * The beneficiaries of an on/off insurance through the app's on/off repository (InsuranceRepositoryImpl
 * over InsuranceOnOffApi): the ones saved are then the insurance's designated beneficiaries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsuranceOnOffBeneficiariesTest {

    private lateinit var server: BankServer
    private lateinit var repository: InsuranceRepositoryImpl

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        repository = InsuranceRepositoryImpl(InsuranceOnOffApi(NetworkIntegrationHolder.integration), InsuranceCacheGateway(GlobalPositionCacheDataSource()))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSavedBeneficiariesAreTheInsurancesDesignatedOnes() = runBlocking {
        assertEquals(ClientType.LEGALES, details().type)
        val saved = repository.changeBeneficiariesInsuranceOnOff(
            NucBeneficiaries("S001", listOf(Beneficiary("luis@example.com", "600000001", "Luis Perez")), emptyList())
        )
        assertTrue("saved: $saved", saved is Result.Success)
        val details = details()
        assertEquals(ClientType.CUSTOM, details.type)
        assertEquals(listOf("Luis Perez"), details.beneficiaries)
    }

    private suspend fun details(): InsuranceOnOffDetails {
        val state = repository.getInsuranceOnOffDetails(NucRequest("S001")).last()
        assertTrue("details: $state", state is ViewState.Success<*>)
        return (state as ViewState.Success<*>).data as InsuranceOnOffDetails
    }
}
