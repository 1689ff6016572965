/*
 * Shows a preview of one or more captured documents and forwards user actions to a view model that
 * drives the screen through two LiveData streams. viewState sets the title, the add and send
 * visibility and, for list states, which preview slots appear and which URIs load into them.
 * contentEvents carry navigation events for the camera, edition, back and finish steps. Before
 * opening the camera or edition screen, the fragment clears and registers a fragment result
 * listener, so the returned value flows back into the view model. Going back publishes the current
 * MultiDocumentVO to the caller under DOCUMENT_RESULT.
 */
package com.braroto.android_mailbox.presentation.upload_documents.fragment

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.action.BaseViewModel
import com.braroto.android_mailbox.R
import com.braroto.android_mailbox.presentation.upload_documents.activity.UploadDocumentActivity
import app.document2.DocumentItemEditionWrapper
import app.document2.LocalizedUri
import com.braroto.android_mailbox.presentation.upload_documents.model.MultiDocumentVO
import app.document2.ProductCard
import com.braroto.android_mailbox.presentation.upload_documents.model.ReturnCameraDocumentVO
import app.document2.DocumentSubmission as UploadDocumentEvent
import uploaddocument.DocumentUploadViewModel as UploadDocumentMultiPreviewViewModel
import uploaddocument.DocumentUploadViewModel.ViewState
import uploaddocument.DocumentUploadViewModel.ViewState.ListState
import ui.errordialog.Event
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import databinding.FragmentUploadDocumentMultiplePreviewBinding
import app.banking.model.FileType
import app.image.ImageProcessor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.date.PdfUtils
import app.movements.Result
import app.ui.base.BaseFragment2
import utils.visibleOrGone
import java.util.Locale

/**
 * The type arguments tie the base fragment to this view model, its ViewEvent type for navigation
 * and the base UiEvent type.
 */
