/*
 * Hosts a CameraX back-camera preview and takes still photos, reporting each capture through a
 * callback the caller sets. initialize must be called before takePhoto, because it sets the output
 * directory, the locale and the executor. The ImageCapture use case only exists once the camera
 * provider listener has run bindUseCases. Each capture sends Loading, then either Error or
 * Success. Success comes after the saved file has been turned into an UploadDocumentFileVO on the
 * IO dispatcher. shutdown stops the capture executor, and a later initialize creates a new one.
 */
package com.braroto.android_mailbox.presentation.upload_documents.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope

import com.braroto.android_mailbox.presentation.upload_documents.model.UploadDocumentFileVO

import app.ui.binding3.CameraPreviewBinding as ViewUploadDocumentCameraBinding

import app.enummap.toUploadFile as resolveDocument

import app.image.ImageProcessor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UploadDocumentCameraView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These are the states sent through uriCallback for one capture: Loading first, then Success
     * or Error.
     */
    sealed class CaptureResult {
        object Loading : CaptureResult()
        data class Success(val uploadDocumentReturnVO: UploadDocumentFileVO) : CaptureResult()
        data class Error(val message: String?) : CaptureResult()
    }

    private val lensFacing = CameraSelector.LENS_FACING_BACK
    private val binding = ViewUploadDocumentCameraBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Defaults to a no-op. Loading runs on the thread that calls takePhoto, Success on the main
     * thread and Error on the cameraExecutor thread.
     */
    var uriCallback: (CaptureResult) -> Unit = {}
    private lateinit var outputDirectory: File
    private lateinit var imageCapture: ImageCapture
    private lateinit var cameraExecutor: ExecutorService
    private val preview: Preview = Preview.Builder().build()
    private lateinit var locale: Locale

    init {
        // Attaches the preview surface as soon as the view is built, and bindUseCases attaches it
        // again after binding.
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
    }

    private fun bindUseCases(cameraProvider: ProcessCameraProvider) {
        // A new ImageCapture is built on every bind, replacing any earlier instance.
        imageCapture =
            ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()

        try {
            // Unbinding first lets a repeated initialize bind again without clashing with use
            // cases that are already bound.
            cameraProvider.unbindAll()
            // This throws if the view has no lifecycle owner in its tree. The catch below only
            // logs that, leaving the camera unbound.
            val lifecycleOwner = findViewTreeLifecycleOwner() as LifecycleOwner
            val cameraSelector =
                CameraSelector.Builder().requireLensFacing(lensFacing).build()

            cameraProvider.bindToLifecycle(
                lifecycleOwner, cameraSelector, preview, imageCapture
            )
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (exception: Exception) {
            Log.e("CameraView", "Use case binding failed", exception)
        }
    }

    fun initialize(
        outputDirectory: File, locale: Locale
    ) {
        this.outputDirectory = outputDirectory
        this.locale = locale
        // The single-thread executor is created on first use or after shutdown, so the view can be
        // initialized again after shutdown.
        if (!this::cameraExecutor.isInitialized || cameraExecutor.isShutdown) {
            cameraExecutor = Executors.newSingleThreadExecutor()
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread once the provider future has completed, so get()
        // returns without blocking.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindUseCases(cameraProvider)
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Only stops the capture executor, leaving the camera use cases bound to the lifecycle owner.
     */
    fun shutdown() {
        if (this::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
    }

    fun takePhoto() {
        uriCallback(CaptureResult.Loading)
        // The target file is created in outputDirectory from the pattern, extension and locale
        // passed here.
        val photoFile = ImageProcessor.instance.createTimestampedFile(
            outputDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg", locale
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // The save callbacks below run on cameraExecutor, not on the main thread.
        imageCapture.takePicture(outputOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {

                override fun onError(exc: ImageCaptureException) {
                    uriCallback(CaptureResult.Error("Photo capture failed: ${exc.message}"))
                    Log.e("CameraView", "Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // If the view is detached and no lifecycle owner is found, the result is
                    // dropped, and nothing follows the earlier Loading.
                    val lifecycleOwner = this@UploadDocumentCameraView.findViewTreeLifecycleOwner() ?: return
                    // The coroutine is tied to the owner's lifecycle, so it is cancelled if that
                    // lifecycle is destroyed before the conversion finishes.
                    lifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                        // savedUri can be null, and falling back to the photo file's Uri still
                        // gives something to resolve.
                        val uri = output.savedUri ?: Uri.fromFile(photoFile)
                        val uploadDocumentReturnVO =
                            uri.resolveDocument(context, locale)
                        // Switches back to the main thread before calling the callback, so it can
                        // update views.
                        withContext(Dispatchers.Main) {
                            uriCallback(CaptureResult.Success(uploadDocumentReturnVO))
                            Log.d(
                                "CameraView",
                                "Photo capture succeeded: $uploadDocumentReturnVO"
                            )
                        }
                    }
                }
            })
    }
}
