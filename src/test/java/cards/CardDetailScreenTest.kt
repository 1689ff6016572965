package cards

import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.CardDetailActivity
import com.braroto.drarivan.presentation.fragments.CardDetailFragment
import com.teldelix.widgets.components.creditCard.CreditCardView
import helpers.formatCardNumber
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A card's detail as the overview opens it once logged in: the overview's cards tab lists the customer's cards, the
 * chosen card opens CardDetailActivity (card_detail_nav_graph starting on CardDetailFragment), which shows the card's
 * number and its first page of movements from the bank.
 */
@RunWith(RobolectricTestRunner::class)
class CardDetailScreenTest : OnStandInDevice() {

    @Test
    fun theChosenCardIsShownWithItsMovements() {
        val number = "5540500000005678"
        val intent = CardScreens.openedFromTheOverview(server, number)
        val activity = Robolectric.buildActivity(CardDetailActivity::class.java, intent).setup().get()

        val screen = showing(activity, CardDetailFragment::class.java).requireView()
        waitFor { screen.findViewById<CreditCardView>(R.id.view_ids_f1).cardNumber == formatCardNumber(number) }
        val movements = screen.findViewById<RecyclerView>(R.id.MenuMoves)
        waitFor({ "${movements.adapter?.itemCount} movements" }) { (movements.adapter?.itemCount ?: 0) > 0 }
    }
}
