package catalog

import android.app.Activity
import android.app.Application
import android.net.Uri
import app.catalog.deeplink.CatalogDeeplinkHandler
import app.deeplink.ui.CounterStateHolder
import app.session.ActivityTracker
import com.braroto.android_new_catalogos.presentation.activities.CatalogListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The catalogue's deep links (request.requestModule's handler): a typed link is let through only for
 * a known product type and opens the catalogue of that type; the insurance link moves the overview
 * to its tab and opens the insurance catalogue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogDeeplinkTest {

    @Test
    fun catalogueLinksOpenTheCatalogueOfTheirType() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tracker = ActivityTracker().apply { onActivityStarted(activity) }
        val tabs = CounterStateHolder()
        val handler = CatalogDeeplinkHandler(tabs, tracker)

        assertNull(handler.resolveEvent(Uri.parse("braroto://android_navigation/catalogos?type=NONE")))
        handler.onDeeplinkEvent(handler.resolveEvent(Uri.parse("braroto://android_navigation/catalogos?type=LOAN"))!!)
        val typed = shadowOf(activity).nextStartedActivity
        assertEquals(CatalogListActivity::class.java.name, typed.component!!.className)
        assertEquals("LOAN", typed.getStringExtra("CatalogListActivity.CatalogType"))

        handler.onDeeplinkEvent(handler.resolveEvent(Uri.parse("braroto://seguros/catalogo"))!!)
        assertEquals(4, tabs.state.value.content)
        assertEquals("INSURANCE", shadowOf(activity).nextStartedActivity.getStringExtra("CatalogListActivity.CatalogType"))
    }
}
