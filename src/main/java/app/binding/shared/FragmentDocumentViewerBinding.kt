package app.binding.shared

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

/**
 * The views of the document viewer (DocumentViewerFragment) under the names the fragment uses. The
 * layout is pdf_viewer, bound by [PdfViewerBinding]: the first two buttons accept and cancel, the
 * third retries after an error, the group is the error block and the text the subtitle.
 */
class FragmentDocumentViewerBinding private constructor(private val views: PdfViewerBinding) {

    val root: ConstraintLayout get() = views.root

    val pdfView: PDFView get() = views.pdfView

    val toolbar: MaterialToolbar get() = views.toolbar

    val buttonAccept: MaterialButton get() = views.firstButton

    val buttonCancel: MaterialButton get() = views.secondButton

    /** Retry after a failed download. */
    val thirdButton: MaterialButton get() = views.thirdButton

    val groupError: Group get() = views.group

    val txtSubtitle: TextView get() = views.textView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDocumentViewerBinding =
            FragmentDocumentViewerBinding(PdfViewerBinding.inflate(inflater, parent, attachToParent))
    }
}
