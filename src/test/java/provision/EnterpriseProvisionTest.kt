package provision

import app.banking.model.DeviceInfo
import app.banking.model.Result
import app.provision2.EnterpriseProvisionCheckRequest
import app.provision2.EnterpriseProvisionInitRequest
import app.provision2.EnterpriseProvisionSecondFactorRequest
import app.remote2.TransferRemoteSource
import com.braroto.bancamovil.core.application.Braroto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice

/**
 * The enterprise provisioning's calls, which the provisioning screen's view model holds for its second factor
 * (PerformEnterpriseSecondFactor), as the application's Koin gives them, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class EnterpriseProvisionTest : OnStandInDevice() {

    @After
    fun stopContainer() = stopKoin()

    /**
     * The enterprise provisioning's calls as Koin gives them (RepositoryEnterpriseImpl over
     * RemoteEnterpriseDataSource): the init gives an activation, a second factor sends a new code, a wrong
     * code is refused and the new one gives the licence.
     */
    @Test
    fun enterpriseProvisioningGivesTheLicence() = runBlocking {
        RuntimeEnvironment.getApplication() as Braroto
        val koin = KoinContextHandler.get()
        val source = koin.get<TransferRemoteSource>()
        val device = koin.get<DeviceInfo>()
        val init = source.validateTransfer(EnterpriseProvisionInitRequest("1234", "12345678Z", device, "es", "EMPTY_VALUE", "1", null))
        val nActiva = (init as Result.Success).data.nactiva!!
        val firstCode = server.lastActivationCode()

        val resent = source.fetchTransferFees(EnterpriseProvisionSecondFactorRequest("12345678Z", nActiva, device, "2", "es"))
        assertTrue("second factor: $resent", resent is Result.Success)
        assertTrue(firstCode != server.lastActivationCode())

        val wrong = source.submitTransfer(EnterpriseProvisionCheckRequest(device, "es", nActiva, "3", firstCode, "12345678Z"))
        assertTrue("wrong code: $wrong", wrong is Result.Failure)
        val check = source.submitTransfer(EnterpriseProvisionCheckRequest(device, "es", nActiva, "4", server.lastActivationCode(), "12345678Z"))
        assertNotNull((check as Result.Success).data.licence)
    }
}
