/*
 * Builds a 25,00 EUR internal transfer between two accounts, has SuccessNavigator turn it into an
 * intent, starts SuccessActivity with that intent under Robolectric and polls the view tree until
 * the concept shows. Class setup saves the uncaught exception handler, registers the key store
 * provider and stops any Koin context an earlier class left running. Teardown stops Koin and
 * restores the handler after each test.
 */
package sendmoney

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.offer.Amount
import app.transfer2.TransferOperation
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import com.braroto.sendmoney_common.presentation.fragment.SuccessFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.ViewIds
import start.AndroidKeyStoreStandIn
import start.FirebaseStandIn
import transfer.success.SuccessNavigator

/**
 * The end of an internal transfer as InternalTransferActivity opens it (SuccessNavigator with the
 * transfer of the success event): the success screen shows the operation's accounts and concept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseStandIn.ApplicationShadow::class])
class TransferSuccessScreenTest {

    companion object {
        /** The application's Crashlytics replaces the default uncaught handler; later tests get this one back. */
        private var defaultHandler: Thread.UncaughtExceptionHandler? = null

        /**
         * Runs once, before any test of this class, so the saved handler is the one in place
         * before this class's application starts; the provider is registered before the
         * application can load its key store.
         */
        @BeforeClass
        @JvmStatic
        fun device() {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            AndroidKeyStoreStandIn.install()
            // Starting Koin while a context is already running fails, so a context left by an
            // earlier class is stopped first.
            if (KoinContextHandler.getOrNull() != null) stopKoin()
        }
    }

    @After
    fun stopContainer() {
        // Frees the container the application started, so the next test's application can start
        // its own.
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
    }

    @Test
    fun anInternalTransferEndsOnItsSuccessScreen() {
        // The two accounts have different titles, so the check on "Cuenta ahorro" passes only if
        // the destination account is shown.
        val transfer = TransferOperation.TransferVO(
            concept = "Ahorro",
            amount = Amount(cents = 2500, code = "EUR"),
            originAccount = card.Account(title = "Cuenta nomina", subtitle = "CTA0001", description = "100,00 EUR", selected = true),
            destinationAccount = card.Account(title = "Cuenta ahorro", subtitle = "CTA0002", description = "50,00 EUR"),
            type = TransferOperation.TransferType.INTERNAL,
        )
        val intent = SuccessNavigator.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), transfer, false)
        val activity = Robolectric.buildActivity(SuccessActivity::class.java, intent).setup().get()
        var texts = emptyList<String>()
        // Polls at most 40 times, 50 ms apart (about 2 seconds), idling the main looper each time
        // so posted work runs; it stops as soon as "Ahorro" appears, and otherwise keeps the last
        // texts for the assertion message.
        for (wait in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = texts(activity.window.decorView)
            if ("Ahorro" in texts) break
            Thread.sleep(50)
        }
        // The host's primary navigation fragment is the destination the graph is showing.
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SuccessFragment)
        assertTrue("texts: $texts", "Ahorro" in texts && "Cuenta ahorro" in texts)
    }

    /**
     * Depth-first, so texts come in layout order; buttons and edit fields count because they are
     * TextViews, and any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
