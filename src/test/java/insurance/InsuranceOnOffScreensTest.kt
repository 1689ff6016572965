package insurance

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.PreferenceStore
import app.bank.source.SessionSource
import app.insurance2.FlatRateInfo
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.res3.ViewIds
import app.session.usecase.SaveSessionPinUseCase
import auth.remote.RemoteDataSourceParticular
import com.braroto.android_new_seguros.presentation.activity.InsuranceOnOffDetailActivity
import com.braroto.android_new_seguros.presentation.fragment.insurance_on_off.InsuranceOnOffBeneficiarySelectorFragment
import com.braroto.android_new_seguros.presentation.fragment.insurance_on_off.InsuranceOnOffDetailFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import java.util.Hashtable
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository2.GPRepositoryImpl
import start.FirebaseStandIn
import start.StandInDevice
import stubs.backend.BankServer

/**
 * An on/off insurance through its screens (InsuranceOnOffDetailActivity, as the insurance list opens it with the
 * insurance's hash id, and the application's Koin modules), once logged in: the detail shows it switched on with its
 * named beneficiary; its switch turns it off at the bank; the beneficiaries open the selector, whose default option
 * gives the insurance back to the legal heirs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseStandIn.ApplicationShadow::class])
class InsuranceOnOffScreensTest {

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
    fun theInsuranceIsSwitchedOffAndItsBeneficiariesGoBackToTheLegalHeirs() {
        val koin = KoinContextHandler.get()
        loadKoinModules(module(override = true) { factory<PreferenceStore> { StandInLogin.Traces } })
        val insurances = runBlocking {
            StandInLogin.challenge(StandInLogin.provision(server))
            RemoteDataSourceParticular(NetworkIntegrationHolder.integration, StandInLogin.Traces)
                .executeLoginV2(StandInLogin.request("1234"), Hashtable())
            GPRepositoryImpl(GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, StandInLogin.Traces), koin.get(), koin.get(), koin.get())
                .fetchGPv2()
            koin.get<SaveSessionPinUseCase>().run("1234")
            koin.get<SessionSource>().refreshSession().last()
        }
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

    private fun <F : Fragment> showing(activity: InsuranceOnOffDetailActivity, screen: Class<F>): F {
        waitFor({ "on ${activity.navController.currentDestination?.label}" }) {
            screen.isInstance(activity.navHostFragment.childFragmentManager.primaryNavigationFragment) &&
                activity.navHostFragment.childFragmentManager.primaryNavigationFragment?.view != null
        }
        return screen.cast(activity.navHostFragment.childFragmentManager.primaryNavigationFragment)
    }

    private fun waitFor(state: () -> String = { "" }, condition: () -> Boolean) {
        for (wait in 0 until 100) {
            try {
                shadowOf(Looper.getMainLooper()).idle()
            } catch (failure: Throwable) {
                throw AssertionError("failed ${state()}", failure)
            }
            if (condition()) return
            Thread.sleep(100)
        }
        assertTrue("timed out ${state()}", condition())
    }
}
