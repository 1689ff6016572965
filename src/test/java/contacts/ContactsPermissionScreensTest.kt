/*
 * Follows a refused READ_CONTACTS request from the cash-to-phone form to DeniedPermissionActivity
 * and back. Each next screen is built from the intent its parent last started, which started()
 * returns, and waitFor polls until the asynchronous UI updates arrive. The Dexter screen is
 * answered by hand with PERMISSION_DENIED. The denial screen's main button is then clicked, and
 * its result code and denial are read back.
 */
package contacts

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import app.permission.PermissionDenialDescriptor
import com.alnezo.presentation.activity.DeniedPermissionActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.sendmoney_ixvirex.presentation.activity.IxviRexActivity
import com.braroto.sendmoney_ixvirex.presentation.fragment.IxviRexFragment
import com.google.android.material.textfield.TextInputLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterActivity
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permission.MultiplePermissionResponse
import recent.recipients.RecentRecipientsSheet
import sendmoney.sendMoneyOption
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor

/**
 * A refused contacts permission: on the cash-to-a-phone form's recipients sheet (RecentRecipientsSheet), the phone
 * input's contact icon asks for the permission (PermissionManager.checkPermission, through Dexter's screen); refused,
 * the sheet's PermissionLifecycleObserver opens DeniedPermissionActivity (PermissionDeniedContract) on the contacts
 * permission, whose "not now" answer goes back with the permission still denied.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsPermissionScreensTest : OnStandInDevice() {

    @Test
    fun aRefusedContactsPermissionOpensTheDeniedPermissionScreen() {
        // The login against server must come before the form is built, because the form's screens
        // need the logged-in session.
        StandInDevice.logIn(server)
        val cash = Robolectric.buildActivity(IxviRexActivity::class.java,
            started(sendMoneyOption(R.id.ixviRexItem), IxviRexActivity::class.java)).setup().get()
        val form = showing(cash, IxviRexFragment::class.java)
        var recipients: RecentRecipientsSheet? = null
        // The form adds the recipients sheet asynchronously, so the test polls until the sheet is
        // found by its tag and has a view.
        waitFor { recipients = form.childFragmentManager.findFragmentByTag("ContactPhoneBottomSheet") as? RecentRecipientsSheet; recipients?.view != null }
        // Dexter keeps its one request at a time in a static, which a request that an earlier test left unanswered holds
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The contact icon is the TextInputLayout's end icon, reached by Material's
        // text_input_end_icon id.
        recipients!!.requireView().findViewById<TextInputLayout>(R.id.tilPhoneNumber)
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()

        // The permission screen is built from the intent that Dexter started from the cash screen.
        val asking = Robolectric.buildActivity(DexterActivity::class.java, started(cash, DexterActivity::class.java)).setup().get()
        // The answer reuses the request code the Dexter screen recorded, so it matches the request
        // that screen has pending.
        asking.onRequestPermissionsResult(shadowOf(asking).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_DENIED))
        val denied = Robolectric.buildActivity(DeniedPermissionActivity::class.java,
            started(cash, DeniedPermissionActivity::class.java)).setup().get()
        // The denial screen fills its title asynchronously; the title is compared only once it is
        // no longer empty.
        waitFor { denied.findViewById<TextView>(R.id.titleView).text.isNotEmpty() }
        assertEquals(denied.getString(R.string.contactsDenialTitle), denied.findViewById<TextView>(R.id.titleView).text.toString())

        (denied.findViewById<MainButtonView>(R.id.mainButton).getChildAt(0) as View).performClick()
        waitFor { denied.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).resultCode)
        // The denial screen returns the denials as a MultiplePermissionResponse under
        // PERMISSIONS_DENIED; exactly one denial is expected, and it is the contacts one.
        val answer = shadowOf(denied).resultIntent.getSerializableExtra("PERMISSIONS_DENIED") as MultiplePermissionResponse
        assertTrue(answer.denied.single() is PermissionDenialDescriptor.ContactsPermissionDenial)
    }
}
