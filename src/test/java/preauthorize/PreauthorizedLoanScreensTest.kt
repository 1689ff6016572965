package preauthorize

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import app.session.usecase.SaveSessionPinUseCase
import auth.remote.RemoteDataSourceParticular
import com.braroto.android_new_prestamos.R
import com.braroto.android_new_prestamos.presentation.activities.PreauthorizeAccountDetailActivity
import com.braroto.android_new_prestamos.presentation.fragments.preauthorize.PreauthorizeAccountDetailFragment
import com.braroto.android_new_prestamos.presentation.fragments.preauthorize.PreauthorizeAccountInfoFragment
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity
import java.util.Hashtable
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository2.GPRepositoryImpl
import start.FirebaseStandIn
import start.StandInDevice
import stubs.backend.BankServer

/**
 * The preauthorised loan through its screens (PreauthorizeAccountDetailActivity, as the loan deep link
 * opens it, with the application's Koin modules) against the stand-in, once logged in: the entry screen
 * loads the offer, the editor simulates it on the customer's account, the summary's conditions are
 * accepted and the loan is signed, which opens the success screen; the bank then no longer shows the offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseStandIn.ApplicationShadow::class])
class PreauthorizedLoanScreensTest {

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
    fun theOfferIsEditedSummarisedAndSigned() {
        runBlocking {
            StandInLogin.challenge(StandInLogin.provision(server))
            RemoteDataSourceParticular(NetworkIntegrationHolder.integration, StandInLogin.Traces)
                .executeLoginV2(StandInLogin.request("1234"), Hashtable())
            // The overview's global position, into the application's cache (its traces kept in memory: the
            // tests register no Firebase Performance).
            val koin = KoinContextHandler.get()
            GPRepositoryImpl(GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, StandInLogin.Traces), koin.get(), koin.get(), koin.get())
                .fetchGPv2()
            koin.get<SaveSessionPinUseCase>().run("1234")   // as the login keeps its session
        }
        val offers = server.shownOffers()
        val activity = Robolectric.buildActivity(PreauthorizeAccountDetailActivity::class.java).setup().get()

        val entry = showing(activity, R.id.preauthorizeAccountInfoFragment, PreauthorizeAccountInfoFragment::class.java)
        entry.requireView().findViewById<View>(R.id.actionButton)!!.performClick()
        val editor = showing(activity, R.id.PreauthorizeAccountDetailFragment, PreauthorizeAccountDetailFragment::class.java)
        editor.requireView().findViewById<View>(R.id.actionButton)!!.performClick()

        val summary = showing(activity, R.id.PreauthorizeAccountSummaryFragment, Fragment::class.java)
        waitFor { views<CompoundButton>(summary.requireView()).isNotEmpty() }
        views<CompoundButton>(summary.requireView()).first().isChecked = true   // the conditions accepted
        val sign = summary.requireView().findViewById<View>(R.id.actionButton)!!
        waitFor { sign.isEnabled }
        sign.performClick()

        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SuccessUIActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(offers.isNotEmpty())
        assertFalse(server.shownOffers().containsAll(offers))
    }

    private fun showing(activity: PreauthorizeAccountDetailActivity, destination: Int, screen: Class<out Fragment>): Fragment {
        waitFor({ "on ${activity.navController.currentDestination?.label}, opened ${shadowOf(activity).peekNextStartedActivity()}, " +
            "navigation ${activity.viewModel.navigationEvents.value?.peekContent()}" }) {
            activity.navController.currentDestination?.id == destination
        }
        waitFor { activity.navHostFragment.childFragmentManager.primaryNavigationFragment?.view != null }
        val shown = activity.navHostFragment.childFragmentManager.primaryNavigationFragment!!
        assertTrue("showing $shown", screen.isInstance(shown))
        return shown
    }

    private inline fun <reified T : View> views(view: View): List<T> = all(view).filterIsInstance<T>()

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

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
