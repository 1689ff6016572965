/*
 * Shows a preview of one document and lets the user continue, retake it with the camera or discard
 * it. The view model is built from the document and analytics title in the fragment arguments, and
 * its state LiveData and one-shot events drive the screen. Each state sets the shared visibility
 * flags and then its own binding. The skeleton state starts the actual render, either a PDF bitmap
 * through PdfUtils or an image through Picasso, and reports the mime type back on success or calls
 * showError on failure. Camera results return through a fragment result listener that is
 * registered just before navigating to the camera.
 */
package com.braroto.android_mailbox.presentation.upload_documents.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment2
import com.braroto.android_mailbox.presentation.upload_documents.activity.UploadDocumentActivity
import app.document2.DocumentItemVO
import app.document2.ProductCard
import com.braroto.android_mailbox.presentation.upload_documents.model.ReturnCameraDocumentVO
import uploaddocument.DocumentPreviewViewModel as UploadDocumentPreviewViewModel
import uploaddocument.DocumentPreviewViewModel.PreviewEvent
import uploaddocument.DocumentPreviewViewModel.PreviewState.Error as PreviewError
import uploaddocument.DocumentPreviewViewModel.PreviewState.ImageLoaded as PreviewImageLoaded
import uploaddocument.DocumentPreviewViewModel.PreviewState.PreviewLoading
import uploaddocument.DocumentPreviewViewModel.PreviewState.Skeleton as PreviewSkeleton
import ui.errordialog.Event
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import databinding.FragmentUploadDocumentPreviewBinding
import extensions.visibleOrGone
import extensions.visibleOrInvisible
import app.banking.model.FileType
import app.banking.model.FileType.PdfFileType
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.date.PdfUtils
import app.image.ImageProcessor
import app.movements.Result
import app.mailbox.strings.BackgroundIds
import app.mailbox.strings.Ids
import app.mailbox.strings.MailboxStrings
import resources.Styles
import java.util.Locale
import app.action.BaseViewModel.UiEvent

class UploadDocumentPreviewFragment : BaseFragment2<UploadDocumentPreviewViewModel, PreviewEvent, UiEvent>() {

