package cards

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.amortization.AmortizeSpecialBuyBottomSheet
import app.callbacks.LoadingStepsFragment
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.fragments.elletia_card.CardElleTiaListFragment
import com.teldelix.widgets.components.amortization.CircleInputAmortizeView
import com.teldelix.widgets.components.mainButton.MainButtonView
import com.teldelix.widgets.components.progressBar.CircleSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A special purchase paid back in part from its list (CardElleTiaListFragment, as the card's deep link opens it): the
 * row's amortize button opens AmortizeSpecialBuyBottomSheet, an amount is picked on its ring and confirmed; the bank
 * keeps the capital left, the sheet shows the loading steps' success and, closed, has the list reload the purchase with
 * its shorter term (the instalment stays).
 */
@RunWith(RobolectricTestRunner::class)
class ElleTiaAmortizeScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun aSpecialPurchasePaidBackInPartKeepsTheRestWithFewerInstalments() {
        val purchases = CardScreens.specialPurchases(server, "5540500000005678")
        val list = showing(purchases, CardElleTiaListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.specialPurchasesList)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val pending = server.specialPurchasePending("CE1")
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.amortizeButton).performClick()

        var sheet: AmortizeSpecialBuyBottomSheet? = null
        waitFor { sheet = purchases.supportFragmentManager.findFragmentByTag("AmortizeSpecialBuyBottomSheet.TAG") as? AmortizeSpecialBuyBottomSheet; sheet?.view != null }
        val view = sheet!!.requireView()
        val amount = view.findViewById<CircleInputAmortizeView>(R.id.circleInputAmortize)
        val ring = amount.findViewById<CircleSeekBar>(R.id.seekBar)
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -1f, ring.height / 2f, 0))   // the ring's left: three quarters
        val paid = amount.currentCentsAmount
        view.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()
        val success = sheet!!.getString(R.string.amortizeSuccess)
        waitFor { sheet!!.childFragmentManager.fragments.filterIsInstance<LoadingStepsFragment>().singleOrNull()?.view
            ?.findViewById<TextView>(R.id.tvLoadingSubtitleLav)?.text?.toString() == success }
        assertEquals(pending - paid, server.specialPurchasePending("CE1"))

        sheet!!.requireDialog().onBackPressed()   // closed
        waitFor({ "${list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.termsText)?.text}" }) {
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.termsText)?.text?.split(" ")?.get(0) == "1"
        }
    }
}
