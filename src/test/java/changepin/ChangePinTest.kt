package changepin

import android.app.Application
import app.banking.model.Result
import app.changepin.ChangePinDataSourceImpl
import app.changepin.domain.ChangePinExecutor
import app.changepin.domain.ChangePinOrchestrator
import app.changepin.domain.TalratiaExecutor
import app.deeplink.repository.RepositoryImpl
import app.intents.NavigationDefaults
import app.network.bridge.NetworkIntegrationHolder
import app.pin.ChangePinRequest
import app.session.TalratiaCommands
import auth.remote.RemoteDataSourceParticular
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BankServer
import java.util.Hashtable

/**
 * The PIN change as the change-PIN screens' view model sends it (ChangePinOrchestrator over
 * ChangePinDataSourceImpl, as the security module joins them): a wrong current PIN is refused; the
 * right one changes it at the bank, where the new PIN then logs in and the old one no longer does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePinTest {

    private lateinit var server: BankServer

    @After
    fun tearDown() = server.stop()

    @Test
    fun theNewPinReplacesTheOldAtTheBank() = runBlocking {
        server = StandInLogin.loggedIn()
        val bank = RepositoryImpl(ChangePinDataSourceImpl(NetworkIntegrationHolder.integration, TalratiaCommands(StandInLogin.Environment)))
        val changePin = ChangePinOrchestrator(ChangePinExecutor(bank), TalratiaExecutor(bank), NavigationDefaults())

        val wrong = changePin.run(ChangePinOrchestrator.ChangePinInput(ChangePinRequest("9999", "5678")))
        assertTrue("wrong current PIN: $wrong", wrong is Result.Failure)
        val changed = changePin.run(ChangePinOrchestrator.ChangePinInput(ChangePinRequest("1234", "5678")))
        assertTrue("change: $changed", changed is Result.Success)

        val login = RemoteDataSourceParticular(NetworkIntegrationHolder.integration, StandInLogin.Traces)
        assertTrue(login.executeLoginV2(StandInLogin.request("1234"), Hashtable()) is Result.Failure)
        assertTrue(login.executeLoginV2(StandInLogin.request("5678"), Hashtable()) is Result.Success)
    }
}
