/*
 * Covers two actions on a virtual card's detail screen, a limit change and a cancellation, each
 * checked afterwards on the card's virtual card list. Every test first makes its own card, under
 * its own alias, directly through the app's CardRepository and only then opens the list. The row
 * the test clicks is found by that alias. After either action, the test waits on the list, using
 * the detail fragment it just left, until the row reflects the change.
 */
package cards

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.card.CreateVirtualCardRequest
import app.databinding8.SliderItemBinding
import app.offer.Operations
import app.repository.CardRepository
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.SelreLioListFilterActivity
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioListFragment
import com.braroto.drarivan.presentation.fragments.virtual.VirtualCardDetailFragment
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import com.teldelix.widgets.components.mainButton.MainButtonView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor
import ui.virtualcard.limit.ChangeLimitBottomSheet

/**
 * A virtual card's detail (VirtualCardDetailFragment), opened from its row in the card's virtual card list: its limit
 * sheet (ChangeLimitBottomSheet) lowers the limit at the bank, and its delete button cancels the card; back on the
 * list, the row shows the new limit, or the cancelled card is gone from the active cards.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualCardDetailScreensTest : OnStandInDevice() {

    @After
    fun koin() = stopKoin()

    /**
     * Both tests use this one credit card and tell their virtual cards apart by alias.
     */
    private val number = "5540500000005678"

    /** The virtual card [alias] made at the bank, its list, and its detail as its row opens it. */
    private fun detailOf(alias: String): Pair<SelreLioListFilterActivity, VirtualCardDetailFragment> {
        // The repository is taken from Koin after this call, so it comes from the app this call
        // has running.
        val detail = CardScreens.openedFromTheOverview(server, number)
        // Blocking until the bank has made the card means the list's first load already includes
        // it.
        runBlocking {
            KoinContextHandler.get().get<CardRepository>().createVirtualCard(CreateVirtualCardRequest(number, alias, "EUR", "12/27", 20000))
        }
        val virtualCards = CardScreens.operation(detail, number, Operations.CardOperation.VirtualCardListOperation.name, SelreLioListFilterActivity::class.java)
        val list = showing(virtualCards, SelreLioListFragment::class.java)
        // Rows are bound asynchronously, and row gives null until this alias's row is bound, so
        // the later !! cannot fail.
        waitFor { row(list, alias) != null }
        row(list, alias)!!.containerSlider.performClick()
        // The activity is returned too, because the limit sheet and the list are found through its
        // fragment manager.
        return virtualCards to showing(virtualCards, VirtualCardDetailFragment::class.java, list)
    }

    /** The list's row of the virtual card [alias], if it shows one. */
    private fun row(list: SelreLioListFragment, alias: String): SliderItemBinding? {
        val rows = list.requireView().findViewById<RecyclerView>(R.id.card_list_recycler)
        // Only positions that currently have a view holder produce a row; an unbound row counts as
        // missing, not as a failure.
        return (0 until (rows.adapter?.itemCount ?: 0)).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
            .map { DataBindingUtil.getBinding<SliderItemBinding>(it)!! }.firstOrNull { it.tvSliderTitle.text.toString() == alias }
    }

    private fun backOnTheList(virtualCards: SelreLioListFilterActivity, detail: VirtualCardDetailFragment) =
        showing(virtualCards, SelreLioListFragment::class.java, detail)

    @Test
    fun aLowerLimitSetInTheDetailIsKeptByTheBank() {
        val (virtualCards, detail) = detailOf("Viajes")
        assertEquals("Viajes", detail.requireView().findViewById<TextView>(R.id.frameSubtitle).text.toString())

        detail.requireView().findViewById<View>(R.id.editLimitButton).performClick()
        var sheet: ChangeLimitBottomSheet? = null
        // The sheet is looked up by its tag on every poll and assigned to the outer variable,
        // until its view exists.
        waitFor { sheet = virtualCards.supportFragmentManager.findFragmentByTag("ChangeLimitVirtualCardBottomSheet") as? ChangeLimitBottomSheet; sheet?.view != null }
        val amount = sheet!!.requireView().findViewById<InputAmountCurrencyView>(R.id.amount_input_view).etAmount
        val confirm = sheet!!.requireView().findViewById<MainButtonView>(R.id.amount_main_button).btnMainButton
        // The card was made with 20000, read as 200 in the creation test's cents rule; 250 is
        // refused and 150 accepted.
        amount.setText("250")
        waitFor { !confirm.isEnabled }   // above the card's limit
        amount.setText("150")
        waitFor { confirm.isEnabled }
        confirm.performClick()

        val list = backOnTheList(virtualCards, detail)
        // The first lambda supplies the row's current tip as the failure message if the wait runs
        // out.
        waitFor({ "${row(list, "Viajes")?.tvSliderTip?.text}" }) { row(list, "Viajes")?.tvSliderTip?.text?.startsWith("150") == true }
    }

    @Test
    fun aVirtualCardCancelledFromItsDetailLeavesTheActiveList() {
        val (virtualCards, detail) = detailOf("Suscripciones")

        detail.requireView().findViewById<View>(R.id.cardButton).performClick()
        // The confirmation is a platform AlertDialog, so Robolectric's shadow gives the latest one
        // shown.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val list = backOnTheList(virtualCards, detail)
        val loaded = { list.requireView().findViewById<RecyclerView>(R.id.card_list_recycler).findViewHolderForAdapterPosition(0) != null }
        val empty = { list.requireView().findViewById<View>(R.id.first_card).visibility == View.VISIBLE }
        // The list must have loaded or shown its empty view before a missing row counts, because
        // row also returns null while nothing is loaded yet.
        waitFor({ "${row(list, "Suscripciones")}" }) { (loaded() || empty()) && row(list, "Suscripciones") == null }
    }
}
