package cards

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.bank.source.BankObjectRepository
import app.banking.model.Result
import app.color.mapping.MovementMappers
import card.operations.GetExtendLimitCardInitAndSaveUC
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.ExtendCardLimitActivity
import com.braroto.drarivan.presentation.fragments.limit.extend.ExtendCardSimulationFragment
import com.braroto.drarivan.presentation.fragments.limit.extend.ExtendCardSummaryFragment
import kotlinx.coroutines.runBlocking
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
import payment.model.ExtendLimitCardInit
import start.FirebaseStandIn
import start.StandInDevice
import stubs.backend.BankServer

/**
 * A credit card's limit raised through the limit increase's screens (ExtendCardLimitActivity, opened with the
 * card and its loaded offer as the card's personalisation screen opens it): the simulation's continue simulates
 * the offered limit, the summary's button contracts it, and the success screen follows; the bank then holds
 * the new limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseStandIn.ApplicationShadow::class])
class ExtendCardLimitScreensTest {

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
    fun theOfferedLimitIsSimulatedAndContractedFromTheScreens() {
        val number = "5540500000005678"
        StandInDevice.logIn(server)
        val koin = KoinContextHandler.get()
        val offer = runBlocking { koin.get<GetExtendLimitCardInitAndSaveUC>().run(GetExtendLimitCardInitAndSaveUC.Params(number)) }
        // As the card's personalisation screen keeps the loaded offer on the card; the card is switched on
        // (nothing in the app's card mapping sets isTurningOnOff, so a card otherwise opens on the card-state step).
        val card = koin.get<BankObjectRepository>().getCards().first { it.cardNumber == number }
        card.extendLimitInit = (offer as Result.Success<*>).data as ExtendLimitCardInit
        card.isTurningOnOff = true
        val maxCents = card.extendLimitInit!!.maxLimit.cents!!

        val intent = Intent(RuntimeEnvironment.getApplication(), ExtendCardLimitActivity::class.java)
            .putExtra("ExtendCardLimitActivity.PARAM_EXTEND_LIMIT", MovementMappers.toExtendLimitVO(card))
        val activity = Robolectric.buildActivity(ExtendCardLimitActivity::class.java, intent).setup().get()

        showing(activity, ExtendCardSimulationFragment::class.java).requireView().findViewById<View>(R.id.primaryButton).performClick()
        showing(activity, ExtendCardSummaryFragment::class.java).requireView().findViewById<View>(R.id.V).performClick()
        waitFor { activity.isFinishing }
        assertEquals(SuccessUIActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val atTheBank = runBlocking { koin.get<GetExtendLimitCardInitAndSaveUC>().run(GetExtendLimitCardInitAndSaveUC.Params(number)) }
        assertEquals(maxCents, ((atTheBank as Result.Success<*>).data as ExtendLimitCardInit).currentLimit.cents)
    }

    private fun <F : Fragment> showing(activity: ExtendCardLimitActivity, screen: Class<F>): F {
        var shown: Fragment? = null
        waitFor({ "showing ${activity.navController.currentDestination?.label}, ${activity.viewModel.navigationEvents.value?.peekContent()}" }) {
            shown = activity.navHostFragment.childFragmentManager.primaryNavigationFragment
            screen.isInstance(shown) && shown!!.view != null
        }
        return screen.cast(shown)
    }

    private fun waitFor(state: () -> String = { "" }, condition: () -> Boolean) {
        for (wait in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        assertTrue("timed out: ${state()}", condition())
    }
}
