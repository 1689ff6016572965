package sendmoney

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import app.accounts.ui2.AccountsListFragment
import app.binding.shared.FavouritesBinding
import app.resources8.ViewIds
import app.ui.binding.SytezaAmountBinding
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.fragments.AllFavoritesBottomSheet
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import databinding.AllFavoritesBottomSheetBinding
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor
import start.StandInDevice.withText

/**
 * The favourites the bank keeps for an account, from the overview's accounts tab: the account's operations button opens
 * OtherOperationsBottomSheet with its first favourites, whose "show all" opens AllFavoritesBottomSheet. A favourite
 * tapped there opens its transfer (the favourite's link, through the deep-link controller) filled, and it is sent; in
 * edit mode a favourite swiped away is deleted at the bank and leaves the list. The removal runs last (the bank is the class's).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class FavoriteListScreensTest : OnStandInDevice() {

    /**
     * Set by the first call to operations(). JUnit 4 builds a new instance for each test, so each
     * test logs in once.
     */
    private lateinit var list: AccountsListFragment

    @After
    fun tearDown() = stopKoin()

    /**
     * NAME_ASCENDING puts this test ("aK…") before the removal ("aR…"), so the favourite is still
     * kept at the bank when it is tapped.
     */
    @Test
    fun aKeptFavouriteOpensItsTransferWhichIsSent() {
        val all = allFavorites()
        rows(all).getChildAt(0).performClick()
        // The transfer activity is named by a string, and the started intent is awaited from the
        // fragment's activity.
        val opened = StandInDevice.started(list.requireActivity(), Class.forName("com.braroto.sendmoney_transfer.presentation.activity.TransferActivity"))
        @Suppress("UNCHECKED_CAST")
        val transfer = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<AppCompatActivity>, opened).setup().get()
        var form: View? = null
        // A continue button that is already enabled shows the form was filled from the favourite,
        // with nothing typed.
        waitFor { form = transfer.supportFragmentManager.findFragmentByTag("TransferFragment")?.view
            form != null && DataBindingUtil.getBinding<SytezaAmountBinding>(form!!)!!.continueButton.isEnabled }
        DataBindingUtil.getBinding<SytezaAmountBinding>(form!!)!!.continueButton.performClick()
        waitFor { transfer.supportFragmentManager.findFragmentByTag("CommissionInmediateFragment")?.view != null }
        val choice = transfer.supportFragmentManager.findFragmentByTag("CommissionInmediateFragment")!!.requireView()
        choice.findViewById<SwitchCompat>(ViewIds.TOGGLE).isChecked = false
        choice.findViewById<View>(ViewIds.ACTION_BUTTON).performClick()
        // The wait ends when the account's newest movement ends with the recipient, the concept
        // and the amount taken from the favourite.
        waitFor({ "${server.movements("CTA0001").first()}" }) { server.movements("CTA0001").first().endsWith("Luis Gomez Alquiler -45000") }
    }

    @Test
    fun aRemovedFavouriteIsForgottenAndLeavesTheList() {
        val all = allFavorites()
        DataBindingUtil.getBinding<AllFavoritesBottomSheetBinding>(all.requireView())!!.btnEdit.performClick()
        val rows = rows(all)
        waitFor { helper(all) != null }
        // Reaches the sheet's swipe callback through ItemTouchHelper's private mCallback field and
        // calls onSwiped on it directly.
        val swipe = helper(all)!!.let { ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(it) as ItemTouchHelper.Callback }
        swipe.onSwiped(rows.getChildViewHolder(rows.getChildAt(0)), ItemTouchHelper.LEFT)
        // Both conditions are needed: the bank must have dropped the favourite and the sheet must
        // have removed its only row.
        waitFor({ "${server.favorites()}" }) { server.favorites().none { "Alquiler piso" in it } && rows.childCount == 0 }
    }

    /** Logged in, the overview's accounts tab: the first account's operations sheet, once it shows the kept favourite. */
    private fun operations(): DialogFragment {
        // Logs in and builds the overview only on the first call, so a second call reuses the same
        // accounts tab.
        if (!::list.isInitialized) {
            StandInDevice.logIn(server)
            val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
            waitFor { overview.supportFragmentManager.fragments.filterIsInstance<AccountsListFragment>().firstOrNull()?.view
                ?.let { withText(it, "Cuenta Online") } != null }
            list = overview.supportFragmentManager.fragments.filterIsInstance<AccountsListFragment>().first()
        }
        // Climbs from the account's label to its mainLayout row, so the operations button is
        // looked up inside that account's row.
        val row = generateSequence(withText(list.requireView(), "Cuenta Online")) { it.parent as? View }.first { it.id == accounts.R.id.mainLayout }
        row.findViewById<View>(accounts.R.id.accountPositionOperationsLeftButton).performClick()
        waitFor { list.childFragmentManager.findFragmentByTag("OtherOperationsBottomSheet")?.view != null }
        return list.childFragmentManager.findFragmentByTag("OtherOperationsBottomSheet") as DialogFragment
    }

    /** The operations sheet's "show all": the all-favourites sheet, showing the kept favourite. */
    private fun allFavorites(): AllFavoritesBottomSheet {
        val operations = operations()
        waitFor { withText(operations.requireView(), "Alquiler piso") != null }
        DataBindingUtil.getBinding<FavouritesBinding>(operations.requireView())!!.actionButton.performClick()
        // The sheet is found by tag in the list's child fragment manager, and is returned only
        // once it shows the kept favourite.
        waitFor { (list.childFragmentManager.findFragmentByTag("AllFavoritesBottomSheet")?.view)?.let { withText(it, "Alquiler piso") } != null }
        return list.childFragmentManager.findFragmentByTag("AllFavoritesBottomSheet") as AllFavoritesBottomSheet
    }

    private fun rows(sheet: AllFavoritesBottomSheet) = DataBindingUtil.getBinding<AllFavoritesBottomSheetBinding>(sheet.requireView())!!.recyclerView

    private fun helper(sheet: AllFavoritesBottomSheet) =
        AllFavoritesBottomSheet::class.java.getDeclaredField("itemTouchHelper").apply { isAccessible = true }.get(sheet) as ItemTouchHelper?
}
