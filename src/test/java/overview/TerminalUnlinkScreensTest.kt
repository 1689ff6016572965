package overview

import android.view.View
import app.banking.model.Result
import app.callbacks.LoadingStepsVO
import app.network.bridge.NetworkIntegrationHolder
import auth.remote.RemoteDataSourceParticular
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.security.activities.ProcessTerminalActivity
import com.braroto.overview.presentation.security.activities.SecuritySettingsActivity
import com.braroto.overview.presentation.security.fragments.TerminalConnectFragment
import com.braroto.overview.presentation.security.fragments.TerminalDisconnectFragment
import java.util.Hashtable
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import overview.MenuScreens.openMenu
import overview.MenuScreens.picked
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * The device unlinked through the screens: the security settings' device card opens the linked device
 * (ProcessTerminalActivity, TerminalConnectFragment), whose button leads to the unlinking (TerminalDisconnectFragment);
 * its button unlinks the device at the bank (UnprovisionUCImpl over UnprovisionDataSource); the success steps come
 * only once the bank has taken it; the PIN login on that session is then refused.
 */
@RunWith(RobolectricTestRunner::class)
class TerminalUnlinkScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theDeviceCardUnlinksTheDevice() {
        val menu = openMenu(server)
        val security = Robolectric.buildActivity(SecuritySettingsActivity::class.java, picked(menu, 3, SecuritySettingsActivity::class.java)).setup().get()
        val deviceCard = security.findViewById<View>(R.id.firstCardSection)
        waitFor { deviceCard.isShown }
        deviceCard.performClick()
        val terminal = Robolectric.buildActivity(ProcessTerminalActivity::class.java, started(security, ProcessTerminalActivity::class.java)).setup().get()
        val linked = showing(terminal, TerminalConnectFragment::class.java)
        linked.requireView().findViewById<View>(R.id.button).performClick()
        showing(terminal, TerminalDisconnectFragment::class.java, linked).requireView().findViewById<View>(R.id.button).performClick()
        waitFor({ "answer: ${terminal.viewModel.observeResponse().value?.peekContent()}" }) {
            terminal.viewModel.observeResponse().value?.peekContent() is LoadingStepsVO.TextSteps
        }

        val login = runBlocking { RemoteDataSourceParticular(NetworkIntegrationHolder.integration, StandInLogin.Traces).executeLoginV2(StandInLogin.request("1234"), Hashtable()) }
        assertTrue("the PIN login after unlinking: $login", login is Result.Failure)
    }
}
