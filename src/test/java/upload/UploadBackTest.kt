/*
 * Opens the upload from the mailbox's "Ultimas nominas" row and presses the toolbar's navigation
 * button in two states. On the info step, the activity must start finishing. On the first preview,
 * a one-page PDF is first picked through askForPdf and the camera sheet closes. Then an alert must
 * show while the preview stays the primary navigation fragment, and the alert's negative button
 * must lead back to the info step. CAMERA is granted before each test and Koin is stopped after
 * it.
 */
package upload

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.resources4.StringIds
import com.braroto.android_mailbox.presentation.upload_documents.activity.UploadDocumentActivity
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentCameraFragment
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentInfoFragment
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentPreviewFragment
import com.braroto.bancamovil.android_ui_core.presentation.photopicker.v2.presentation.DocumentPickerBottomSheetFragment
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowAlertDialog
import start.OnStandInDevice
import start.PdfEngineStandIn
import start.StandInDevice.clickLink
import start.StandInDevice.showing
import start.StandInDevice.views
import start.StandInDevice.waitFor
import start.StandInDevice.withText

/**
 * Back through the upload's toolbar on the last payrolls' request: on its info step (the first), and on the first
 * payroll's preview once it holds a file picked from the device (the preview asks before the file is dropped).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfEngineStandIn::class])
class UploadBackTest : OnStandInDevice() {

    @Before
    fun camera() {
        val context = RuntimeEnvironment.getApplication()
        // The permission is granted to the application's own package for the current user, before
        // any screen opens.
        context.packageManager.grantRuntimePermission(context.packageName, Manifest.permission.CAMERA, Process.myUserHandle())
    }

    @After
    fun koin() = stopKoin()

    @Test
    fun toolbarBackOnTheInfoStepLeavesTheUpload() {
        val upload = openUpload(server, "Ultimas nominas")
        showing(upload, UploadDocumentInfoFragment::class.java)
        toolbarBack(upload)
        // The only check is that the activity is finishing, and waitFor polls until it is.
        waitFor { upload.isFinishing }
    }

    @Test
    fun backOnAPickedPreviewAsksAndItsDiscardGoesBackToTheInfoStep() {
        val upload = openUpload(server, "Ultimas nominas")
        // The preview returned here is compared with the primary navigation fragment after back is
        // pressed.
        val preview = toFirstPreview(upload)
        val picked = Uri.fromFile(File(upload.cacheDir, "nomina.pdf").apply { writeText(ONE_PAGE) })
        // askForPdf walks the camera sheet and the picker to the ACTION_OPEN_DOCUMENT request. The
        // result answers that request with RESULT_OK and the file's URI as data.
        shadowOf(upload).receiveResult(askForPdf(upload).intent, Activity.RESULT_OK, Intent().setData(picked))
        // Back is pressed only once no camera sheet is added any more.
        waitFor { upload.navHostFragment.childFragmentManager.fragments.none { it is UploadDocumentCameraFragment && it.isAdded } }

        toolbarBack(upload)
        var asked: android.app.AlertDialog? = null
        // The latest alert dialog counts only while it is showing, so an earlier dismissed dialog
        // is not taken.
        waitFor { asked = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }; asked != null }
        // Back has not left the preview yet: it is still the primary navigation fragment while the
        // alert asks.
        assertSame(preview, upload.navHostFragment.childFragmentManager.primaryNavigationFragment)
        asked!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        showing(upload, UploadDocumentInfoFragment::class.java)
    }

    /** The info step's button, to the first payroll's preview, whose camera sheet opens as it has no file. */
    private fun toFirstPreview(upload: UploadDocumentActivity): UploadDocumentPreviewFragment {
        // The info step's action button moves on to the preview, and showing then waits for that
        // fragment.
        showing(upload, UploadDocumentInfoFragment::class.java).requireView()
            .findViewById<MainButtonView>(R.id.actionButton).btnMainButton.performClick()
        return showing(upload, UploadDocumentPreviewFragment::class.java)
    }

    /** The toolbar's back arrow (its navigation button). */
    private fun toolbarBack(upload: UploadDocumentActivity) =
        views(views(upload.window.decorView, Toolbar::class.java).first(), ImageButton::class.java).first().performClick()
}
