package sendmoney

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.shared.FavouritesBinding
import app.cards.CardListFragment
import com.braroto.bancamovil.particulares.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.fragments.AllFavoritesBottomSheet
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import databinding.AllFavoritesBottomSheetBinding
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor
import start.StandInDevice.withText

/**
 * The favourites the bank keeps for a card, from the overview's cards tab (CardListFragment): the card's operations
 * button opens OtherOperationsBottomSheet with them, its "show all" AllFavoritesBottomSheet; in edit mode the first is
 * dragged below the second and saved, the bank keeps the new order (OrdenarFavoritos), and the sheet shows the
 * bank's answer in that order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CardFavoriteListScreensTest : OnStandInDevice() {

    /**
     * Stops the global Koin context after each test, so the next test starts with an empty
     * container.
     */
    @After
    fun koin() = stopKoin()

    @Test
    fun aCardsFavouriteMovedAndSavedKeepsItsNewPlace() {
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        // Setting selectedItemId goes through the bottom navigation's listener, as a tap would, so
        // the cards tab is built.
        overview.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_cards_list
        var list: CardListFragment? = null
        // The lambda keeps the fragment it finds in list for later steps; the wait ends only once
        // the fragment's view shows the debit card, that is, once the card list has loaded.
        waitFor { list = overview.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().firstOrNull()
            list?.view?.let { withText(it, "Tarjeta Debito") } != null }
        waitFor { withText(list!!.requireView(), "Tarjeta Credito") != null }
        // Climbs from the credit card's label up the parent chain to its CardItemView, so the
        // "Operations" lookup finds that card's button and not another card's.
        val card = generateSequence(withText(list!!.requireView(), "Tarjeta Credito")) { it.parent as? View }
            .first { it is com.braroto.drarivan.presentation.views.CardItemView }
        waitFor { withText(card, "Operations") != null }
        withText(card, "Operations")!!.performClick()
        var operations: DialogFragment? = null
        waitFor { operations = list!!.childFragmentManager.findFragmentByTag("OtherOperationsBottomSheet") as DialogFragment?
            operations?.view?.let { withText(it, "Ahorro mensual") } != null }
        DataBindingUtil.getBinding<FavouritesBinding>(operations!!.requireView())!!.actionButton.performClick()
        waitFor { list!!.childFragmentManager.findFragmentByTag("AllFavoritesBottomSheet")?.view?.let { withText(it, "Ahorro mensual") } != null }
        val all = list!!.childFragmentManager.findFragmentByTag("AllFavoritesBottomSheet") as AllFavoritesBottomSheet
        val rows = DataBindingUtil.getBinding<AllFavoritesBottomSheetBinding>(all.requireView())!!

        // The first click enters edit mode; the second click further down leaves it and saves the
        // order.
        rows.btnEdit.performClick()
        // The touch helper is read only after edit mode has set it, and both rows must be laid out
        // before their view holders are taken.
        waitFor({ "${rows.recyclerView.childCount}" }) { helper(all) != null && rows.recyclerView.childCount == 2 }
        // The drag is made by calling the helper's own callback, read from ItemTouchHelper's
        // private field, rather than by faking touch events.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper(all)) as ItemTouchHelper.Callback
        // Moves row 0 onto row 1, so the two card favourites end as Gastos casa then Ahorro
        // mensual, the order the last assert checks.
        drag.onMove(rows.recyclerView, rows.recyclerView.getChildViewHolder(rows.recyclerView.getChildAt(0)),
            rows.recyclerView.getChildViewHolder(rows.recyclerView.getChildAt(1)))
        // Holds the adapter in use during the edit, so the later wait can tell when the bank's
        // answer has replaced it.
        val moved = rows.recyclerView.adapter
        rows.btnEdit.performClick()
        // Each kept entry begins with its type and name before the first space; the transfer
        // favourite stays first, and the card's two follow in their new order.
        waitFor({ "${server.favorites()}" }) { server.favorites().map { it.substringBefore(' ') } == listOf("Transferencias/Alquiler", "Traspasos/Gastos", "Traspasos/Ahorro") }
        // The bank's answer replaces the sheet's list (a new adapter), shown in display mode in the kept order.
        waitFor { rows.recyclerView.adapter !== moved && rows.recyclerView.childCount == 2 }
        // Maps each row index to whichever of the two names that row shows; first() throws if a
        // row shows neither.
        assertEquals(listOf("Gastos casa", "Ahorro mensual"), (0 until 2).map { row ->
            listOf("Gastos casa", "Ahorro mensual").first { withText(rows.recyclerView.getChildAt(row), it) != null } })
    }

    /** The card's operations sheet open when the device turns: the sheet closes, as it has no card list to hand an operation to. */
    @Test
    fun theCardsOperationsSheetClosesWhenTheDeviceTurns() {
        StandInDevice.logIn(server)
        // The controller is kept, rather than just its activity, so the test can call recreate()
        // on it later.
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup()
        overview.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_cards_list
        var list: CardListFragment? = null
        waitFor { list = overview.get().supportFragmentManager.fragments.filterIsInstance<CardListFragment>().firstOrNull()
            list?.view?.let { withText(it, "Tarjeta Credito") } != null }
        val card = generateSequence(withText(list!!.requireView(), "Tarjeta Credito")) { it.parent as? View }
            .first { it is com.braroto.drarivan.presentation.views.CardItemView }
        waitFor { withText(card, "Operations") != null }
        withText(card, "Operations")!!.performClick()
        waitFor { list!!.childFragmentManager.findFragmentByTag("OtherOperationsBottomSheet")?.view != null }
        // Destroys and rebuilds the activity as a configuration change does, and the fragment
        // manager restores the fragments it had.
        overview.recreate()
        waitFor { overview.get().supportFragmentManager.fragments.filterIsInstance<CardListFragment>().firstOrNull()
            ?.let { it.view != null && it.childFragmentManager.findFragmentByTag("OtherOperationsBottomSheet") == null } == true }
    }

    /**
     * Reads the sheet's private itemTouchHelper field; it is null until edit mode sets it, which
     * is why callers wait for it.
     */
    private fun helper(sheet: AllFavoritesBottomSheet) =
        AllFavoritesBottomSheet::class.java.getDeclaredField("itemTouchHelper").apply { isAccessible = true }.get(sheet) as ItemTouchHelper?
}
