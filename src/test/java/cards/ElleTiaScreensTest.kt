package cards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.RenraTraActivity
import com.braroto.drarivan.presentation.fragments.elletia_card.CardElleTiaDetailFragment
import com.braroto.drarivan.presentation.fragments.elletia_card.CardElleTiaListFragment
import com.braroto.drarivan.presentation.fragments.renratra.RenraTraSelectCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * A credit card's special purchases ("buy now, pay later") as its detail opens them once logged in: the card's
 * special-purchases deep link (CardMovementsViewModel.openOperationDeeplink, through the app's deep-link controller and
 * CardDeeplinkHandler) starts CardElleTiaActivity on the card, whose list (CardElleTiaListFragment) shows the bank's
 * special purchase of the card with its pending instalments; the purchase tapped opens its detail
 * (CardElleTiaDetailFragment): its terms, and the first two of its three purchases until "see all" shows them all.
 * The list's new special purchase opens the deferral of the card's purchases (RenraTraActivity) on the card.
 */
@RunWith(RobolectricTestRunner::class)
class ElleTiaScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    @Test
    fun theCardsSpecialPurchaseOpensFromItsDeepLinkWithItsPurchases() {
        val purchases = CardScreens.specialPurchases(server, "5540500000005678")

        val list = showing(purchases, CardElleTiaListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.specialPurchasesList)
        waitFor({ "${list.adapter?.itemCount} special purchases" }) { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("4", row.findViewById<TextView>(R.id.termsText).text.split(" ")[0])   // two of its six instalments paid

        row.performClick()
        val screen = showing(purchases, CardElleTiaDetailFragment::class.java).requireView()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor({ "${rows.adapter?.itemCount} purchases" }) { rows.adapter?.itemCount == 2 }
        assertEquals("6", screen.findViewById<TextView>(R.id.termNumberDataTV).text.toString())
        screen.findViewById<View>(R.id.seeAllBuyBtn).performClick()
        waitFor({ "${rows.adapter?.itemCount} purchases" }) { rows.adapter?.itemCount == 3 }
    }

    @Test
    fun theNewSpecialPurchaseOpensTheCardsDeferral() {
        val purchases = CardScreens.specialPurchases(server, "5540500000005678")
        val list = showing(purchases, CardElleTiaListFragment::class.java).requireView()
        waitFor { list.findViewById<View>(R.id.newSpecialPurchaseContainer).isShown }
        list.findViewById<View>(R.id.newSpecialPurchaseContainer).performClick()

        val defer = Robolectric.buildActivity(RenraTraActivity::class.java, started(purchases, RenraTraActivity::class.java)).setup().get()
        val choice = showing(defer, RenraTraSelectCardFragment::class.java).requireView()
        waitFor { choice.findViewById<View>(R.id.btnContinue).isEnabled }   // the card handed on
    }
}
