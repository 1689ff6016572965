package settings

import android.widget.RadioButton
import app.banking.model.StepState
import app.session.usecase.SaveSessionPinUseCase
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.settingsDev.SettingsDevActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pin.storage.PinStorage
import start.OnStandInDevice
import start.StandInDevice.waitFor

/**
 * The developer settings screen (SettingsDevActivity with the global position's view model, as the application's
 * Koin gives it) shows the global position version kept on the device (the second, by default); the one chosen
 * is kept, and the screen shows it when opened again.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsDevScreenTest : OnStandInDevice() {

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
}
