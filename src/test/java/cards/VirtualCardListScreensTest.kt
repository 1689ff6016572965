package cards

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.card.CreateVirtualCardRequest
import app.databinding8.SliderItemBinding
import app.offer.Operations
import app.repository.CardRepository
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.SelreLioListFilterActivity
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A credit card's virtual cards as its detail opens them once logged in: the card's virtual-card-list deep link
 * (CardMovementsViewModel.openOperationDeeplink, through CardDeeplinkHandler) starts SelreLioListFilterActivity on the
 * card, whose list (SelreLioListFragment, sharing the activity's VirtualCardListViewModel) shows the bank's active
 * virtual card of the card with its alias.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualCardListScreensTest : OnStandInDevice() {

    @Test
    fun theCardsVirtualCardIsListedFromItsDeepLink() {
        val number = "5540500000005678"
        val detail = CardScreens.openedFromTheOverview(server, number)
        runBlocking {
            KoinContextHandler.get().get<CardRepository>().createVirtualCard(CreateVirtualCardRequest(number, "Compras online", "EUR", "12/27", 20000))
        }
        val virtualCards = CardScreens.operation(detail, number, Operations.CardOperation.VirtualCardListOperation.name, SelreLioListFilterActivity::class.java)

        val list = showing(virtualCards, SelreLioListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.card_list_recycler)
        waitFor({ "${list.adapter?.itemCount} virtual cards" }) { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Compras online", DataBindingUtil.getBinding<SliderItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.tvSliderTitle.text.toString())
    }
}