    /**
     * One shared listener for the positive button; it only closes the dialog and never tells the
     * view model, so only the negative button discards.
     */
    private object DismissListener: DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * The arguments are read on first access, at the latest in onViewCreated. A missing document
     * argument makes the non-null cast throw, while the analytics title may be null.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<UploadDocumentPreviewViewModel> {
            val document = arguments?.getSerializable("UploadDocumentEditFragment.DOCUMENT") as DocumentItemVO
            val analyticsTitle = arguments?.getString("UploadDocumentEditFragment.ANALYTICS_TITLE")
            parametersOf(document, analyticsTitle)
        }
    }

    /**
     * Set in onCreateView and used by every handler, so no state or callback may be handled before
     * the view exists.
     */
    private lateinit var binding: FragmentUploadDocumentPreviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentUploadDocumentPreviewBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The flags shared by every state are applied first, then the branch for the concrete type.
     * groupMain becomes invisible rather than gone, so it keeps its space in the layout.
     */
    private fun handleViewState(viewState: UploadDocumentPreviewViewModel.PreviewState) {
        binding.mainButton.setMainEnable(viewState.isShowEmptyState)
        binding.groupMain.visibility = viewState.isShowActions.visibleOrInvisible()
        binding.skeleton.skeletonLayout.visibility = viewState.isShowSkeleton.visibleOrGone()
        binding.btnRetry.visibility = viewState.isShowError.visibleOrGone()
        binding.tvFailImage.visibility = viewState.isShowError.visibleOrGone()
        when (viewState) {
            is PreviewImageLoaded -> {
                bindLoadedState(viewState)
            }
            is PreviewSkeleton -> showPreviewState(viewState)
            is PreviewLoading -> showSkeleton()
            is PreviewError -> bindErrorState(viewState)
        }
    }

    /**
     * Titles and guideline are set even when there is no local URI; only the image step is skipped
     * then. A null mime type is resolved from the URI content with the state's locale.
     */
    private fun bindLoadedState(viewState: PreviewImageLoaded) {
        setTitles(viewState.previewVO.titleRes, viewState.previewVO.subtitleRes)
        setGuideline(viewState.previewVO.guidelinePercent)
        val uri = viewState.uriImageLocal ?: return
        val mime = viewState.mimeType ?: ImageProcessor.instance.resolveMedia(
            uri,
            requireContext(),
            viewState.locale
        )

        // A PDF cannot go into the ImageView directly, so PdfUtils renders a bitmap asynchronously
        // and a failure is passed to viewModel.showError.
        if (mime == PdfFileType) {
            PdfUtils.instance.loadPdf(uri, requireContext()) {
                when (it) {
                    is Result.Error -> viewModel.showError()
                    is Result.Success -> binding.ivPreview.setImageBitmap(it.bitmap)
                }
            }
        } else {
            binding.ivPreview.setImageURI(uri)
        }
    }

    /**
     * Uses the mime type from the state when present, otherwise resolves it from the URI, then
     * picks the PDF or image path.
     */
    private fun renderDocument(uriImage: Uri, mimeType: FileType?, locale: Locale) {
        val mime = mimeType ?: ImageProcessor.instance.resolveMedia(
            uriImage,
            requireContext(),
            locale
        )

        if (mime is PdfFileType) {
            renderPdf(uriImage, mime)
        } else {
            renderImage(uriImage, mime)
        }
    }

    /**
     * On success this undoes what bindErrorState did: alpha goes back from 0.1 to 1 and the edit
     * button is shown again. onMimeTypeLoaded is called only after the bitmap is visible.
     */
    private fun renderPdf(uriPdf: Uri, mimeType: FileType) {
        PdfUtils.instance.loadPdf(uriPdf, requireContext()) {
            when (it) {
                is Result.Error -> viewModel.showError()
                is Result.Success -> {
                    binding.ivPreview.setImageBitmap(it.bitmap)
                    binding.ivPreview.alpha = 1f
                    binding.ivPreview.visibility = View.VISIBLE
                    binding.btnEditImage.visibility = View.VISIBLE
                    viewModel.onMimeTypeLoaded(mimeType)
                }
            }
        }
    }

    /**
     * fit() waits until ivPreview has been measured and centerInside keeps the whole image
     * visible. The success callback mirrors renderPdf, and an error is logged and handed to
     * showError.
     */
    private fun renderImage(uriImage: Uri, mimeType: FileType) {
        Picasso
            .get()
            .load(uriImage)
            .fit()
            .centerInside()
            .into(binding.ivPreview, object : Callback {
                override fun onSuccess() {
                    binding.ivPreview.alpha = 1f
                    binding.ivPreview.visibility = View.VISIBLE
                    binding.btnEditImage.visibility = View.VISIBLE
                    viewModel.onMimeTypeLoaded(mimeType)
                }

                override fun onError(e: Exception?) {
                    Log.e(getLogTag(), "Picasso Exception:${e?.message}")
                    viewModel.showError()
                }
            })
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again when the view is recreated.
     */
    private fun observeViewModel() {
        observeLoadingState()

        viewModel.getStateLiveData().observe(
            viewLifecycleOwner,
            Observer {
                handleViewState(it)
            })

        viewModel.contentEvents.observe(
            viewLifecycleOwner,
            Observer {
                handleNavigation(it)
            })
    }

    /**
     * contentIfNotHandled lets each event act only once, even though LiveData redelivers its last
     * value to a new observer, for example after the view is recreated.
     */
    private fun handleNavigation(event: Event<PreviewEvent>) {
        event.contentIfNotHandled()?.let {
            when (it) {
                is PreviewEvent.OpenCamera -> navigateToCamera(it.cameraVO, it.analyticsTitle)
                is PreviewEvent.OnContinue -> {
                    // If the host is not an UploadDocumentActivity, the continue event is dropped
                    // without any effect.
                    val activity = lifecycleActivity as? UploadDocumentActivity ?: return
                    activity.dispatchEvent(it.eventContinueVO)
                }
                is PreviewEvent.Idle -> findNavController().popBackStack()
                is PreviewEvent.Confirm -> showDiscardDialog()
            }
        }
    }

    /**
     * The result listener is set before navigating so the camera fragment's result under that key
     * reaches this fragment when it becomes active again. Registering again for the same key
     * replaces the earlier listener.
     */
    private fun navigateToCamera(cameraPreviewVO: ProductCard?, analyticsTitle: String) {
        registerCameraResultListener()
        findNavController().navigate(
            Ids.UPLOAD_DOCUMENT_CAMERA,
            bundleOf(
                "UploadDocumentCameraFragment.UPLOAD_DOCUMENTS_VO" to cameraPreviewVO,
                "UploadDocumentCameraFragment.Title" to analyticsTitle
            )
        )
    }

    /**
     * Retry reloads the preview, while the edit button starts the camera flow again through the
     * view model.
     */
    private fun setClickListeners() {
        binding.mainButton.setOnClickButton {
            viewModel.onContinueClicked()
        }

        binding.btnEditImage.setOnClickListener {
            viewModel.onCameraRetry()
        }

        binding.btnRetry.setOnClickListener {
            viewModel.loadPreview()
        }
    }

    private fun setTitles(title: Int, subtitle: Int) {
        binding.tvTitle.text = getString(title)
        binding.tvSubtitle.text = getString(subtitle)
    }

    private fun setGuideline(percent: Float) {
        binding.guideline.setGuidelinePercent(percent)
    }

    /**
     * Negative means discard here: it calls onDismiss, while the positive button just closes the
     * dialog.
     */
    private fun showDiscardDialog() {
        AlertDialog.Builder(binding.root.context, Styles.DIALOG_THEME)
            .setTitle(getString(MailboxStrings.DISCARD_TITLE))
            .setMessage(getString(MailboxStrings.DISCARD_MESSAGE))
            .setPositiveButton(getString(MailboxStrings.POSITIVE_BUTTON), DismissListener)
            .setNegativeButton(getString(MailboxStrings.NEGATIVE_BUTTON)) { _, _ ->
                viewModel.onDismiss()
            }
            .show()
    }

    /**
     * Back presses are reported to the view model as an edit click, and false is returned to the
     * base class.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onEditClicked()
        return false
    }

    private fun showSkeleton() {
        binding.skeleton.skeletonLayout.showShimmer(true)
    }

    /**
     * The error look uses the alternate subtitle, a placeholder dimmed to 0.1 alpha and a hidden
     * edit button. A later successful render restores these.
     */
    private fun bindErrorState(viewState: PreviewError) {
        setTitles(viewState.previewVO.titleRes, viewState.previewVO.altSubtitleRes)
        binding.cvImage.visibility = View.VISIBLE
        binding.ivPreview.setImageResource(BackgroundIds.PLACEHOLDER)
        binding.ivPreview.alpha = 0.1f
        binding.btnEditImage.visibility = View.GONE
    }

    /**
     * Shimmer runs while the document loads, and the render callbacks finish the work.
     */
    private fun showPreviewState(viewState: PreviewSkeleton) {
        showSkeleton()
        renderDocument(viewState.uriImageDownload, viewState.mimeType, viewState.locale)
    }

    /**
     * Runs on every start, so coming back from the camera tracks the screen again.
     */
    override fun onStart() {
        super.onStart()
        viewModel.trackAnalytics()
    }

    /**
     * The view model is told the screen is loaded before observation begins, and the observer
     * still receives the latest state when it subscribes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onScreenLoaded()
        observeViewModel()
        setClickListeners()
    }

    /**
     * The cast is non-null, so a result bundle without the document key throws instead of being
     * ignored.
     */
    private fun registerCameraResultListener() {
        setFragmentResultListener("UploadDocumentCameraFragment.URI_RESULT") { _, result ->
            val vo: ReturnCameraDocumentVO = result.get("UploadDocumentCameraFragment.RETURN_CAMERA_DOCUMENT_VO") as ReturnCameraDocumentVO
            viewModel.onCameraResult(vo)
        }
    }
}
