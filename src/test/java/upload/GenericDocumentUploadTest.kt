package upload

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Process
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.document2.DocumentEvent
import app.document3.DocumentStatus
import app.document3.DocumentSubtype
import app.document3.SyriRexDocumentation
import app.banking.model.ViewState as Outcome
import com.braroto.android_mailbox.presentation.upload_documents.activity.UploadDocumentActivity
import com.braroto.android_mailbox.presentation.upload_documents.fragment.DocumentMultipleEditionFragment
import com.braroto.android_mailbox.presentation.upload_documents.fragment.DocumentOptionBottomSheet
import com.braroto.android_mailbox.presentation.upload_documents.fragment.SelectDocumentFragment
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentCameraFragment
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentEditionFragment
import com.braroto.android_mailbox.presentation.upload_documents.fragment.UploadDocumentMultiplePreviewFragment
import com.braroto.bancamovil.android_ui_core.presentation.photopicker.v2.presentation.DocumentPickerBottomSheetFragment
import com.braroto.bancamovil.particulares.R
import com.google.android.material.card.MaterialCardView
import com.teldelix.widgets.components.mainButton.MainButtonView
import java.io.File
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import query.usecase.GetDetailUseCase
import start.OnStandInDevice
import start.StandInDevice.clickLink
import start.StandInDevice.showing
import start.StandInDevice.views
import start.StandInDevice.waitFor
import start.StandInDevice.withText

