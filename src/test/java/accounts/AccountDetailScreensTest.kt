package accounts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.accounts.ui2.AccountsListFragment
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.MovementDetailActivity
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.quataro.presentation.detail.activities.AccountDetailActivity
import com.quataro.presentation.detail.fragments.AccountDetailFragment
import com.teldelix.widgets.components.row.MovementRowView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * An account tapped on the overview's accounts tab opens its detail (AccountDetailActivity, as the list opens it),
 * which shows the account and its movements from the bank; a movement tapped there opens its detail
 * (MovementDetailActivity, the detail graph's movement destination) with its concept.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailScreensTest : OnStandInDevice() {

    @Test
    fun anAccountOpensItsMovementsAndAMovementItsDetail() {
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        var row: View? = null
        waitFor({ "accounts: ${overview.supportFragmentManager.fragments}" }) {
            val list = overview.supportFragmentManager.fragments.filterIsInstance<AccountsListFragment>().firstOrNull()
            row = list?.view?.let { withText(it, "Cuenta Online") }
            row != null
        }
        generateSequence(row) { it.parent as? View }.first { it.id == accounts.R.id.mainLayout }.performClick()
        val opened = StandInDevice.started(overview, AccountDetailActivity::class.java)

        val detail = Robolectric.buildActivity(AccountDetailActivity::class.java, opened).setup().get()
        val screen = showing(detail, AccountDetailFragment::class.java)
        var movement: View? = null
        waitFor { movement = withText(screen.requireView(), "Compra SUPERMERCADO"); movement != null }
        generateSequence(movement) { it.parent as? View }.first { it is MovementRowView }.performClick()
        val movementIntent = StandInDevice.started(detail, MovementDetailActivity::class.java)

        val movementDetail = Robolectric.buildActivity(MovementDetailActivity::class.java, movementIntent).setup().get()
        waitFor { withText(movementDetail.window.decorView, "Compra SUPERMERCADO") != null }
    }

    /** The first view under [root] that is a text showing [text], or holds one. */
    private fun withText(root: View, text: String): View? = when {
        root is TextView && root.text?.toString()?.contains(text) == true && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }
}
