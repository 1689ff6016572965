/*
 * Shows the detail of a procedure file: the view model is built from a FileDocumentDetailVO taken
 * from the launching intent, and the activity renders what that view model emits. A Loading state
 * shows a shimmer, and a Data state fills the toolbar title, description, amount and reference and
 * lists the file's documents. Tapping a document sends its number back to the view model, which
 * answers with an OpenPDF event whose URI string is parsed and handed to PdfUtils. The binding is
 * set in onCreate before the observers start, because every callback reads it.
 */
package com.braroto.android_mailbox.presentation.procedure.activity

import app.ui.list.DocumentsAdapter
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseViewModel
import com.braroto.android_mailbox.presentation.procedure.model.FileDocumentDetailVO
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivityFilesDocumentsDetailBinding
import document.FileDocument
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.date.PdfUtils
import app.documents.detail.FileDocumentDetailViewModel
import utils.visibleOrGone

class FileDocumentDetailActivity :
    BaseActivity<FileDocumentDetailViewModel, FileDocumentDetailViewModel.ViewEvent, BaseViewModel.UiEvent>() {

    /**
     * The extra is cast straight to FileDocumentDetailVO, so a missing extra or one of another
     * type throws when the view model is first used.
     */
    override val viewModel: FileDocumentDetailViewModel by viewModel {
        parametersOf(
            intent.getSerializableExtra("FileDocumentDetailActivity.FileDocumentVO") as FileDocumentDetailVO
        )
    }

    override val logTag: String
        get() = screenTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before observeViewModel, since binding is lateinit and any state delivered
        // on observing would otherwise throw.
        binding = ActivityFilesDocumentsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpBaseViews()

        observeViewModel()
    }

    private fun observeViewModel() {
        observeUiState()

        viewModel.getState().observe(this) { state ->
            when (state) {
                is FileDocumentDetailViewModel.ViewState.Data -> {
                    showFileDetails(state.fileDocumentDetailVO)
                    // The shimmer is hidden only after the details are filled, so the screen never
                    // shows empty fields with loading off.
                    setLoadingState(false)
                }
                is FileDocumentDetailViewModel.ViewState.Loading -> {
                    setLoadingState(true)
                }
            }
        }

        // Only events whose content is non-null are acted on.
        viewModel.contentEvents.observe(this){ event ->
            event.content?.let { event ->
                when(event) {
                    is FileDocumentDetailViewModel.ViewEvent.OpenPDF -> {
                        openDocumentUri(event.uriAsString)
                    }
                }
            }
        }
    }

    private fun showFileDetails(file: FileDocumentDetailVO) {
       binding.toolbar.setTitle(file.type)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.tvFileDescription.setText(file.description)
        binding.tvAmountValue.setText(file.amount)
        binding.tvRefValue.setText(file.reference)

        showFileList(file.documents)
    }

    private fun showFileList(fileList: List<FileDocument>) {
        // A new adapter and layout manager are built for each Data state, replacing the previous
        // list rather than updating it.
        val adapterDocument = DocumentsAdapter(fileList) { num ->
            viewModel.openDocumentByNuc(num)
        }
        binding.recyclerView.run {
            adapter = adapterDocument
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun openDocumentUri(uri: String) {
        PdfUtils.openPdf(this, Uri.parse(uri))
    }



    private fun setLoadingState(isLoading: Boolean) {
        // Starting and stopping the shimmer goes along with its visibility, so it does not keep
        // animating after it is hidden.
        binding.shimmerLayout.apply {
            visibility = visibleOrGone(isLoading)
            if (isLoading) {
                startShimmer()
            } else {
                stopShimmer()
            }
        }
    }

    private val screenTitle: String = "Expediente"

    lateinit var binding: ActivityFilesDocumentsDetailBinding
}
