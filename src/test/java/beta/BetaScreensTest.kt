package beta

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.braroto.abancamovil.android_beta_manager.presentation.activities.BetaManagerActivity
import com.braroto.abancamovil.android_beta_manager.presentation.fragments.BetaSingUpFragment
import com.braroto.abancamovil.android_beta_manager.presentation.fragments.BetaWaitPermissionFragment
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.presentation.activities.StartActivity
import com.braroto.login.presentation.activity.LoginActivity2
import com.teldelix.widgets.components.mainButton.MainButtonView
import java.net.URL
import login.PinLoginScreensTest.Companion.provision
import login.PinLoginScreensTest.Companion.started
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStandInDevice
import start.StandInDevice.waitFor

/**
 * The beta programme as the program opens it: provisioning's end opens the beta manager for a customer the bank has
 * not signed up, who signs up on its page; the next start finds the customer waiting; let in, the start goes on.
 */
@RunWith(RobolectricTestRunner::class)
class BetaScreensTest : OnStandInDevice() {

    @Test
    fun aCustomerSignsUpWaitsAndIsLetIn() {
        RuntimeEnvironment.getApplication()
        val signUp = Robolectric.buildActivity(BetaManagerActivity::class.java, provision(server)).setup().get()
        showing(signUp, BetaSingUpFragment::class.java).requireView()
            .findViewById<MainButtonView>(R.id.itemSelector).btnMainButton.performClick()
        // After the challenge, the bank's page is opened as a link; the browser opening it signs the customer up.
        val page = started(signUp) { it.action == Intent.ACTION_VIEW }
        URL(page.dataString).readText()
        val waiting = started(Robolectric.buildActivity(StartActivity::class.java).setup().get()) {
            it.component?.className == BetaManagerActivity::class.java.name
        }
        showing(Robolectric.buildActivity(BetaManagerActivity::class.java, waiting).setup().get(), BetaWaitPermissionFragment::class.java)
        server.grantBeta()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        started(start) { it.component?.className == LoginActivity2::class.java.name }
    }

    private fun <F : Fragment> showing(manager: BetaManagerActivity, screen: Class<F>): F {
        val host = manager.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        var shown: Fragment? = null
        waitFor({ "on ${host.navController.currentDestination?.label}" }) {
            shown = host.childFragmentManager.primaryNavigationFragment
            screen.isInstance(shown) && shown!!.view != null
        }
        return screen.cast(shown)
    }
}
