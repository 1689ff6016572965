/*
 * Shows a preview of the document passed in the arguments and lets the user return it, replace it
 * through the camera screen, or rotate it. The view model drives the screen through two LiveData
 * streams: preview commands (download a remote image, rotate, show a local URI) and one-shot
 * content events (return the result, open the camera). A local URI is resolved to a file type: a
 * PDF is rendered to a bitmap with rotation disabled, and other media load through Picasso with
 * rotation enabled. Each successful load reports the type back to the view model. The camera's
 * reply arrives as a fragment result under REQUEST_KEY, and the edited document leaves under
 * RETURN_KEY just before the fragment pops itself.
 */
package com.braroto.android_mailbox.presentation.upload_documents.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.document2.DocumentItemHolder
import app.document2.LocalizedUri
import com.braroto.android_mailbox.presentation.upload_documents.model.MultiDocumentItemVO
import app.document2.ProductCard
import com.braroto.android_mailbox.presentation.upload_documents.model.ReturnCameraDocumentVO
import uploaddocument.UploadDocumentEditionViewModel
import ui.errordialog.Event
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.action.BaseViewModel
import databinding.FragmentUploadDocumentEditionBinding
import app.banking.model.FileType
import app.image.ImageProcessor
import com.squareup.picasso.Target
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.observer2.FunctionObserverD
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.date.PdfUtils
import app.movements.Result
import app.mailbox.strings.BackgroundIds
import app.mailbox.strings.Ids
import app.ui.base.BaseFragment2
import java.util.Locale

