package overview

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.overview.presentation.overview.activities.OverviewMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor

/**
 * The overview's profile corner opens the profile menu (OverviewMenuActivity), which shows the customer the login
 * kept and its seven options.
 */
@RunWith(RobolectricTestRunner::class)
class OverviewMenuScreensTest : OnStandInDevice() {

    @Test
    fun theProfileOpensTheMenuWithTheCustomer() {
        StandInDevice.logIn(server)
        val overview = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        overview.findViewById<TextView>(R.id.label).performClick()
        val opened = shadowOf(overview).nextStartedActivity
        assertEquals(OverviewMenuActivity::class.java.name, opened.component?.className)

        val menu = Robolectric.buildActivity(OverviewMenuActivity::class.java, opened).setup().get()
        waitFor { menu.findViewById<android.view.View>(R.id.cvItems).isShown }
        assertEquals("Ana Garcia Lopez", menu.findViewById<TextView>(R.id.tvUserName).text.toString())
        val list = menu.findViewById<RecyclerView>(R.id.list)
        assertEquals(7, list.adapter!!.itemCount)
    }
}
