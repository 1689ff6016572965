/*
 * Exercises the contact picker (ContactListActivity) and the country picker (CountryListActivity)
 * through their real request and result path. askForContacts starts a host ComponentActivity,
 * registers a ContactLifecycleObserver on it and launches the request, then returns the host with
 * the intent Robolectric recorded. Each test builds the picker from that intent and finds rows
 * through rowTitles and row. It then hands the picker's result back with receiveResult, so the
 * observer's onResult callback fills picked. rowTitles idles the looper and forces a full measure
 * and layout, so every adapter position has a bound view holder.
 */
package contacts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.CheckboxCardBinding
import app.common.ContactsScreenBinding
import app.common.ContentCardBinding
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.activities.searchable.ContactListActivity
import com.teldelix.widgets.components.activities.searchable.CountryListActivity
import com.teldelix.widgets.components.activities.searchable.model.ConfigContactListActivityVO
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.activities.searchable.model.ContactWrapperVO
import com.teldelix.widgets.components.inputPhoneViewWrapper.ContactLifecycleObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import start.AndroidKeyStoreStandIn
import start.FirebaseStandIn

/**
 * The phone contact picker as the phone input opens it (ContactLifecycleObserver, ContactListContract):
 * ContactListActivity lists the contacts under letter headers, the search narrows them, and a tapped
 * contact goes back to the asking screen. With the prefix filter on, the flag opens the country list
 * (CountryListActivity), whose search narrows the countries and whose tapped country becomes the prefix.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseStandIn.ApplicationShadow::class])
class ContactListScreensTest {

    companion object {
        /**
         * Runs once before this class's tests: it installs AndroidKeyStoreStandIn and stops any
         * Koin context an earlier class left running, because each test's application starts Koin
         * again.
         */
        @BeforeClass
        @JvmStatic
        fun device() {
            AndroidKeyStoreStandIn.install()
            if (KoinContextHandler.getOrNull() != null) stopKoin()
        }
    }

    /** Each test's application starts Koin again. */
    @After
    fun stop() = stopKoin()

    /**
     * Shared by every test; the picked lists are compared with these values through assertEquals.
     */
    private val ana = ContactVO("Ana", "600111222", listOf("600111222"))
    private val luis = ContactVO("Luis", "600333444", listOf("600333444"))
    private val lola = ContactVO("Lola", "600555666", listOf("600555666"))

    @Test
    fun aSearchedContactGoesBackToTheAskingScreen() {
        // Stays null until the host's observer delivers the picker's result.
        var picked: List<ContactVO>? = null
        val (host, request) = askForContacts(ContactWrapperVO(listOf(ana, lola, luis), config = ConfigContactListActivityVO())) { picked = it }
        val screen = Robolectric.buildActivity(ContactListActivity::class.java, request.intent).setup().get()
        val binding = bindingOf(screen)
        // A letter header row comes before each group, so three contacts give five rows: A, Ana,
        // L, Lola, Luis.
        assertEquals(listOf("A", "Ana", "L", "Lola", "Luis"), rowTitles(binding.contactsList))
        binding.searchField.setText("lu")
        // The lowercase "lu" is expected to keep Luis, so the match ignores case; Lola drops out
        // even though it starts with L, and the L header stays because a contact remains under it.
        assertEquals(listOf("L", "Luis"), rowTitles(binding.contactsList))
        row(binding.contactsList, "Luis").performClick()
        // The click's finish and result work is posted, so the looper is idled before isFinishing
        // and resultCode are read.
        idle()

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Robolectric does not pass the picker's result to the host by itself; receiveResult feeds
        // it to the host, whose registry then calls the observer's onResult.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertEquals(listOf(luis), picked)
    }

    /** With several contacts allowed, the tapped contacts enable continuing and go back to the asking screen. */
    @Test
    fun tappedContactsGoBackToTheAskingScreen() {
        var picked: List<ContactVO>? = null
        // With multiple selection, a tap only selects a row; the result is returned through
        // confirmButton.
        val config = ConfigContactListActivityVO(isMultiSelection = true)
        val (host, request) = askForContacts(ContactWrapperVO(listOf(ana, lola, luis), config = config)) { picked = it }
        val screen = Robolectric.buildActivity(ContactListActivity::class.java, request.intent).setup().get()
        val binding = bindingOf(screen)
        row(binding.contactsList, "Ana").performClick()
        row(binding.contactsList, "Luis").performClick()
        idle()
        // The assert runs after two taps, so it checks the button is enabled once contacts are
        // selected.
        assertTrue(binding.confirmButton.isEnabled)

        binding.confirmButton.performClick()
        idle()
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertEquals(listOf(ana, luis), picked)
    }

    @Test
    fun theFlagOpensTheCountryListAndThePickedCountryIsThePrefix() {
        // With the prefix filter on, the screen's flag is the binding's closeIcon view.
        val config = ConfigContactListActivityVO(showCountryPrefixFilter = true)
        val (_, contacts) = askForContacts(ContactWrapperVO(listOf(ana), config = config)) {}
        val screen = Robolectric.buildActivity(ContactListActivity::class.java, contacts.intent).setup().get()
        bindingOf(screen).closeIcon.performClick()
        idle()
        // Takes the launch that the flag click recorded; its intent is then used to build
        // CountryListActivity.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CountryListActivity::class.java.name, request.intent.component!!.className)

        val countries = Robolectric.buildActivity(CountryListActivity::class.java, request.intent).setup().get()
        val list = bindingOf(countries)
        list.searchField.setText("portug")
        assertEquals(listOf("Portugal"), rowTitles(list.contactsList))
        row(list.contactsList, "Portugal").performClick()
        idle()
        assertTrue(countries.isFinishing)

        // Passes the country screen's result intent back to the contact screen, which sets the
        // selected prefix in its view model; idle lets that update land before the region code is
        // read.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(countries).resultIntent)
        idle()
        assertEquals("PT", screen.viewModel.getPrefixSelected().value!!.regionCode)
    }

    /** A started screen asks for contacts as the phone input does (its contact observer); the list's intent. */
    private fun askForContacts(wrapper: ContactWrapperVO, onResult: (List<ContactVO>) -> Unit): Pair<Activity, ShadowActivity.IntentForResult> {
        // The observer is added while the host is only created; start() and resume() then drive
        // its lifecycle callbacks before the request is launched.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val observer = ContactLifecycleObserver(host.get().activityResultRegistry, onResult = onResult)
        host.get().lifecycle.addObserver(observer)
        host.start().resume()
        observer.launchContactRequest(wrapper)
        // Returns the host with the intent that launchContactRequest started for a result.
        return host.get() to shadowOf(host.get()).nextStartedActivityForResult
    }

    /**
     * Both picker screens use ContactsScreenBinding; the first child of android.R.id.content is
     * the layout root whose binding DataBindingUtil returns.
     */
    private fun bindingOf(activity: Activity): ContactsScreenBinding =
        androidx.databinding.DataBindingUtil.getBinding(
            (activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0)
        )!!

    /** The rows' texts as the list lays them out: a header's letter, a contact's or a country's name. */
    private fun rowTitles(list: RecyclerView): List<String> {
        idle()
        // Measures the list 1080 px wide and up to 5000 px tall, so all rows are laid out at once;
        // a row outside the laid-out area would have no view holder, and the !! below would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map { position ->
            val item = list.findViewHolderForAdapterPosition(position)!!.itemView
            // The title's TextView depends on the row's binding; a row with neither card binding
            // is read as a letter header through tv_letter.
            when (val row = androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(item)) {
                is CheckboxCardBinding -> row.titleText.text.toString()
                is ContentCardBinding -> row.titleText.text.toString()
                else -> (item.findViewById<TextView>(R.id.tv_letter)).text.toString()
            }
        }
    }

    private fun row(list: RecyclerView, title: String): View {
        // rowTitles also lays the list out again, so the holder at the position found is bound
        // when it is fetched.
        val position = rowTitles(list).indexOf(title)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Runs everything posted to the main looper, such as list updates after a search or a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
