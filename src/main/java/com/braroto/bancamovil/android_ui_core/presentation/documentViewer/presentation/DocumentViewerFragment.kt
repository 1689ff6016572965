/*
 * Shows a document in a full-screen dialog and reports whether the user accepted it. The view
 * model is built from the title, file and URL arguments. onViewCreated wires the observers and
 * buttons, then calls loadInitial. The view model answers through contentEvents with either a URI
 * to render or an error. The PDF view's load and page-change callbacks decide when the accept and
 * cancel buttons turn on, and clicks store a result in closeResult before dismissing so that
 * onDismiss can publish it to the navigation host.
 */
package com.braroto.bancamovil.android_ui_core.presentation.documentViewer.presentation

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.binding.shared.FragmentDocumentViewerBinding
import app.pdf.PdfViewModel
import app.resources4.R
import app.ui.base.BaseViewModelDialogFragment
import app.util2.NavigationResultUtils
import app.util2.visibleOrGone
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentViewerFragment : BaseViewModelDialogFragment<PdfViewModel, PdfViewModel.PdfViewState, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentDocumentViewerBinding
    /**
     * The value reported in onDismiss; it stays false unless the accept button closed the dialog.
     */
    private var closeResult: Boolean = false

    private val PAGE_SPACING = 2

    /**
     * Arguments go in title, file, URL order, and a missing argument arrives as null.
     */
    override val viewModel: PdfViewModel by viewModel {
        parametersOf(
            arguments?.getString("ARG_DOCUMENT_TITLE"),
            arguments?.getString("ARG_DOCUMENT_FILE"),
            arguments?.getString("ARG_DOCUMENT_URL")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every dismissal, whatever its cause, and sends closeResult under the "RESULT" key to
     * the activity's nav host; nothing is sent when the activity is not a BaseNavigationActivity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? BaseNavigationActivity<*, *, *>)?.let { activity ->
            NavigationResultUtils.setNavigationResult(
                activity,
                closeResult,
                "RESULT",
                activity.navHostFragmentId
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeDialogState()
        observeNavigation2()

        setupListeners()

        val documentTitle = arguments?.getString("ARG_DOCUMENT_TITLE")

        // A null or blank title leaves the toolbar's existing title in place.
        documentTitle?.let {
            if (!it.isBlank()) {
                binding.toolbar.title = it
            }
        }

        // Listeners are set before loading, so both buttons are already disabled when a document
        // can arrive.
        viewModel.loadInitial()

    }

    private fun observeNavigation2() {
        viewModel.contentEvents.observe(viewLifecycleOwner, Observer {
            // A null from getContentIfNotHandled skips the event, so the branches below run only
            // for content still unread.
            it.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is PdfViewModel.PdfViewState.OpenPDF -> {
                        val uri = Uri.parse(result.uri);
                        loadDocument(uri)
                        // The error group is hidden only once a document starts loading, so a
                        // successful retry clears an earlier error.
                        showError(false)
                    }

                    is PdfViewModel.PdfViewState.Error -> {
                        showError(true)
                    }
                }
            }
        })
    }

    private fun loadDocument(file: Uri) {
        val config = binding.pdfView.fromUri(file)
        config.spacing(PAGE_SPACING)
        config.onLoad(object : OnLoadCompleteListener {
            override fun loadComplete(nbPages: Int) {
                // On load, cancel follows the view's swipe setting and accept copies cancel, so
                // the two buttons share one enabled state.
                setActionEnabled(binding.buttonCancel, binding.pdfView.isSwipeEnabled)

                setActionEnabled(binding.buttonAccept, binding.buttonCancel.isEnabled)
            }
        })

        config.onPageScroll(object : OnPageScrollListener {
            override fun onPageScrolled(page: Int, positionOffset: Float) {
                // The subtitle hides on the first scroll with a positive offset, and nothing here
                // shows it again.
                if (positionOffset > 0) {
                    binding.txtSubtitle.visibility = View.GONE
                }
            }

        })

        // Once the last page has been reached the buttons stay enabled
        config.onPageChange(object : OnPageChangeListener {
            override fun onPageChanged(page: Int, pageCount: Int) {
                // Pages count from zero: with pageCount 5, reaching page 4 enables cancel, and the
                // OR keeps it enabled when scrolling back to page 2.
                setActionEnabled(
                    binding.buttonCancel,
                    binding.buttonCancel.isEnabled || page == pageCount - 1
                )
                setActionEnabled(binding.buttonAccept, binding.buttonCancel.isEnabled)
            }
        })

        config.load()
    }

    private fun setActionEnabled(textView: TextView, isEnabled: Boolean) {
        // Enabled state and text colour are set together, so a disabled action also looks
        // disabled.
        textView.isEnabled = isEnabled
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if (isEnabled) {
                    R.color.actionEnabled
                } else {
                    R.color.actionDisabled
                }
            )
        )
    }

    private fun setupListeners() {
        with(binding.buttonAccept) {
            setOnClickListener { dismissWithResult(true) }
            setActionEnabled(this, false)
        }

        with(binding.buttonCancel) {
            setOnClickListener { dismissWithResult(false) }
            setActionEnabled(this, false)
        }

        binding.toolbar.setNavigationOnClickListener { dismissWithResult(false) }

        // Retry is left to the view model, which answers through contentEvents again.
        binding.thirdButton.setOnClickListener { viewModel.retry() }
    }

    private fun showError(hasError: Boolean) {
        binding.groupError.visibility = hasError.visibleOrGone()
    }

    private fun dismissWithResult(result: Boolean) {
        // The result must be stored before dismiss(), because onDismiss reads closeResult to
        // report it.
        closeResult = result
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
