/*
 * Runs a camera dialog that captures or picks one document page and hands the outcome back to
 * whoever opened it. The ViewModel drives the screen through a LiveData of ViewState, which
 * setViewState turns into camera setup, permission prompts or errors. It also sends one-shot
 * CameraAction events that open the document picker or close the dialog. Photos from the camera
 * view and files chosen in the picker both reach the ViewModel through onTakePhotoResult. Every
 * way of closing ends in onDismiss, which publishes the ViewModel's return document as a fragment
 * result.
 */
package com.braroto.android_mailbox.presentation.upload_documents.fragment

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseViewModelDialogFragment
import uploaddocument.UploadCameraViewModel as UploadDocumentsCameraViewModel
import uploaddocument.UploadCameraViewModel.ViewState
import com.braroto.android_mailbox.presentation.upload_documents.views.UploadDocumentCameraView
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import ui.errordialog.Event
import app.ui.binding3.UploadDocumentBinding as FragmentUploadDocumentCameraBinding
import app.documentpicker.model.ActionSet
import app.documentpicker.model.DocumentPickerVO
import mailbox.R
import app.enummap.toUploadFile
import app.action.BaseViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permission.PermissionManager
import app.permission.PermissionDenialDescriptor
import app.document2.ProductCard
import java.util.Locale

/**
 * Bottom sheet that hosts the document camera.
 *
 * When it is dismissed, the document returned by the ViewModel is sent back to the
 * requester fragment through the fragment result API.
 */
class UploadDocumentCameraFragment : BaseViewModelDialogFragment<UploadDocumentsCameraViewModel, UploadDocumentsCameraViewModel.CameraAction, BaseViewModel.UiEvent>() {

    /**
     * Assigned in onCreateView; any access before that, or after the view is gone, throws because
     * it is lateinit.
     */
    private lateinit var binding: FragmentUploadDocumentCameraBinding

    override val viewModel: UploadDocumentsCameraViewModel by viewModel {
        // Both arguments may be missing or of another type; as? turns either case into null, so
        // the ViewModel must accept a null card and a null title.
        parametersOf(
            arguments?.get("UploadDocumentCameraFragment.UPLOAD_DOCUMENTS_VO") as? ProductCard,
            arguments?.get("UploadDocumentCameraFragment.Title") as? String
        )
    }

    private val permissionManager: PermissionManager by inject()
    /**
     * Created in observeViewModel before the state observer is attached, because a
     * RequestCameraPermission state passes this observer on to checkPermission.
     */
    override lateinit var permissionObserver: PermissionLifecycleObserver
    /**
     * Shared by the lifecycle observer and by checkPermission, so a grant or denial from either
     * path reaches the ViewModel the same way.
     */
    override val permissionResultCallback: (Boolean) -> Unit = { isGranted ->
        viewModel.onPermissionResult(isGranted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetPhoto)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        binding = FragmentUploadDocumentCameraBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so help is asked for again each time the dialog comes back into
        // view, not only the first time.
        viewModel.showHelp()
    }

    /**
     * The result is sent from onDismiss, which closing from code (close button, Done action) reaches
     * too, as swipe, back and outside taps do: sent here as well, each picked page was added twice.
     */
    override fun dismiss() {
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss, so the result is set while the fragment is still attached
        // to its FragmentManager.
        sendResult()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so a permission granted or revoked in system settings while
        // the app was in the background reaches the ViewModel on return.
        val hasPermission = permissionManager.getGrantedPermissions(requireContext())
            .contains(PermissionDenialDescriptor.CameraPermissionDenial.permission)
        viewModel.onCameraPermissionChanged(hasPermission)
    }

    override fun onDestroyView() {
        // Shut down before super while binding still refers to the live camera view.
        binding.cameraView.shutdown()
        super.onDestroyView()
    }

    /**
     * Renders the ViewModel [ViewState]: updates the main button and dispatches
     * each state to its view update.
     */
    private fun setViewState(viewState: ViewState) = with(binding) {
        submitButton.setMainButtonIsEnable(viewState.loading)
        when (viewState) {
            is ViewState.Idle -> resetCameraView()
            is ViewState.CameraError -> showToast(viewState.message)
            is ViewState.SetupView -> showCameraPreview(viewState.cameraPreviewVO)
            is ViewState.SetupCamera -> configureCamera(viewState.locale)
            is ViewState.RequestCameraPermission -> requestCameraPermission(viewState.permissionManager)
            is ViewState.PermissionDenied -> showStep2Error()
        }
    }

    private fun observeViewModel() {
        // Registered on the activity's result registry and on the fragment lifecycle; it must
        // exist before getState is observed below.
        permissionObserver = PermissionLifecycleObserver(requireActivity().activityResultRegistry, onResult = permissionResultCallback ).also {
            lifecycle.addObserver(it)
        }
        with(viewModel) {
            contentEvents.observe(viewLifecycleOwner, Observer(::handleNavigation))
            getState().observe(viewLifecycleOwner, Observer(::setViewState))
        }

    }

    private fun requestCameraPermission(permissionManager: PermissionManager) {
        permissionManager.checkPermission(
            requireContext(),
            PermissionDenialDescriptor.CameraPermissionDenial,
            permissionObserver,
            permissionResultCallback,
        )
    }

    private fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Starts the camera view with the application cache dir and hides the
     * permission error group.
     */
    private fun configureCamera(locale: Locale) {
        binding.cameraView.initialize(requireContext().applicationContext.cacheDir, locale)
        binding.contentGroup.isVisible = false
    }

