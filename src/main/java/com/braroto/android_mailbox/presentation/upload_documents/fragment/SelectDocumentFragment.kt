/*
 * Lists the documents of one documentation set and routes the user's choices to the option bottom
 * sheet, the multi-document preview or the hosting upload activity. The arguments seed the view
 * model, its documentList feeds the adapter, and its contentEvents drive navigation. Before it
 * navigates to a child screen, the fragment registers a fragment-result listener, so that the
 * child's answer goes back into the view model through handleOption or updateCollection. Save and
 * empty steps are not handled here; they are passed to UploadDocumentActivity as
 * DocumentUploadStep values.
 */
package com.braroto.android_mailbox.presentation.upload_documents.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment2
import app.document3.SyriRexDocumentation
import app.document3.Document
import com.braroto.android_mailbox.presentation.upload_documents.activity.UploadDocumentActivity
import com.braroto.android_mailbox.presentation.upload_documents.model.DocumentOptionVO
import app.document2.DocumentVO
import app.document2.MultiDocumentVO
import app.document2.DocumentSubmission.DocumentUploadStep
import ui.errordialog.Event
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import databinding.FragmentSelectDocumentBinding
import app.documents.DocumentAdapter
import app.documents.DocumentAdapter.DocumentAction.EditAction
import app.documents.DocumentAdapter.DocumentAction.RootAction
import mailbox.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.action.BaseViewModel.UiEvent
import uploaddocument.MultiDocumentViewModel

class SelectDocumentFragment :
    BaseFragment2<MultiDocumentViewModel, MultiDocumentViewModel.ViewAction, UiEvent>() {

    override val viewModel by viewModel<MultiDocumentViewModel> {
        // The documentation argument is cast with a plain as to a non-null type, so it must be
        // present when the view model is first created.
        parametersOf(
            arguments?.getString("SelectDocumentFragment.KEY_API_ID"),
                arguments?.getSerializable("SelectDocumentFragment.KEY_DOCUMENT_DEFERRED") as SyriRexDocumentation,
            arguments?.getString("SelectDocumentFragment.KEY_ANALYTICS_TITLE")
        )
    }

    private lateinit var binding: FragmentSelectDocumentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentSelectDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // A screen view is registered on every onStart, so it is counted again each time the
        // fragment returns to the foreground.
        viewModel.registerScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is asked to load the documentation; the list reaches setupData through
        // documentList, which is observed next.
        viewModel.setDocumentation()
        observeViewModel()

        onSetupComplete()
    }

    fun onSetupComplete() {
        // Intentionally empty.
    }

    private fun observeViewModel() {
        viewModel.documentList.observe(viewLifecycleOwner, ::setupData)
        viewModel.contentEvents.observe(viewLifecycleOwner, ::setupNavigation)
    }

    private fun setupData(list: List<DocumentVO>) {
        binding.itemsList.apply {
            // Each new list builds a new layout manager and adapter rather than updating the old
            // ones.
            layoutManager = LinearLayoutManager(requireContext())

            // Both taps only notify the view model; any navigation that follows comes back through
            // contentEvents.
            adapter = DocumentAdapter(list) { onClickAction ->
                when (onClickAction) {

                    is EditAction -> {
                        viewModel.openEdit(onClickAction.documentVO)
                    }

                    is RootAction -> {
                        viewModel.openPreview(onClickAction.documentVO)
                    }
                }
            }
        }
    }

    private fun setupNavigation(event: Event<MultiDocumentViewModel.ViewAction>) {
        // A consumed event yields null, so the let block is skipped.
        event.getContentIfNotHandled()?.let {
            when (it) {
                is MultiDocumentViewModel.ViewAction.GoToMultiplePreview -> {
                    openDocumentPreview(
                        document = it.document,
                        analyticsTitle = it.analyticsTitle
                    )
                }

                // The as? cast means nothing is dispatched when the host is not
                // UploadDocumentActivity; the same applies to SaveMultiDocument.
                MultiDocumentViewModel.ViewAction.Idle -> {
                    (lifecycleActivity as? UploadDocumentActivity)?.dispatchEvent(
                        DocumentUploadStep.EmptyUploadStep
                    )
                }

                is MultiDocumentViewModel.ViewAction.OpenEdit -> {
                    showDocumentOptions(it.document)
                }

                is MultiDocumentViewModel.ViewAction.SaveMultiDocument -> {
                    (lifecycleActivity as? UploadDocumentActivity)?.dispatchEvent(
                        DocumentUploadStep.SaveDocumentStep(
                            documentation = it.documentation
                        )
                    )
                }
            }
        }
    }

    private fun registerMultiDocumentResult() {
        // The listener is cleared and set again on each preview, so only the latest registration
        // answers for this key.
        clearFragmentResultListener(UploadDocumentMultiplePreviewFragment.DOCUMENT_RESULT)

        setFragmentResultListener(UploadDocumentMultiplePreviewFragment.DOCUMENT_RESULT) { _, bundle ->
            val document = bundle.getSerializable(
                UploadDocumentMultiplePreviewFragment.USER_INFORMATION_RESULT
            ) as? MultiDocumentVO

            // A missing result, or one of another type, leaves the collection unchanged, but the
            // toolbar and popup below are still shown.
            if (document != null) {
                viewModel.updateCollection(document)
            }

            (lifecycleActivity as? BaseNavigationActivity<*, *, *>)?.also { activity ->
                activity.showToolbar()

                // Dismissing the popup triggers a back press on the activity.
                activity.showPopup(
                    contentDrawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_popup
                    ),
                    dismissListener = { activity.onBackPressed() }
                )
            }
        }
    }

    private fun showDocumentOptions(document: Document) {
        // The listener is registered before navigating, and its lambda captures the document being
        // edited, so the option returned by DocumentOptionBottomSheet is applied to that document.
        clearFragmentResultListener("SelectDocumentOptionBottomSheet.DocumentOptionVO")

        setFragmentResultListener("SelectDocumentOptionBottomSheet.DocumentOptionVO") { _, bundle ->
            val option =
                bundle.getSerializable("SelectDocumentOptionBottomSheet.ReturnDocumentOptionVO") as DocumentOptionVO

            viewModel.handleOption(option, document)
        }

        findNavController().navigate(
            R.id.documentOptionBottomSheet,
            bundleOf(
                "SelectDocumentOptionBottomSheet.Title" to (document.title ?: "")
            )
        )
    }

    private fun openDocumentPreview(document: MultiDocumentVO, analyticsTitle: String) {
        // Registering first means the listener is already in place when the preview posts its
        // result.
        registerMultiDocumentResult()

        findNavController().navigate(
            R.id.uploadDocumentMultiplePreviewFragment,
            bundleOf(
                UploadDocumentMultiplePreviewFragment.DOCUMENT to document,
                UploadDocumentMultiplePreviewFragment.ANALYTICS_TITLE to analyticsTitle
            )
        )
    }

    /**
     * The base class gets the same Koin-provided instance that this fragment uses.
     */
    override fun provideViewModel() = viewModel

}