class UploadDocumentEditionFragment :
    BaseFragment2<UploadDocumentEditionViewModel, UploadDocumentEditionViewModel.EditionEvent, BaseViewModel.UiEvent>() {
    private lateinit var binding: FragmentUploadDocumentEditionBinding
    /**
     * Picasso keeps only a weak reference to a Target, so this field keeps the current download's
     * target alive until a callback arrives; each new download replaces it.
     */
    private var picassoTarget: Target? = null
    /**
     * DOCUMENT_ITEM must hold a MultiDocumentItemVO, otherwise the cast fails the first time the
     * view model is accessed; TITLE may be absent and is passed as null.
     */
    override val viewModel: UploadDocumentEditionViewModel by viewModel {
        parametersOf(
            (arguments?.get(UploadDocumentEditionFragment.DOCUMENT_ITEM) as MultiDocumentItemVO),
            arguments?.getString(UploadDocumentEditionFragment.TITLE)
        )
    }

    /**
     * valueText is the control wired to onRotateClicked in setupListeners, so this turns rotation
     * on or off.
     */
    private fun setButtonEnabled(isBtnEnable: Boolean) {
        with(binding) {
            valueText.setEnabled(isBtnEnable)
        }
    }

    private fun createPicassoTarget(): Target {
        return object : Target {
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                // Manejar el error al cargar la imagen
                Log.e(getLogTag(), "Picasso Download:" + e?.message)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                // Manejar el caso cuando se está cargando el placeholder
            }

            /**
             * The downloaded bitmap is not shown here; it goes to the view model together with the
             * app cache directory.
             */
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                viewModel.onPicassoBitmapLoaded(requireContext().applicationContext.cacheDir, bitmap)
            }
        }
    }

    private fun handleNavigation(event: Event<UploadDocumentEditionViewModel.EditionEvent>) {
        // getContentIfNotHandled yields the content only while it is unhandled, so an event that
        // was already consumed does nothing.
        event.getContentIfNotHandled()?.let { editionEvent ->
            when (editionEvent) {
                is UploadDocumentEditionViewModel.EditionEvent.ReturnDocument -> {
                    handleEditionResult(editionResultVO = editionEvent.editionResultVO)
                }
                is UploadDocumentEditionViewModel.EditionEvent.OpenCamera -> {
                    navigateToCamera(title = editionEvent.analyticsTitle)
                }
            }
        }
    }

    private fun handleViewState(viewState: UploadDocumentEditionViewModel.PreviewCommand) {
        when (viewState) {
            is UploadDocumentEditionViewModel.PreviewCommand.DownloadURLImage -> {
                // The target is stored before the load starts so that it is still referenced when
                // Picasso calls back.
                val target = createPicassoTarget()
                picassoTarget = target
                Picasso.get().load(viewState.uri).into(target)
            }
            is UploadDocumentEditionViewModel.PreviewCommand.RotateImage -> {
                rotatePreview(viewState.rotationAngle)
            }
            is UploadDocumentEditionViewModel.PreviewCommand.ShowDocument -> {
                showPreviewItem(viewState.editionPreviewItemVO)
            }
        }
    }

    private fun loadPreview(imageView: ImageView, uri: Uri, locale: Locale) {
        // Example: a URI resolved to PdfFileType is rendered without rotation (button disabled);
        // any other type goes through Picasso with rotation enabled.
        val fileType = ImageProcessor.instance.resolveMedia(uri, requireContext(), locale)
        if (fileType is FileType.PdfFileType) {
            // Leemos el pdf y lo mostramos en el ImageView
            loadPdfPreview(imageView, uri, fileType)
            setButtonEnabled(false)
        } else {
            loadImagePreview(imageView, uri, fileType)
            setButtonEnabled(true)
        }
    }

    private fun loadPdfPreview(imageView: ImageView, uriPdf: Uri, pdfType: FileType.PdfFileType) {
        val pdfUtils = PdfUtils.instance
        val context = imageView.context
        // On error only a log line is written: the ImageView keeps its previous content and the
        // mime type is not reported.
        pdfUtils.loadPdf(uriPdf, context) { result ->
            when (result){
                is Result.Error -> Log.e(getLogTag(), "Pdf load error: $result")
                is Result.Success -> {
                    imageView.setImageBitmap(result.bitmap)
                    viewModel.updateMimeType(pdfType)
                }
            }
        }
    }

    private fun loadImagePreview(imageView: ImageView, uriImage: Uri, fileType: FileType) {
        // fit waits until the ImageView has been measured and then scales to its size; centerCrop
        // fills it and trims the overflow. The file type reaches the view model only in onSuccess.
        Picasso.get().load(uriImage)
            .fit()
            .centerCrop()
            .into(imageView, object : Callback {
                override fun onSuccess() {
                    viewModel.updateMimeType(imageMimeType = fileType)
                }

                override fun onError(e: Exception?) {
                    Log.e(getLogTag(), "Picasso Exception:" + e?.message)
                }
            })
    }

    private fun registerCameraResultListener() {
        // Any result already stored under the key is cleared first, so the new listener receives
        // only what the camera screen sends after this navigation.
        clearFragmentResult(REQUEST_KEY)
        setFragmentResultListener(REQUEST_KEY) { _, result ->
            Log.d("SUBIDA", "Edition Return: Camera")
            val resultEdition = result["UploadDocumentCameraFragment.RETURN_CAMERA_DOCUMENT_VO"]
            // Bundles without a ReturnCameraDocumentVO under that key are ignored.
            if (resultEdition is ReturnCameraDocumentVO) {
                viewModel.onCameraDocumentReturned(resultEdition)
            }
        }
    }

    private fun handleEditionResult(editionResultVO: DocumentItemHolder) {
        // The result is set before popping, so the previous destination's listener receives it
        // once it is started again.
        sendEditionResult(editionResultVO)
        findNavController().popBackStack()
    }

    private fun navigateToCamera(title: String) {
        // The listener is registered before navigating so that it is in place when the camera
        // screen returns.
        registerCameraResultListener()
        findNavController().navigate(
            Ids.uploadDocumentCamera,
            bundleOf(
                "UploadDocumentCameraFragment.UPLOAD_DOCUMENTS_VO" to ProductCard.EmptyProductCard,
                "UploadDocumentCameraFragment.Title" to title
            )
        )
    }

    private fun rotatePreview(rotationAngle: Float) {
        // The angle is assigned, not added, so the view model supplies the total rotation; the
        // stored type is then reset by passing null.
        binding.ivPreviewItem.rotation = rotationAngle
        viewModel.updateMimeType(null)
    }

    private fun sendEditionResult(editionResultVO: DocumentItemHolder) {
        setFragmentResult(
            "UploadDocumentEditionFragment.EDITION_RESULT_VO",
            bundleOf(
                RETURN_KEY to editionResultVO
            )
        )
    }

    private fun observeViewModel() {
        observeBaseEvents()
        with(viewModel) {
            // Both observers are bound to the view lifecycle and stop when the view is destroyed.
            previewCommands.observe(viewLifecycleOwner, FunctionObserverD(::handleViewState))
            contentEvents.observe(viewLifecycleOwner, FunctionObserverD(::handleNavigation))
        }
    }

    private fun setupListeners() {
        with(binding) {
            (lifecycleActivity as? BaseNavigationActivity<*, *, *>)?.let { activity ->
                activity.resetToolbar()
                activity.setupToolbar(
                    "",
                    optionMenuIcon = ContextCompat.getDrawable(requireContext(), BackgroundIds.optionMenuIcon),
                    optionMenuIconClickListener = {
                        // Without a preview drawable the activity goes back as for any screen.
                        if (onBackPressed()) activity.onBackPressed()
                    }
                )
            }
            // titleText returns the document, subtitleText opens the camera, and valueText rotates
            // the preview.
            titleText.setOnClickListener {
                viewModel.returnDocument()
            }
            subtitleText.setOnClickListener {
                viewModel.openCamera()
            }
            valueText.setOnClickListener {
                viewModel.onRotateClicked()
            }
        }
    }

    private fun showPreviewItem(editionPreviewItemVO: LocalizedUri.Plain) {
        loadPreview(
            imageView = binding.ivPreviewItem,
            uri = editionPreviewItemVO.uri,
            locale = editionPreviewItemVO.locale
        )
    }

    override fun onBackPressed(): Boolean {
        // Without a preview drawable (not loaded yet, or failed) the activity goes back as usual.
        val drawable = binding.ivPreviewItem.drawable ?: return true
        // With a drawable present, its bitmap and the cache directory go to the view model, and
        // false tells the caller not to go back on its own.
        viewModel.onBackPressed(
            drawable.toBitmap(),
            requireContext().applicationContext.cacheDir
        )
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentUploadDocumentEditionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the camera screen, so the preview is
        // requested again each time.
        viewModel.showDocument()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and listeners are attached here because they need viewLifecycleOwner and the
        // inflated binding.
        observeViewModel()
        setupListeners()
    }

    companion object {
        /**
         * This key is the one the camera result listener uses; the string is shared with the
         * camera fragment.
         */
        private const val REQUEST_KEY = "UploadDocumentCameraFragment.URI_RESULT"

        // fragment params
        const val DOCUMENT_ITEM = "UploadDocumentEditionFragment.DOCUMENT_ITEM"
        /**
         * The edited document is placed under this key inside a result set under a separate
         * request key.
         */
        const val RETURN_KEY = "UploadDocumentEditionFragment.RETURN_EDITION_RESULT_VO"
        const val TITLE = "UploadDocumentEditionFragment.Title"
    }
}
