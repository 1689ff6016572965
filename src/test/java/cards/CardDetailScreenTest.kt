/*
 * Checks the card detail that CardDetailActivity opens for one card number, with the intent
 * CardScreens.openedFromTheOverview builds. Every test prepares the server first, then builds the
 * activity, so the first load already carries the prepared purchase or movement state. Each test
 * then waits for CardDetailFragment through showing and polls the movements list (MenuMoves) with
 * waitFor. concepts reads that list's card movements from its MovementAdapter. To reach rows or
 * view holders, the tests measure and lay out the list at 1080 px wide and up to 5000 px tall.
 * That makes the RecyclerView bind rows as child views.
 */
package cards

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.concept.MovementModels
import app.databinding8.MainScreenBinding
import app.ui.adapters.MovementAdapter
import com.braroto.bancamovil.particulares.R
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.MovementDetailActivity
import com.braroto.drarivan.presentation.activities.CardDetailActivity
import com.braroto.drarivan.presentation.fragments.CardDetailFragment
import com.teldelix.widgets.components.creditCard.CreditCardView
import com.teldelix.widgets.components.movementfilter.MovementFilterFragment
import com.teldelix.widgets.components.row.MovementRowView
import helpers.formatCardNumber
import org.koin.core.context.stopKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.views
import start.StandInDevice.waitFor
import start.StandInDevice.withText
import java.time.Duration

/**
 * A card's detail as the overview opens it once logged in: the overview's cards tab lists the customer's cards, the
 * chosen card opens CardDetailActivity (card_detail_nav_graph starting on CardDetailFragment), which shows the card's
 * number and its first page of movements from the bank; its bottom navigation's filter opens the movement filter.
 */
@RunWith(RobolectricTestRunner::class)
class CardDetailScreenTest : OnStandInDevice() {

    /**
     * Stops the global Koin context after each test, so none is left started for the next one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theChosenCardIsShownWithItsMovements() {
        val number = "5540500000005678"
        val intent = CardScreens.openedFromTheOverview(server, number)
        val activity = Robolectric.buildActivity(CardDetailActivity::class.java, intent).setup().get()

        val screen = showing(activity, CardDetailFragment::class.java).requireView()
        // Compares against formatCardNumber of the raw digits, because the card view holds the
        // number in its displayed format.
        waitFor { screen.findViewById<CreditCardView>(R.id.view_ids_f1).cardNumber == formatCardNumber(number) }
        val movements = screen.findViewById<RecyclerView>(R.id.MenuMoves)
        // An adapter that isn't set yet counts as 0, so the wait simply continues until the first
        // page of movements arrives.
        waitFor({ "${movements.adapter?.itemCount} movements" }) { (movements.adapter?.itemCount ?: 0) > 0 }
    }

    /** A movement in state 1 (ProductType.Savings) is marked unsettled on its row. */
    @Test
    fun aMovementInStateOneIsShownUnsettled() {
        val activity = detailWithAMovementInStateOne()
        val movements = showing(activity, CardDetailFragment::class.java).requireView().findViewById<RecyclerView>(R.id.MenuMoves)
        // Waits on the adapter's data first, since the rows can only be found once that data is
        // in.
        waitFor({ "${concepts(movements)}" }) { "Compra ONLINE TIENDA" in concepts(movements) }
        movements.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        // Laid out at its measured height, so every row that fits within 5000 px becomes a child
        // view that views can find.
        movements.layout(0, 0, 1080, movements.measuredHeight)
        // Picks the first MovementRowView that contains the purchase's concept text.
        val row = views(movements, MovementRowView::class.java).first { withText(it, "Compra ONLINE TIENDA") != null }
        assertEquals(MovementRowView.SettledState.Unsettled, row.settledRow)
    }

    /** The same movement in state 1, opened from its row, is shown pending in its detail (MovementDetailActivity). */
    @Test
    fun aMovementInStateOneIsShownPendingInItsDetail() {
        val activity = detailWithAMovementInStateOne()
        val screen = showing(activity, CardDetailFragment::class.java).requireView()
        var row: View? = null
        // The lambda keeps the found text view in row, for use after the wait.
        waitFor { row = withText(screen, "Compra ONLINE TIENDA"); row != null }
        // Walks up from the text view through its parents and clicks the first MovementRowView,
        // which is the row itself.
        generateSequence(row) { it.parent as? View }.first { it is MovementRowView }.performClick()
        // Builds the movement detail from the intent that the row's click asked CardDetailActivity
        // to start.
        val detail = Robolectric.buildActivity(MovementDetailActivity::class.java, started(activity, MovementDetailActivity::class.java)).setup().get()
        val status = detail.findViewById<TextView>(R.id.textSettled)
        // Compares with the movementPending resource, so the check holds whatever text the
        // resources resolve to.
        waitFor({ "${status.text}" }) { status.text.toString() == detail.getString(R.string.movementPending) }
    }

    /** The filter's last month (MovementFilterFragment's period row) leaves out a purchase of six weeks ago. */
    @Test
    fun aPeriodChosenInTheFilterShowsOnlyItsMovements() {
        val number = "5540500000005678"
        // Added at the server before the activity is built, so the first page of movements
        // includes it.
        server.purchase(number, "Compra AGENCIA VIAJES", 12_000, 45)
        val activity = Robolectric.buildActivity(CardDetailActivity::class.java,
            CardScreens.openedFromTheOverview(server, number)).setup().get()
        val screen = showing(activity, CardDetailFragment::class.java)
        val movements = screen.requireView().findViewById<RecyclerView>(R.id.MenuMoves)
        // The purchase must be listed before filtering, so its absence afterwards can only come
        // from the chosen period.
        waitFor({ "${concepts(movements)}" }) { "Compra AGENCIA VIAJES" in concepts(movements) }

        // Selects the filter item on the bottom navigation as if it were tapped.
        DataBindingUtil.getBinding<MainScreenBinding>(screen.requireView())!!.bottomNav.selectedItemId = R.id.menu_filter
        var filter: MovementFilterFragment? = null
        // Finds the filter by type among the nav host's child fragments and waits until it has a
        // view.
        waitFor { filter = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<MovementFilterFragment>().firstOrNull(); filter?.view != null }
        val periods = filter!!.binding.list
        periods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        periods.layout(0, 0, 1080, periods.measuredHeight)
        periods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // the last month
        // Runs the main looper's work posted within 100 ms of the click, letting the filter's
        // choice reach the detail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Requires exactly these two concepts, in this order, once the period applies.
        waitFor({ "${concepts(movements)}" }) { concepts(movements) == listOf("Compra ONLINE TIENDA", "Compra LIBRERIA CENTRAL") }
    }

    /** The card's detail, opened from the overview, with its purchase "Compra ONLINE TIENDA" in state 1 at the bank. */
    private fun detailWithAMovementInStateOne(): CardDetailActivity {
        val number = "5540500000005678"
        // Sets the purchase's state to "1" at the server before the activity loads its movements.
        server.cardMovementState(number, "Compra ONLINE TIENDA", "1")
        return Robolectric.buildActivity(CardDetailActivity::class.java,
            CardScreens.openedFromTheOverview(server, number)).setup().get()
    }

    /**
     * Keeps only CardMovementVO items, in adapter order, and drops any other kind of item the
     * adapter holds.
     */
    private fun concepts(list: RecyclerView) =
        (list.adapter as MovementAdapter).items.filterIsInstance<MovementModels.CardMovementVO>().map { it.concept }
}
