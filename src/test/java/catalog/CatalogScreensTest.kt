package catalog

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ixsavo.InvestmentListFragment
import app.tabs.MainTabs
import com.braroto.android_new_catalogos.presentation.activities.CatalogListActivity
import com.braroto.bancamovil.particulares.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * The product catalogue through its screens, once logged in: the investments tab's "new" entry opens
 * CatalogListActivity (through the catalogue deep link) on the bank's investment products; a product's information
 * opens its page, and its request is sent to the bank, which confirms it in the mailbox, and opens the contract page
 * the bank answers.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogScreensTest : OnStandInDevice() {

    @Test
    fun theInvestmentsTabOpensTheCatalogueWhereAProductIsRequested() {
        StandInDevice.logIn(server)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.Braroto2) }.setup().get()
        val investments = MainTabs(host).tabs.single { it.id == 3 }.fragment as InvestmentListFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, investments).commitNow()
        waitFor { investments.binding.recycler.adapter?.itemCount == 1 }
        investments.binding.llNew.performClick()

        val catalog = Robolectric.buildActivity(CatalogListActivity::class.java, started(host, CatalogListActivity::class.java)).setup().get()
        val list = catalog.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val product = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Fondo mixto", product.findViewById<TextView>(R.id.subtitle).text.toString())

        product.findViewById<View>(R.id.primaryButton).performClick()
        assertEquals("https://www.bank.example/productos/fondo_mixto", opened(catalog))
        product.findViewById<View>(R.id.secondaryButton).performClick()
        assertTrue(opened(catalog).startsWith("https://www.bank.example/contratar/fondo_mixto"))
        assertEquals("Hemos recibido su solicitud de FONDO_MIXTO.", server.messages().first())
    }

    /** The page the catalogue opens next. */
    private fun opened(catalog: CatalogListActivity): String {
        var page: Intent? = null
        waitFor { page = shadowOf(catalog).nextStartedActivity; page != null }
        assertEquals(Intent.ACTION_VIEW, page!!.action)
        return page!!.dataString!!
    }
}
