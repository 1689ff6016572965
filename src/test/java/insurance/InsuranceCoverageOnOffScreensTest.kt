package insurance

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.bank.source.SessionSource
import app.insurance2.FlatRateInfo
import com.braroto.android_new_seguros.presentation.activity.InsuranceDetailActivity
import com.braroto.android_new_seguros.presentation.fragment.insurance.InsuranceDetailFragment
import com.braroto.bancamovil.particulares.R
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A yearly policy's on/off coverage through its detail (InsuranceDetailActivity, as the insurance list opens it with
 * the policy's hash id), once logged in: the health policy's coverage shows on; its switch turns it off at the bank
 * (CoberturaOnOffCambioEstado), the row then showing it off, and on again, the row showing since when.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceCoverageOnOffScreensTest : OnStandInDevice() {

    @Test
    fun theHealthPolicysCoverageIsSwitchedOffAndOnAtTheBank() {
        StandInDevice.logIn(server)
        val insurances = runBlocking { KoinContextHandler.get().get<SessionSource>().refreshSession().last() }
        val health = ((insurances as app.banking.model.ViewState.Success).data as FlatRateInfo.Available).conditions!!.single { it.nuc == "S003" }
        val intent = InsuranceDetailActivity.createIntent(RuntimeEnvironment.getApplication(), health.notifyHashId)
        val activity = Robolectric.buildActivity(InsuranceDetailActivity::class.java, intent).setup().get()

        val detail = showing(activity, InsuranceDetailFragment::class.java).requireView()
        waitFor { detail.findViewById<SwitchCompat?>(R.id.coverageChecked) != null }
        val switch = detail.findViewById<SwitchCompat>(R.id.coverageChecked)
        val state = detail.findViewById<TextView>(R.id.tvCoverageStateDescription)
        assertTrue(switch.isChecked && state.text.startsWith("Encendida desde"))

        switch.performClick()   // off
        waitFor { server.coverageOn("S003") == false && state.text.startsWith("Apagada") }
        switch.performClick()   // on again
        waitFor { server.coverageOn("S003") == true && state.text.startsWith("Encendida desde") }
        assertTrue(switch.isChecked)
    }
}
