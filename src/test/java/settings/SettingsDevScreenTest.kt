package settings

import android.os.Looper
import android.widget.RadioButton
import app.banking.model.StepState
import app.session.usecase.SaveSessionPinUseCase
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.settingsDev.SettingsDevActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pin.storage.PinStorage
import start.FirebaseStandIn
import start.StandInDevice
import stubs.backend.BankServer

/**
 * The developer settings screen (SettingsDevActivity with the global position's view model, as the application's
 * Koin gives it) shows the global position version kept on the device (the second, by default); the one chosen
 * is kept, and the screen shows it when opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseStandIn.ApplicationShadow::class])
class SettingsDevScreenTest {

    companion object {
        private lateinit var server: BankServer

        @BeforeClass
        @JvmStatic
        fun device() { server = StandInDevice.start() }

        @AfterClass
        @JvmStatic
        fun stop() = StandInDevice.stop(server)
    }

    @Test
    fun theChosenVersionIsKeptAndShownAgain() {
        runBlocking { KoinContextHandler.get().get<SaveSessionPinUseCase>().run("1234") }
        val screen = Robolectric.buildActivity(SettingsDevActivity::class.java).setup().get()
        waitFor { screen.findViewById<RadioButton>(R.id.secondOption).isChecked }

        screen.findViewById<RadioButton>(R.id.firstOption).performClick()
        waitFor { KoinContextHandler.get().get<PinStorage>().session == StepState.Pending }

        val again = Robolectric.buildActivity(SettingsDevActivity::class.java).setup().get()
        waitFor { again.findViewById<RadioButton>(R.id.firstOption).isChecked }
    }

    private fun waitFor(condition: () -> Boolean) {
        for (wait in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        assertTrue("timed out", condition())
    }
}
