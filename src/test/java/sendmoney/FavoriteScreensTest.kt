/*
 * Sends cash to a phone, saves that sending as a favourite from the success screen, and opens the
 * saved favourite again. cashSent logs in and sends; the success activity is then built from the
 * intent it started. shown() follows the activity's navigation host to its current destination,
 * and find() searches the view tree for a label. The favourite's link, read back from the bank
 * server, goes through the deep-link controller from Koin and must open the cash form with the
 * sending's values restored.
 */
package sendmoney

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding7.ToolbarInputBindingBase
import androidx.navigation.fragment.NavHostFragment
import app.deeplink.ui.DeeplinkController
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.sendmoney_common.presentation.fragment.SaveFavoriteFragment
import com.braroto.sendmoney_common.presentation.fragment.SaveFavoriteSuccessFragment
import com.braroto.sendmoney_ixvirex.presentation.activity.IxviRexActivity
import com.braroto.sendmoney_ixvirex.presentation.fragment.IxviRexFragment
import com.teldelix.widgets.components.inputs.Input
import ixvirex.IxviRexFormViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * Cash sent to a phone ends on the success screen, whose favourite row opens SaveFavoriteFragment: the name typed
 * there is saved with the operation's link, the bank lists it, and SaveFavoriteSuccessFragment follows. The saved link,
 * opened as the favourites lists open one (the deep-link controller), opens the IxviRex form again with the sending's data.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteScreensTest : OnStandInDevice() {

    @Test
    fun aSentPaymentIsSavedAsAFavourite() {
        // cashSent logs in and sends the cash; started returns the intent it fired, which is used
        // to build the success screen.
        val done = Robolectric.buildActivity(SuccessActivity::class.java, started(cashSent(server), SuccessActivity::class.java)).setup().get()
        val row = done.getString(R.string.success_label_reference_id)
        waitFor { find(done.window.decorView, row) != null }
        var clicked: View? = find(done.window.decorView, row)
        // Climbs from the label to its nearest clickable ancestor, because the row, not its text,
        // takes the click.
        while (!clicked!!.isClickable) clicked = clicked.parent as View
        clicked.performClick()

        val save = shown(done, SaveFavoriteFragment::class.java)
        save.requireView().findViewById<Input>(R.id.input).text = "Cena con Luis"
        val button = DataBindingUtil.getBinding<ToolbarInputBindingBase>(save.requireView())!!.actionButton
        waitFor { button.isEnabled }
        button.performClick()
        shown(done, SaveFavoriteSuccessFragment::class.java)
        // A kept entry reads "type/name link"; the name "Cena con Luis" contains spaces, so the
        // link is taken after the last space.
        val link = server.favorites().last().substringAfterLast(' ')
        assertEquals("PagoMoviles/Cena con Luis $link", server.favorites().last())
        // The link goes through the same controller the favourites lists use, which starts the
        // cash form from the success activity.
        KoinContextHandler.get().get<DeeplinkController>().handleUri(Uri.parse(link))
        val cash = Robolectric.buildActivity(IxviRexActivity::class.java, started(done, IxviRexActivity::class.java)).setup().get()
        showing(cash, IxviRexFragment::class.java)
        // The form's view model, taken from Koin, should hold the account, phone, amount and
        // concept of the earlier sending.
        val filled = cash.getViewModel<IxviRexFormViewModel>().formLiveData().value!!
        assertEquals(listOf("Cuenta Online", "612345678", "50", "Cena"),
            listOf(filled.originAccountVO?.alias, filled.recentRecipientVO?.phoneNumber, filled.amount, filled.concept))
    }

    /** The success activity's current screen once it is a [screen] with its view. */
    private fun <F : Fragment> shown(activity: SuccessActivity, screen: Class<F>): F {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The host's primaryNavigationFragment is the destination on screen; the wait needs both
        // the expected class and a created view.
        waitFor { host.childFragmentManager.primaryNavigationFragment.let { screen.isInstance(it) && it!!.view != null } }
        return screen.cast(host.childFragmentManager.primaryNavigationFragment)
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text, in
     * child order, or null if none matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