    private fun showCameraPreview(cameraPreview: ProductCard) = with(binding) {
        bindTitleAndSubtitle(cameraPreview)
        setGuidelinePercent(cameraPreview.weight)
        // Camera captures go to the ViewModel as they arrive; the ViewModel decides the next
        // state.
        cameraView.uriCallback = { uriResult ->
            viewModel.onTakePhotoResult(uriResult)
        }
        submitButton.setOnClickButton {
            viewModel.onRetry()
        }
        // dismiss leads to onDismiss, so closing here also sends the result.
        closeButton.setOnClickListener { dismiss() }
    }

    private fun bindTitleAndSubtitle(cameraPreview: ProductCard) = with(binding) {
        // Only a ProductDetailCard has a detail badge; for any other card both description and
        // hint are hidden.
        val detail = cameraPreview as? ProductCard.ProductDetailCard
        descriptionText.setOptionalText(detail?.detailBadge)
        hintText.setOptionalText(if (detail != null) cameraPreview.badge else null)
        applyClickableAlternatives(cameraPreview)
    }

    private fun showDocumentPicker(pickerSet: Set<ActionSet>, locale: Locale) {
        findNavController().navigate(R.id.documentPickerBottomSheetFragment, bundleOf(
            "DocumentPickerBottomSheetFragment.DOCUMENT_PICKER_VO" to DocumentPickerVO(
                pickerSet
            )
        ))
        // Only one listener can be registered per result key, so each call replaces the previous
        // one. A result without a Uri is ignored and nothing reaches the ViewModel.
        setFragmentResultListener("DocumentPickerBottomSheetFragment.DOCUMENT_PICKER_RESULT") { _, bundle ->
            val uri = bundle.getParcelable<Uri>("DocumentPickerBottomSheetFragment.DOCUMENT_PICKER_RESULT_DATA")
            if (uri != null) {
                val uploadFile = uri.toUploadFile(requireContext(), locale)
                // Wraps the picked file as a successful capture, so picker files and camera photos
                // go down the same ViewModel path.
                viewModel.onTakePhotoResult(UploadDocumentCameraView.CaptureResult.Success(uploadFile))
            }
        }
    }

    /**
     * A null id hides the view and leaves its old text in place; a non-null id sets the text and
     * shows the view.
     */
    private fun TextView.setOptionalText(resId: Int?) {
        if (resId != null) setTextFromResource(resId)
        isVisible = resId != null
    }

    private fun TextView.setTextFromResource(resourceId: Int?) {
        if (resourceId != null) text = getString(resourceId)
        isVisible = resourceId != null
    }

    private fun setGuidelinePercent(guideLineValue: Float) = with(binding) {
        guideline.setGuidelinePercent(guideLineValue)
    }

    private fun applyClickableAlternatives(cameraPreview: ProductCard) = with(binding) {
        // The clickable label is formatted into the rows string. Example: label "gallery" in "Or
        // choose from gallery" gives startIndex 15 and endIndex 22. The format must contain the
        // label, because indexOf returns -1 otherwise and setSpan rejects a negative start.
        val alternativesLabel = getString(cameraPreview.clickableAlternatives)
        val titleString = getString(cameraPreview.rows, alternativesLabel)
        val spannable = SpannableStringBuilder(titleString)
        val startIndex = titleString.indexOf(alternativesLabel)
        val endIndex = startIndex + alternativesLabel.length
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.openMediaPicker()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour from the paint but drops the underline.
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        titleText.text = spannable
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan, and
        // openMediaPicker would never be called.
        titleText.movementMethod = LinkMovementMethod.getInstance()
        titleText.highlightColor = ContextCompat.getColor(requireContext(), R.color.link_highlight)
    }

    private fun resetCameraView() = with(binding) {
        // On Idle the camera view is told to take a photo; the outcome comes back through the
        // uriCallback set in showCameraPreview.
        cameraView.takePhoto()
    }

    /**
     * Shows the permission error group; its button asks the ViewModel to request
     * the camera permission again.
     */
    private fun showStep2Error() = with(binding) {
        // This group stays visible until configureCamera hides it again after the permission is
        // granted.
        contentGroup.isVisible = true
        previewImage.setOnClickListener {
            viewModel.requestCameraPermission()
        }

    }

    private fun sendResult() {
        val returnCameraDocumentVO = viewModel.getReturnDocument()
        // setFragmentResult delivers at once to a listener that is already started. Clearing right
        // afterwards drops the result if no such listener exists, so no later listener receives
        // this document.
        setFragmentResult("UploadDocumentCameraFragment.URI_RESULT",
            bundleOf("UploadDocumentCameraFragment.RETURN_CAMERA_DOCUMENT_VO" to returnCameraDocumentVO)
        )
        clearFragmentResult("UploadDocumentCameraFragment.URI_RESULT")
    }

    private fun handleNavigation(event: Event<UploadDocumentsCameraViewModel.CameraAction>) {
        // A when with no else branch does nothing for content it does not match, including null.
        when(val content = event.getContentIfNotHandled()) {
            is  UploadDocumentsCameraViewModel.CameraAction.OpenExternalMedia -> showDocumentPicker(content.pickerSet, content.locale)
            is  UploadDocumentsCameraViewModel.CameraAction.Done -> dismiss()
        }
    }

}
