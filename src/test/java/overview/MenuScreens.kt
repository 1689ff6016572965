package overview

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.overview.presentation.overview.activities.OverviewMenuActivity
import org.robolectric.Robolectric
import start.StandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor
import stubs.backend.BankServer

/** The way the profile menu's tests come in: after the PIN login, the overview's profile corner and the menu it opens. */
object MenuScreens {

    /** Logged in, the overview's profile corner tapped: the menu once it shows the customer's options. */
    fun openMenu(server: BankServer): OverviewMenuActivity {
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        overview.findViewById<TextView>(R.id.label).performClick()
        val menu = Robolectric.buildActivity(OverviewMenuActivity::class.java, started(overview, OverviewMenuActivity::class.java)).setup().get()
        waitFor { menu.findViewById<View>(R.id.cvItems).isShown && menu.findViewById<RecyclerView>(R.id.list).childCount > 0 }
        return menu
    }

    /** The menu's option at [position] tapped: the screen it opens. */
    fun picked(menu: Activity, position: Int, screen: Class<out Activity>): Intent {
        val list = menu.findViewById<RecyclerView>(R.id.list)
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return started(menu, screen)
    }
}