class UploadDocumentMultiplePreviewFragment :
    BaseFragment2<UploadDocumentMultiPreviewViewModel, UploadDocumentMultiPreviewViewModel.ViewEvent, BaseViewModel.UiEvent>() {
    /**
     * Set in onCreateView; the observers and click listeners that use it are attached only in
     * onViewCreated, after that assignment.
     */
    private lateinit var binding: FragmentUploadDocumentMultiplePreviewBinding

    /**
     * Koin creates the view model lazily from the arguments. DOCUMENT must be present, because the
     * non-null cast throws otherwise, while a missing title is passed on as null.
     */
    override val viewModel by viewModel<UploadDocumentMultiPreviewViewModel> {
        parametersOf(
            arguments?.getSerializable(DOCUMENT) as MultiDocumentVO,
            arguments?.getString(ANALYTICS_TITLE)
        )
    }

    /**
     * Returns the same lazily created instance, so the base class and this fragment share one view
     * model.
     */
    override fun provideViewModel(): UploadDocumentMultiPreviewViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentUploadDocumentMultiplePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both streams observe viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached again when onViewCreated runs for a new view.
     */
    private fun observeViewModel() {
        initBaseObservers()
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
        viewModel.contentEvents.observe(viewLifecycleOwner) { state ->
            handleNavigation(state)
        }
    }

    private fun handleNavigation(event: Event<out UploadDocumentMultiPreviewViewModel.ViewEvent>) {
        // A null content ends handling without any navigation.
        when (val navEvent = event.getContent() ?: return) {
            is UploadDocumentMultiPreviewViewModel.ViewEvent.OpenCamera -> {
                openCamera(navEvent.cameraVO, navEvent.analyticsTitle)
            }
            is UploadDocumentMultiPreviewViewModel.ViewEvent.OnBack -> {
                returnDocumentsResult(navEvent.dataToSave)
            }
            is UploadDocumentMultiPreviewViewModel.ViewEvent.EditDocuments -> {
                openMultipleEdition(navEvent.documentItemEditionWrapper, navEvent.analyticsTitle)
            }
            is UploadDocumentMultiPreviewViewModel.ViewEvent.Finish -> {
                (activity as? UploadDocumentActivity).also { activity ->
                    activity?.dispatchEvent(
                        UploadDocumentEvent.DocumentUploadStep.FinishUpload(
                            navEvent.documentsToUpload,
                            navEvent.uploadUri,
                            navEvent.documentSubtype
                        )
                    )
                }
            }
        }
    }

    /**
     * Title and add/send visibility apply to every state; only ListState subtypes also switch slot
     * groups and load images, so other states leave the previews as they were.
     */
    private fun handleViewState(viewState: ViewState) {
        val activity = activity as? BaseNavigationActivity<*, *, *>
        activity?.setActionBarTitle(viewState.title)
        binding.cvAddOther.visibility = visibleOrGone(viewState.allowAdd)
        binding.clRoot.visibility = visibleOrGone(viewState.showSend)
        if (viewState is ListState) {
            updateGroupVisibility(viewState)
            loadPreviewImages(viewState)
        }
    }


    /**
     * The listener is registered before navigating, so the camera's result reaches this fragment
     * when it returns.
     */
    private fun openCamera(cameraPreviewVO: ProductCard, title: String?) {
        registerCameraResultListener()
        findNavController().navigate(
            R.id.uploadDocumentCameraFragment,
            bundleOf(
                "UploadDocumentCameraFragment.UPLOAD_DOCUMENTS_VO" to cameraPreviewVO,
                "UploadDocumentCameraFragment.Title" to title
            )
        )
    }

    /**
     * Exactly one of the two groups is visible: the large single preview or the grid of small
     * slots.
     */
    private fun updateGroupVisibility(viewState: ListState) {
        when(viewState) {
            is ListState.SingleDocumentState -> {
                binding.singleGroup.visibility = visibleOrGone(true)
                binding.multipleGroup.visibility = visibleOrGone(false)
            }
            is ListState.ListLayoutState -> {
                binding.singleGroup.visibility = visibleOrGone(false)
                binding.multipleGroup.visibility = visibleOrGone(true)
            }
        }
    }

    /**
     * SingleDocumentState reads first(), so its list must hold at least one URI or this throws.
     */
    private fun loadPreviewImages(viewState: ListState) {
        when (viewState) {
            is ListState.ListLayoutState -> {
                showMultiplePreviews(viewState)
                }
            is ListState.SingleDocumentState -> {
                val uri = viewState.documents.first()
                loadPreviewItem(uri, binding.ivPreviewItem)
                }
            }
        }

    /**
     * For example, TripleDocumentState hides slot 2, so its three documents fill slots 1, 3 and 4.
     */
    private fun showMultiplePreviews(viewState: ListState.ListLayoutState) {
        when(viewState) {
            is ListState.ListLayoutState.DoubleDocumentState -> {
                //Show first and second document (previews)
                showTwoPreviewItems(viewState.documents)
            }
            is ListState.ListLayoutState.TripleDocumentState -> {
                // Show first, third and fourth (previews)
                showThreePreviewItems(viewState.documents)
            }
            is ListState.ListLayoutState.ManyDocumentsState -> {
                // Show the four previews and the count of the remaining documents
                showManyPreviewItems(viewState.documents, viewState.hiddenCount)
            }
        }
    }

    /**
     * The list must have at least four entries, since indexes 0 to 3 are read directly.
     * numberOfItems counts documents beyond the four shown; with a hidden count of 2 the label
     * reads "+2". The half-transparent overlay is set only when that count is positive, and the
     * else branch hides only the group.
     */
    private fun showManyPreviewItems(list: List<LocalizedUri.Parsed>, numberOfItems: Int) {
        binding.cvItem1.visibility = View.VISIBLE
        binding.cvItem2.visibility = View.VISIBLE
        binding.cvItem3.visibility = View.VISIBLE
        binding.cvItem4.visibility = View.VISIBLE
        if(numberOfItems > 0) {
            binding.groupMoreDocuments.visibility = View.VISIBLE
            binding.viewBlue.visibility = View.VISIBLE
            binding.viewBlue.alpha = 0.5f
            binding.tvDocumentNumber.text = "+$numberOfItems"
        } else {
            binding.groupMoreDocuments.visibility = View.GONE
        }
        loadPreviewItem(list[DOCUMENT_FIRST_POSITION], binding.ivPreviewItem1)
        loadPreviewItem(list[DOCUMENT_SECOND_POSITION], binding.ivPreviewItem2)
        loadPreviewItem(list[DOCUMENT_THIRD_POSITION], binding.ivPreviewItem3)
        loadPreviewItem(list[DOCUMENT_FOURTH_POSITION], binding.ivPreviewItem4)

    }

    /**
     * list[1] goes into slot 3 and list[2] into slot 4, while slot 2 stays hidden.
     */
    private fun showThreePreviewItems(list: List<LocalizedUri.Parsed>) {
        binding.cvItem1.visibility = View.VISIBLE
        binding.cvItem2.visibility = View.GONE
        binding.cvItem3.visibility = View.VISIBLE
        binding.cvItem4.visibility = View.VISIBLE
        loadPreviewItem(list[DOCUMENT_FIRST_POSITION], binding.ivPreviewItem1)
        loadPreviewItem(list[DOCUMENT_SECOND_POSITION], binding.ivPreviewItem3)
        loadPreviewItem(list[DOCUMENT_THIRD_POSITION], binding.ivPreviewItem4)
    }

    /**
     * Slots 3 and 4 are hidden, and only entries 0 and 1 are read.
     */
    private fun showTwoPreviewItems(list: List<LocalizedUri.Parsed>) {
        binding.cvItem1.visibility = View.VISIBLE
        binding.cvItem2.visibility = View.VISIBLE
        binding.cvItem3.visibility = View.GONE
        binding.cvItem4.visibility = View.GONE
        loadPreviewItem(list[DOCUMENT_FIRST_POSITION], binding.ivPreviewItem1)
        loadPreviewItem(list[DOCUMENT_SECOND_POSITION], binding.ivPreviewItem2)
    }
    private fun loadPreviewItem(item: LocalizedUri.Parsed, imageView: ImageView) {
        val uri = item.uri
        val locale = item.locale
        loadPreview(imageView, uri, locale)
    }

    /**
     * The media type is resolved with the item's own locale; only PdfFileType takes the PDF
     * renderer, and any other result is loaded as an image.
     */
    private fun loadPreview(imageView: ImageView, uri: Uri, locale: Locale) {
        val context = requireContext()
        val fileMedia = ImageProcessor.instance.resolveMedia(uri, context, locale)
        if(fileMedia is FileType.PdfFileType) {
            loadPdfPreview(imageView, uri)
        } else {
            loadImagePreview(imageView, uri)
        }
    }

    /**
     * fit() defers the request until the view has been measured. A successful load hides the
     * loading indicator. A failed one asks the view model to drop the last document and logs the
     * message, but this code does not hide the indicator in that case.
     */
    private fun loadImagePreview(imageView: ImageView, uriImage: Uri) {
        Picasso.get().load(uriImage).apply {
            fit()
            centerCrop()
            into(imageView, object : Callback {
                override fun onSuccess() {
                    viewModel.hideLoading()
                }

                override fun onError(e: Exception?) {
                    viewModel.clearLastDocument()
                    Log.e(getLogTag(), "Picasso Exception:" + e?.message)
                }
            })
        }
    }

    /**
     * An error result is ignored, so the view keeps its previous content; on success the rendered
     * bitmap replaces it.
     */
    private fun loadPdfPreview(imageView: ImageView, uriPdf: Uri) {
        val context = imageView.context
        PdfUtils.instance.loadPdf(uriPdf, context) { result ->
            when (result) {
                is Result.Error -> {}
                is Result.Success -> {
                    imageView.setImageBitmap(result.bitmap)
                }
            }
        }
    }

    /**
     * Send uploads the documents, the close button opens the edition flow, and the add card calls
     * onRetry.
     */
    private fun setupListeners() {
        binding.mainButton.setOnClickButton {
            viewModel.sendDocumentsToUpload()
        }
        binding.closeButton.setOnClickListener {
        viewModel.openEditDocuments()
        }
        binding.cvAddOther.setOnClickListener {
            viewModel.onRetry()
        }
    }

    /**
     * Clearing first drops any unconsumed result still stored under this key, so a stale camera
     * result is not delivered to the new listener. A bundle value that is not a
     * ReturnCameraDocumentVO is ignored.
     */
    private fun registerCameraResultListener() {
        clearFragmentResult("UploadDocumentCameraFragment.URI_RESULT")
        setFragmentResultListener("UploadDocumentCameraFragment.URI_RESULT") { _, bundle ->
            val result = bundle.get(
                "UploadDocumentCameraFragment.RETURN_CAMERA_DOCUMENT_VO"
            ) as? ReturnCameraDocumentVO
            result?.also { viewModel.onCameraDocumentReturned(it) }
        }
    }

    /**
     * Uses the same clear-then-listen pattern as the camera result, here for the edition screen.
     */
    private fun registerEditionResultListener() {
        clearFragmentResult("DocumentMultipleEditionFragment.DOCUMENT_EDITION_RESULT_VO")
        setFragmentResultListener("DocumentMultipleEditionFragment.DOCUMENT_EDITION_RESULT_VO") { _, bundle ->
            Log.d("SUBIDA", "Preview Return: List")
            val result = bundle.get(
                "DocumentMultipleEditionFragment.RETURN_DOCUMENT_EDITION_RESULT_VO"
            ) as? DocumentItemEditionWrapper

            // A missing or wrongly typed value skips the update, the toolbar and the popup.
            result?.also {
                viewModel.onDocumentEdited(it)
                val activity = activity as? BaseNavigationActivity<*, *, *>
                activity?.apply {
                    showToolbar()
                    showActionPopup(
                        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_success)
                    ) {
                        // Inside apply the receiver is the activity, so the label makes sure the
                        // fragment's view model handles the popup action.
                        this@UploadDocumentMultiplePreviewFragment.viewModel.onBackPressed()
                    }
                }
            }

        }
    }

    /**
     * Registered before navigating, so the edited list comes back through
     * registerEditionResultListener.
     */
    private fun openMultipleEdition(documentItemEditionWrapper: DocumentItemEditionWrapper, analyticsTitle: String?) {
        registerEditionResultListener()
        findNavController().navigate(
            R.id.documentMultipleEditionFragment,
            bundleOf(
                "DocumentMultipleEditionFragment.DOCUMENT_ITEM_VO_LIST" to documentItemEditionWrapper,
                "DocumentMultipleEditionFragment.Title" to analyticsTitle
            )
        )
    }


    /**
     * The action bar title is cleared with the empty string resource. The result is stored before
     * navigateUp so the previous destination can read it when it resumes; dataToSave may be null
     * and is passed through as is.
     */
    private fun returnDocumentsResult(dataToSave: MultiDocumentVO?) {
        val activity = (activity as? BaseNavigationActivity<*, *, *>)
        activity?.apply {
            val title = getString(R.string.empty_string)
            setActionBarTitle(title)
        }
        Log.d("DATA_TO_SAVE", dataToSave.toString())
        setFragmentResult(
            DOCUMENT_RESULT,
            bundleOf(
                USER_INFORMATION_RESULT to dataToSave
            )
        )
        findNavController().navigateUp()
    }

    /**
     * Back is left to the view model, which can answer with an OnBack event that leads to
     * returnDocumentsResult.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return false;
    }

    /**
     * Runs on every start, so returning from the camera or edition screen registers the screen
     * view again.
     */
    override fun onStart() {
        super.onStart()
        viewModel.registerScreenView()
    }

    /**
     * Observers and listeners are attached after super, once onCreateView has set binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * DOCUMENT and ANALYTICS_TITLE are argument keys the caller must supply. DOCUMENT_RESULT is
     * the request key of the returned result, and USER_INFORMATION_RESULT is its bundle key.
     */
    companion object {
        const val DOCUMENT_RESULT =
            "UploadDocumentMultiplePreviewFragment.MultiDocumentVO"
        const val USER_INFORMATION_RESULT =
            "UploadDocumentMultiplePreviewFragment.ReturnMultiDocumentVO"
        const val DOCUMENT = "UploadDocumentMultiplePreviewFragment.DOCUMENT"
        const val ANALYTICS_TITLE = "UploadDocumentMultiplePreviewFragment.Title"

        /**
         * Indexes into the documents list, used to pick which entry each preview slot shows.
         */
        private const val DOCUMENT_FIRST_POSITION = 0
        private const val DOCUMENT_SECOND_POSITION = 1
        private const val DOCUMENT_THIRD_POSITION = 2
        private const val DOCUMENT_FOURTH_POSITION = 3
    }
}
