package login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.bank.source.BankObjectRepository
import app.res2.StringIds
import com.braroto.abancamovil.android_beta_manager.presentation.activities.BetaManagerActivity
import com.braroto.bancamovil.presentation.activities.StartActivity
import com.braroto.login.presentation.activity.LoginActivity2
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.provision.presentation.activity.ProvisionActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pinlogin.ui.PinLoginFragment
import provision.ProvisioningScreensTest
import start.FirebaseStandIn
import start.StandInDevice
import start.StandInDevice.waitFor
import stubs.backend.BankServer

/**
 * The PIN login through its screens on a provisioned device: the start screen opens the login
 * (LoginActivity2 with its PIN screen, sharing the login's view model that Koin builds for this
 * build's login configuration), the PIN typed on its keyboard logs in at the bank, whose global
 * position is kept in the app's cache, and the overview opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseStandIn.ApplicationShadow::class])
class PinLoginScreensTest {

    companion object {
        private lateinit var server: BankServer

        @BeforeClass
        @JvmStatic
        fun device() {
            server = StandInDevice.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() = StandInDevice.stop(server)

        /** Provisioning (none on a device already [provisioned]), then the start screen's login with the PIN typed on its keyboard. */
        fun typedOnTheLoginScreen(server: BankServer, pin: String, provisioned: Boolean = false): LoginActivity2 {
            RuntimeEnvironment.getApplication()
            if (!provisioned) provision(server)
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            val loginIntent = started(start) { it.component?.className == LoginActivity2::class.java.name }
            val login = Robolectric.buildActivity(LoginActivity2::class.java, loginIntent).setup().get()
            var pinScreen: PinLoginFragment? = null
            waitFor { pinScreen = login.supportFragmentManager.findFragmentByTag("TAG_LOGIN") as PinLoginFragment?; pinScreen?.view != null }
            pin.forEach { pinScreen!!.binding.pinKeyboard.findViewWithTag<View>(it.toString()).performClick() }
            return login
        }

        /**
         * The provisioning screens' two steps (user and PIN, then the SMS code), typed and tapped as the provisioning test
         * takes them, up to the beta manager that provisioning's end opens (the licence kept), whose intent it gives; a
         * screen an earlier activity started is passed.
         */
        fun provision(server: BankServer): Intent {
            val activity = Robolectric.buildActivity(ProvisionActivity::class.java).setup().get()
            ProvisioningScreensTest.typed(ProvisioningScreensTest.identified(activity), server.lastActivationCode())
            return started(activity) { it.component?.className == BetaManagerActivity::class.java.name }
        }

        fun started(activity: Activity, wanted: (Intent) -> Boolean): Intent {
            val seen = mutableListOf<String?>()
            for (wait in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                while (true) {
                    val next = shadowOf(activity).nextStartedActivity ?: break
                    if (wanted(next)) return next
                    seen += next.component?.className
                }
                Thread.sleep(100)
            }
            throw AssertionError("not started; started: $seen")
        }
    }

    @After
    fun koin() = stopKoin()

    @Test
    fun thePinTypedOnTheLoginScreenOpensTheOverview() {
        val login = typedOnTheLoginScreen(server, "1234")
        started(login) { it.component?.className == OverviewActivity::class.java.name }
        val position = KoinContextHandler.get().get<BankObjectRepository>().getSettings()
        assertNotNull("the login's global position is kept", position)
    }

    /**
     * A PIN the bank refuses as wrong (its refusal flags the credentials, ErrorExtrasParser): the PIN screen takes the
     * login's own wrong-PIN path (PinLoginFragment.handleLoginState), its title and subtitle in the error state, and
     * the login stays, with no error popup.
     */
    @Test
    fun aWrongPinShowsTheWrongPinState() {
        val login = typedOnTheLoginScreen(server, "9999")
        val pinScreen = login.supportFragmentManager.findFragmentByTag("TAG_LOGIN") as PinLoginFragment
        waitFor { pinScreen.binding.titleText.text.toString() == login.getString(StringIds.STRING_2) }
        assertEquals(login.getString(StringIds.STRING_1), pinScreen.binding.subtitleText.text.toString())
        assertNull(login.supportFragmentManager.findFragmentByTag("ErrorDialogFragment"))
        assertFalse(login.isFinishing)
    }
}
