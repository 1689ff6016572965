package cards

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.amortization.DeferMovementBottomSheet
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.RenraTraActivity
import com.braroto.drarivan.presentation.fragments.renratra.RenraTraConfirmationFragment
import com.braroto.drarivan.presentation.fragments.renratra.RenraTraMovementsFragment
import com.braroto.drarivan.presentation.fragments.renratra.RenraTraSelectCardFragment
import com.braroto.drarivan.presentation.fragments.renratra.RenraTraSuccessFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor
import java.time.Duration

/**
 * A credit card's purchases deferred through their screens, once logged in: the deferral's deep link with the card's
 * hash opens RenraTraActivity on the card step (a first deferral), whose continue opens the card's purchases from the
 * bank, all preselected over the instalments their total allows. One purchase left out brings the instalment under
 * the bank's minimum (continue disabled) until one instalment fewer is chosen on the slider; the summary shows the
 * bank's payment calendar, and its button defers the purchase at the bank, which keeps it; the result screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class RenraTraScreensTest : OnStandInDevice() {

    private val number = "5540500000005678"

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPurchaseIsDeferredFromTheDeferralDeepLink() {
        StandInDevice.logIn(server)
        val before = server.specialPurchases(number)
        val defer = purchasesFromTheDeepLink()
        val purchases = current(defer)!!.requireView()
        val list = purchases.findViewById<RecyclerView>(R.id.buyListSelector)
        val proceed = purchases.findViewById<View>(R.id.btnContinue)
        stepUntil({ "${list.adapter?.itemCount} purchases" }) { list.adapter?.itemCount == 2 && proceed.isEnabled && list.findViewHolderForAdapterPosition(1) != null }
        val bookshop = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.movementTitle).text.contains("LIBRERIA") }
        bookshop.performClick()   // 420,10 left over 9 instalments: under the 50,00 minimum
        stepUntil { !proceed.isEnabled }
        purchases.findViewById<View>(R.id.btnEditPayment).performClick()
        stepUntil { purchases.findViewById<View>(R.id.installmentGroupEdition).visibility == View.VISIBLE }
        purchases.findViewById<View>(R.id.startIcon).performClick()   // 8 instalments
        stepUntil { proceed.isEnabled }
        proceed.performClick()
        stepUntil { current(defer) is RenraTraConfirmationFragment && !purchases.isAttachedToWindow }
        val summary = current(defer)!!.requireView()
        stepUntil { summary.findViewById<RecyclerView>(R.id.secondList).adapter?.itemCount == 8 }
        summary.findViewById<View>(R.id.acceptButton).performClick()
        stepUntil { (current(defer) as? RenraTraSuccessFragment)?.view != null }
        assertEquals(before + "Compra ONLINE TIENDA/8", server.specialPurchases(number))
    }

    /**
     * The statement sheet (DeferMovementBottomSheet) that the purchases' statement button opens: the previous statement
     * chosen, the purchases show the bank's purchase of that statement, which is deferred in the instalments its
     * amount allows (six of the 50,00 minimum), and the bank keeps it.
     */
    @Test
    fun aPurchaseOfThePreviousStatementIsDeferred() {
        server.purchase(number, "Compra VIAJES SOL", 30_000, 20)
        StandInDevice.logIn(server)
        val before = server.specialPurchases(number)
        val defer = purchasesFromTheDeepLink()
        val purchases = current(defer)!!.requireView()
        val list = purchases.findViewById<RecyclerView>(R.id.buyListSelector)
        stepUntil { (list.adapter?.itemCount ?: 0) > 0 }   // the current statement's
        purchases.findViewById<View>(R.id.btnChangeExtract).performClick()
        var sheet: DeferMovementBottomSheet? = null
        stepUntil { sheet = current(defer)!!.childFragmentManager.findFragmentByTag("ChangeDeferMovementsExtractBottomSheet.TAG") as? DeferMovementBottomSheet; sheet?.view != null }
        sheet!!.requireView().findViewById<View>(R.id.layoutFooter).performClick()

        val proceed = purchases.findViewById<View>(R.id.btnContinue)
        stepUntil({ "${list.adapter?.itemCount} purchases" }) {
            list.adapter?.itemCount == 1 && proceed.isEnabled &&
                list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.movementTitle)?.text?.contains("VIAJES") == true
        }
        proceed.performClick()
        stepUntil { current(defer) is RenraTraConfirmationFragment && !purchases.isAttachedToWindow }
        current(defer)!!.requireView().findViewById<View>(R.id.acceptButton).performClick()
        stepUntil { (current(defer) as? RenraTraSuccessFragment)?.view != null }
        assertEquals(before + "Compra VIAJES SOL/6", server.specialPurchases(number))
    }

    /** The deferral (RenraTraActivity) that the deep link with the card's hash opens, past its card step to the purchases. */
    private fun purchasesFromTheDeepLink(): RenraTraActivity {
        val overview = CardScreens.linkHandled(number) { "braroto://operacion/alta_compra_aplazada/$it" }
        val defer = Robolectric.buildActivity(RenraTraActivity::class.java, StandInDevice.started(overview, RenraTraActivity::class.java)).setup().get()

        val choice = showing(defer, RenraTraSelectCardFragment::class.java).requireView()
        waitFor { choice.findViewById<View>(R.id.btnContinue).isEnabled }   // the link's card, on a first deferral
        choice.findViewById<View>(R.id.btnContinue).performClick()
        stepUntil { (current(defer) as? RenraTraMovementsFragment)?.view != null }
        return defer
    }

    private fun current(activity: RenraTraActivity) = activity.navHostFragment.childFragmentManager.primaryNavigationFragment

    /**
     * Runs the main looper 50 ms of its clock at a time, with frames only as the clock reaches them, until [condition]
     * holds (about twenty seconds at the most, as StandInDevice.waitFor); used from the purchases screen on. That screen is laid out again on every
     * frame (its app bar reports its offset on each layout, and the screen's offset listener sets the header's layout
     * parameters), so with frames that advance the clock themselves the looper never goes idle there and
     * StandInDevice.waitFor's idle() would not return.
     */
    private fun stepUntil(state: () -> String = { "" }, condition: () -> Boolean) {
        ShadowChoreographer.setPaused(true)
        try {
            for (step in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (condition()) return
                Thread.sleep(50)
            }
            assertTrue("timed out ${state()}", condition())
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }
}
