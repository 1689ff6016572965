package cards

import android.os.Looper
import androidx.fragment.app.Fragment
import app.card.VirtualCard
import app.card.navigation.CardIntents
import app.network.bank.GlobalPositionRemoteSource
import app.network.bridge.NetworkIntegrationHolder
import auth.remote.RemoteDataSourceParticular
import com.braroto.bancamovil.core.application.Braroto
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.SelreLioCreateActivity
import com.braroto.drarivan.presentation.activities.SelreLioListFilterActivity
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioCreateStep1Fragment
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioCreateStep2Fragment
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioCreateStep3Fragment
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioCreateStep4Fragment
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository2.GPRepositoryImpl
import start.FirebaseStandIn
import start.StandInDevice
import stubs.backend.BankServer
import tas.risk.TasManager
import java.util.Hashtable

/**
 * A virtual card made through its screens (SelreLioCreateActivity and nav_virtual_cards_create), opened on a
 * credit card as the card screens open it, after the customer has logged in: the source card, the alias, the
 * amount, then the expiry and colour, where the bank makes the card; the screen then hands it to the virtual
 * card list. The screens' controls call the shared view model as below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseStandIn.ApplicationShadow::class])
class VirtualCardCreationScreensTest {

    companion object {
        private lateinit var server: BankServer
        /** What a screen's coroutine threw on the main thread (Crashlytics hands it on to the default handler, set before it
         *  starts); earlier tests' risk-report threads may still end here and are left out. */
        @Volatile private var thrown: Throwable? = null

        /** Before the application is created: the device key store, and the app pointed at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun device() {
            server = StandInDevice.start()
            Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t === Looper.getMainLooper().thread) thrown = e }
            TasManager.instance = null // the risk SDK's wrapper as a new process has it (earlier tests' session left out)
        }

        @AfterClass
        @JvmStatic
        fun stop() = StandInDevice.stop(server)
    }

    @Test
    fun aVirtualCardIsMadeThroughItsSteps() {
        val application = RuntimeEnvironment.getApplication() as Braroto
        runBlocking {
            StandInLogin.challenge(StandInLogin.provision(server))
            RemoteDataSourceParticular(NetworkIntegrationHolder.integration, StandInLogin.Traces).executeLoginV2(StandInLogin.request("1234"), Hashtable())
            // The global position into the cache that the app's repository reads (its performance traces are kept in memory).
            val koin = KoinContextHandler.get()
            GPRepositoryImpl(GlobalPositionRemoteSource(NetworkIntegrationHolder.integration, StandInLogin.Traces), koin.get(), koin.get(), koin.get()).fetchGPv2()
        }
        val number = "5540500000005678"
        val intent = CardIntents.virtualCardCreateIntent(application, number, null)
        val activity = Robolectric.buildActivity(SelreLioCreateActivity::class.java, intent).setup().get()
        val viewModel = activity.viewModel

        showing(activity, R.id.virtual_cards_create_step1, SelreLioCreateStep1Fragment::class.java)
        waitFor { viewModel.selectedCard.value?.first?.number == number }
        viewModel.navigateToCardSelector()            // continue, with the card picked
        showing(activity, R.id.virtual_cards_create_step2, SelreLioCreateStep2Fragment::class.java)
        viewModel.confirmAlias("Compras online")      // the alias field's button
        showing(activity, R.id.virtual_cards_create_step3, SelreLioCreateStep3Fragment::class.java)
        viewModel.setAmount(20_000)                   // the amount field
        viewModel.navigateToAmount()                  // continue
        showing(activity, R.id.virtual_cards_create_step4, SelreLioCreateStep4Fragment::class.java)
        viewModel.submitVirtualCard()                 // the button that makes the card

        var list: android.content.Intent? = null
        waitFor {
            list = list ?: shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == SelreLioListFilterActivity::class.java.name }
            list != null
        }
        val made = list!!.getSerializableExtra("SelreLioListFilterActivity.PARAM_CARD_VIRTUAL") as VirtualCard
        assertEquals("Compras online", made.cardAlias)
        assertEquals(20_000L, made.authorizedAmountCents)
        assertTrue("the bank's new card: ${made.cardNumber}", made.cardNumber.startsWith("4000"))
        assertTrue(activity.isFinishing)
    }

    private fun showing(activity: SelreLioCreateActivity, destination: Int, screen: Class<out Fragment>) {
        waitFor { activity.navController.currentDestination?.id == destination }
        val shown = activity.navHostFragment.childFragmentManager.primaryNavigationFragment
        assertTrue("showing $shown", screen.isInstance(shown))
    }

    private fun waitFor(condition: () -> Boolean) {
        for (wait in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            thrown?.let { throw it }
            if (condition()) return
            Thread.sleep(100)
        }
        assertTrue("timed out", condition())
    }
}
