package cards

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.banking.model.Result
import app.card.CancelCardRequest
import app.card.CreateVirtualCardRequest
import app.card.StateFilter
import app.databinding8.SliderItemBinding
import app.offer.Operations
import app.repository.CardRepository
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.SelreLioListFilterActivity
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioFilterDialogFragment
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioListFragment
import com.braroto.drarivan.presentation.views.filterType.FilterTypeRadioButton
import com.braroto.drarivan.presentation.views.filterType.SelreLioFilterTypeRadioGroup
import com.teldelix.widgets.components.mainButton.MainButtonView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A credit card's virtual cards as its detail opens them once logged in: the card's virtual-card-list deep link
 * (CardMovementsViewModel.openOperationDeeplink, through CardDeeplinkHandler) starts SelreLioListFilterActivity on the
 * card, whose list (SelreLioListFragment, sharing the activity's VirtualCardListViewModel) shows the bank's active
 * virtual card of the card with its alias; its search box's filter dialog (SelreLioFilterDialogFragment) asks for
 * another state, and the list then shows the bank's cards in that state.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class VirtualCardListScreensTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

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

    @Test
    fun theFilterDialogListsTheCancelledVirtualCards() {
        val number = "5540500000005678"
        val detail = CardScreens.openedFromTheOverview(server, number)
        made(number, "Viajes", cancelled = true)
        val virtualCards = CardScreens.operation(detail, number, Operations.CardOperation.VirtualCardListOperation.name, SelreLioListFilterActivity::class.java)
        val list = showing(virtualCards, SelreLioListFragment::class.java).requireView()
        val rows = list.findViewById<RecyclerView>(R.id.card_list_recycler)
        val aliases = {
            (0 until (rows.adapter?.itemCount ?: 0)).map { rows.findViewHolderForAdapterPosition(it)?.itemView?.let { row -> DataBindingUtil.getBinding<SliderItemBinding>(row)!!.tvSliderTitle.text.toString() } }
        }
        // The active cards first (none, or the other test's): the list, or its no-cards card.
        waitFor { rows.findViewHolderForAdapterPosition(0) != null || list.findViewById<View>(R.id.first_card).visibility == View.VISIBLE }
        assertEquals(false, "Viajes" in aliases())

        filtered(virtualCards, list, StateFilter.Canceled)

        waitFor({ "${aliases()}" }) { aliases() == listOf("Viajes") }
    }

    /** Last (the bank is the class's): rows that showed cancelled cards show the active ones in the alias's own colour again. */
    @Test
    fun thenTheActiveCardsAfterTheCancelledOnesAreNotGreyedOut() {
        val number = "5540500000005678"
        val detail = CardScreens.openedFromTheOverview(server, number)
        made(number, "Ocio", cancelled = false)
        made(number, "Regalos", cancelled = true)
        val virtualCards = CardScreens.operation(detail, number, Operations.CardOperation.VirtualCardListOperation.name, SelreLioListFilterActivity::class.java)
        val screen = showing(virtualCards, SelreLioListFragment::class.java).requireView()
        val rows = screen.findViewById<RecyclerView>(R.id.card_list_recycler)
        val aliases = { (0 until rows.childCount).map { DataBindingUtil.getBinding<SliderItemBinding>(rows.getChildAt(it))!!.tvSliderTitle } }
        waitFor { aliases().any { it.text.toString() == "Ocio" } }
        val colour = aliases()[0].currentTextColor
        for ((state, alias) in listOf(StateFilter.Canceled to "Regalos", StateFilter.Active to "Ocio")) {
            filtered(virtualCards, screen, state)
            waitFor { aliases().any { it.text.toString() == alias } }
        }
        assertEquals(listOf(colour), aliases().map { it.currentTextColor }.distinct())
    }

    /** A virtual card's detail link, with the card's hash, opens the card's virtual cards (SelreLioListFilterActivity). */
    @Test
    fun theVirtualCardDetailLinkOpensTheCardsVirtualCards() {
        val number = "5540500000005678"
        StandInDevice.logIn(server)
        val overview = CardScreens.linkHandled(number) { "braroto://android_navigation/detalle_tarjeta_virtual/$it" }
        assertEquals(number, StandInDevice.started(overview, SelreLioListFilterActivity::class.java).getStringExtra(SelreLioListFilterActivity.PARAM_CARD_ID))
    }

    /** A virtual card of the card [number] made in the bank, and cancelled there when [cancelled]. */
    private fun made(number: String, alias: String, cancelled: Boolean): Unit = runBlocking {
        val repository = KoinContextHandler.get().get<CardRepository>()
        val made = repository.createVirtualCard(CreateVirtualCardRequest(number, alias, "EUR", "12/27", 10000))
        if (cancelled) repository.cancelVirtualCard(CancelCardRequest(number, (made as Result.Success).data!!.virtualCard!!))
    }

    /** The list's search field opens the filter dialog, where [state] is picked and applied. */
    private fun filtered(virtualCards: SelreLioListFilterActivity, list: View, state: StateFilter) {
        list.findViewById<View>(R.id.search_input).performClick()
        var dialog: SelreLioFilterDialogFragment? = null
        waitFor { dialog = virtualCards.supportFragmentManager.findFragmentByTag("SelreLioFilterDialogFragment.TAG") as? SelreLioFilterDialogFragment; dialog?.view != null }
        val states = dialog!!.requireView().findViewById<SelreLioFilterTypeRadioGroup>(R.id.filterTypeGroup)
        waitFor { states.childCount == 4 }
        (0 until states.childCount).map { states.getChildAt(it) as FilterTypeRadioButton }.first { it.type?.type == state }.performClick()
        dialog!!.requireView().findViewById<MainButtonView>(R.id.filterMainButton).btnMainButton.performClick()
    }
}
