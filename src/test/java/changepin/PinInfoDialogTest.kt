/*
 * Opens two PinInfoDialog instances in turn and checks how each one closes: the first through its
 * exit button, the second through its first button. A single cancelled flag, set by each dialog's
 * cancel listener, separates a cancel from a plain dismiss, and it is reset between the two
 * dialogs. After every show and click the main looper is idled, so the work the dialog posts runs
 * before the asserts.
 */
package changepin

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import com.braroto.bancamovil.particulares.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The PIN-change information dialog, whose layout comes through the data-binding runtime
 * (DataBindingUtil, the root mapper, the change-PIN module's mapper and its binding): with the exit
 * button, exit cancels the dialog; the main button dismisses it without cancelling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinInfoDialogTest {

    @Test
    fun exitCancelsAndTheMainButtonOnlyDismisses() {
        // Wraps the application in the R.style.Braroto2 theme so the dialog's layout is inflated
        // with that theme's attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Braroto2)

        var cancelled = false
        val dialog = PinInfoDialog(context, showExitButton = false)
        // The listener runs only on a cancel, so a dismiss alone leaves the flag false.
        dialog.setOnCancelListener { cancelled = true }
        dialog.show()
        // Runs what show() posted to the main looper before the dialog's views are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val exit = dialog.findViewById<View>(R.id.exitButton)!!
        assertEquals(View.VISIBLE, exit.visibility)
        // With showExitButton = false, the test expects the exit button visible and the
        // botoneraNotNow row gone.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.botoneraNotNow)!!.visibility)
        exit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cancelled)
        assertFalse(dialog.isShowing)

        // The first dialog already set the flag to true, so it is cleared here; the last assert
        // then reflects only the second dialog.
        cancelled = false
        val second = PinInfoDialog(context, showExitButton = true)
        second.setOnCancelListener { cancelled = true }
        second.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.botoneraNotNow)!!.visibility)
        second.findViewById<View>(R.id.firstButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is closed, yet the flag checked next stays false, so the dialog was dismissed
        // without being cancelled.
        assertFalse(second.isShowing)
        assertFalse(cancelled)
    }
}