/**
 * A generic documentation request (the customer chooses the document) through its screens, from the mailbox's item:
 * the passport chosen on the selection screen, three pages picked from the device's files through the camera sheet on
 * its files screen, the second dropped on the edition grid (long press, delete), back handing the two left to the files
 * screen, which sends them together; the bank then holds the request as a passport awaiting validation. The first
 * page is opened from the grid in the one-page editor, turned a quarter and done: it comes back as a new, changed file
 * (the editor's preview, which Picasso loads and "done" saves, is given the page's photo here, where Picasso doesn't load).
 * A page kept by going back from the passport's files is saved on the device until the passport is dropped from its options.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the kept passport's case needs the request before the other sends it
class GenericDocumentUploadTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun passportPagesChosenAmongTheDocumentsAreEditedAndSentTogether() {
        val context = RuntimeEnvironment.getApplication()
        context.packageManager.grantRuntimePermission(context.packageName, Manifest.permission.CAMERA, Process.myUserHandle())
        val upload = openUpload(server, "Documento de identidad")
        val choice = showing(upload, SelectDocumentFragment::class.java).requireView()
        rowWith(choice.findViewById(R.id.itemsList), "Pasaporte").findViewById<View>(R.id.mcvContainer).performClick()

        // The passport's files: none yet, so the camera sheet opens; each page is picked from the device's files.
        val files = showing(upload, UploadDocumentMultiplePreviewFragment::class.java).requireView()
        for (page in 1..3) {
            if (page > 1) files.findViewById<View>(R.id.cvAddOther).performClick()   // one more page
            pick(upload, photo(page))
        }

        // The edition grid: a long press selects the second page and delete drops it.
        files.findViewById<View>(R.id.closeButton).performClick()
        val grid = showing(upload, DocumentMultipleEditionFragment::class.java).requireView()
        val pages = grid.findViewById<RecyclerView>(R.id.rvDocument)
        waitFor({ "${pages.adapter?.itemCount} cards" }) { pages.findViewHolderForAdapterPosition(3) != null }   // three pages and the add card
        card(pages, 1).performLongClick()
        grid.findViewById<View>(R.id.ivDelete).performClick()
        waitFor { pages.adapter!!.itemCount == 3 }

        // A short press opens the first page in the one-page editor; turned a quarter and done, a new file takes its place.
        card(pages, 0).performClick()
        val editor = showing(upload, UploadDocumentEditionFragment::class.java).requireView()
        editor.findViewById<ImageView>(R.id.ivPreviewItem).setImageBitmap(BitmapFactory.decodeFile(photo(1).path))
        editor.findViewById<View>(R.id.valueText).performClick()
        upload.window.decorView.findViewWithTag<View>("BaseNavigationActivity.optionIcon").performClick()   // done
        val edited = showing(upload, DocumentMultipleEditionFragment::class.java).viewModel
        waitFor { edited.items.filterIsInstance<DocumentEvent.Item>().first().documentItem.hasChange }
        assertTrue(edited.items.filterIsInstance<DocumentEvent.Item>().size == 2)

        // Back on the grid hands its pages to the files screen, which sends the two.
        upload.onBackPressed()
        val sent = showing(upload, UploadDocumentMultiplePreviewFragment::class.java).requireView()
        sent.findViewById<MainButtonView>(R.id.mainButton).btnMainButton.performClick()

        // The two are delivered while the loading dialog shows its steps (its last, which opens the summary, waits here).
        val documentation = { runBlocking { GetDetailUseCase(UploadSetup(context).store).invoke("DOC002").last() as Outcome.Success<SyriRexDocumentation> }.data }
        waitFor { documentation().documentState == DocumentStatus.PENDING_VALIDATE }
        assertEquals(DocumentSubtype.PASSPORT, documentation().documentSubtype)
    }

    /** A passport page kept (back from its files) is saved on the device; the passport dropped from its options is not. */
    @Test
    fun aKeptPassportDroppedFromItsOptionsIsNoLongerSaved() {
        val context = RuntimeEnvironment.getApplication()
        context.packageManager.grantRuntimePermission(context.packageName, Manifest.permission.CAMERA, Process.myUserHandle())
        val upload = openUpload(server, "Documento de identidad")
        val choice = showing(upload, SelectDocumentFragment::class.java)
        rowWith(choice.requireView().findViewById(R.id.itemsList), "Pasaporte").findViewById<View>(R.id.mcvContainer).performClick()
        showing(upload, UploadDocumentMultiplePreviewFragment::class.java)
        pick(upload, photo(1))
        upload.onBackPressed()   // keeps the page
        val saved = { UploadSetup(context).store.getConfig("DOC002") }
        waitFor { saved() != null }

        val kept = showing(upload, SelectDocumentFragment::class.java, choice).requireView().findViewById<RecyclerView>(R.id.itemsList)
        waitFor { rowWith(kept, "Pasaporte").findViewById<View>(R.id.btnEdit).isShown }
        rowWith(kept, "Pasaporte").findViewById<View>(R.id.mcvContainer).performClick()   // its options
        shown(upload, DocumentOptionBottomSheet::class.java).requireView().findViewById<View>(R.id.subtitleView).performClick()   // drop
        waitFor { saved() == null }
    }


    /** A photo of the passport's [page] kept on the device (PDFs aren't used: Android's PdfRenderer doesn't run here). */
    private fun photo(page: Int) = File(RuntimeEnvironment.getApplication().cacheDir, "pasaporte$page.png").apply {
        outputStream().use { Bitmap.createBitmap(40 * page, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** [file] picked through the open camera sheet: its link to the device's files, the picker's first kind, the file chosen. */
    private fun pick(upload: UploadDocumentActivity, file: File) {
        val sheet = shown(upload, UploadDocumentCameraFragment::class.java)
        clickLink(sheet.requireView())
        val picker = shown(upload, DocumentPickerBottomSheetFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvDocumentPicker)
        waitFor { picker.findViewHolderForAdapterPosition(0) != null }
        picker.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor { request = shadowOf(upload).nextStartedActivityForResult; request != null }
        shadowOf(upload).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { upload.navHostFragment.childFragmentManager.fragments.none { it is UploadDocumentCameraFragment && it.isAdded } }
    }

    /** The open sheet (a dialog of the upload's navigation) of [type], once its view is there. */
    private fun <F : androidx.fragment.app.Fragment> shown(upload: UploadDocumentActivity, type: Class<F>): F {
        var sheet: F? = null
        waitFor { sheet = upload.navHostFragment.childFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.view != null && !it.isRemoving }; sheet != null }
        return sheet!!
    }

    private fun rowWith(list: RecyclerView, text: String): View {
        waitFor { (0 until list.childCount).any { withText(list.getChildAt(it), text) != null } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { withText(it, text) != null }
    }

    private fun card(pages: RecyclerView, position: Int) = views(pages.findViewHolderForAdapterPosition(position)!!.itemView, MaterialCardView::class.java).first()
}
