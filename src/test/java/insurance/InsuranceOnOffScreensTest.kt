package insurance

import android.view.View
import android.widget.TextView
import app.bank.source.SessionSource
import app.insurance2.FlatRateInfo
import app.res3.ViewIds
import com.braroto.android_new_seguros.presentation.activity.InsuranceOnOffDetailActivity
import com.braroto.android_new_seguros.presentation.fragment.insurance_on_off.InsuranceOnOffBeneficiarySelectorFragment
import com.braroto.android_new_seguros.presentation.fragment.insurance_on_off.InsuranceOnOffDetailFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * An on/off insurance through its screens (InsuranceOnOffDetailActivity, as the insurance list opens it with the
 * insurance's hash id, and the application's Koin modules), once logged in: the detail shows it switched on with its
 * named beneficiary; its switch turns it off at the bank; the beneficiaries open the selector, whose default option
 * gives the insurance back to the legal heirs.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceOnOffScreensTest : OnStandInDevice() {

    @Test
    fun theInsuranceIsSwitchedOffAndItsBeneficiariesGoBackToTheLegalHeirs() {
        StandInDevice.logIn(server)
        val insurances = runBlocking { KoinContextHandler.get().get<SessionSource>().refreshSession().last() }
        val onOff = ((insurances as app.banking.model.ViewState.Success).data as FlatRateInfo.Available).items!!.single { it.nuc == "S002" }
        val intent = InsuranceOnOffDetailActivity.createIntent(RuntimeEnvironment.getApplication(), onOff.notifyHashId)
        val activity = Robolectric.buildActivity(InsuranceOnOffDetailActivity::class.java, intent).setup().get()

        val detail = showing(activity, InsuranceOnOffDetailFragment::class.java)
        val switch = detail.requireView().findViewById<SwitchMaterial>(ViewIds.switchView)
        val title = detail.requireView().findViewById<TextView>(ViewIds.titleText)
        waitFor { title.text == "Seguro encendido" }
        assertTrue(switch.isChecked)

        switch.performClick()   // switched off
        waitFor { server.insurance("S002") == "PAUSADO Ana Garcia" && title.text == "Seguro apagado" }
        assertTrue(!switch.isChecked)

        detail.requireView().findViewById<View>(ViewIds.beneficiaryView).performClick()
        val selector = showing(activity, InsuranceOnOffBeneficiarySelectorFragment::class.java)
        selector.requireView().findViewById<View>(ViewIds.leftSlot).performClick()   // the legal heirs
        waitFor { server.insurance("S002") == "PAUSADO HEREDEROS_LEGALES" }
        showing(activity, InsuranceOnOffDetailFragment::class.java)
        assertEquals("PAUSADO HEREDEROS_LEGALES", server.insurance("S002"))
    }
}
