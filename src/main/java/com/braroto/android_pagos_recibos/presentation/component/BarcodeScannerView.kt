/*
 * Shows a back-camera preview and scans its frames for Code 128 barcodes with ML Kit, passing each
 * frame's results to onBarcodeScanned. Assigning that callback starts the camera: a CameraX
 * provider is fetched asynchronously, and the preview and analysis use cases are bound to the
 * host's lifecycle. Frames reach processImage on the main thread. The host context must be a
 * LifecycleOwner, because both init and binding cast it. stopAnalyzer and bindAnalyzer pause and
 * resume scanning while the camera stays bound.
 */
package com.braroto.android_pagos_recibos.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import databinding.ViewBarcodeScannerBinding

@ExperimentalGetImage
class BarcodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the scanner layout as a child of this view; its pvBarcodeScanner supplies the
     * surface that the preview renders into.
     */
    private val viewBinding = ViewBarcodeScannerBinding.inflate(LayoutInflater.from(context), this)
    private val preview = Preview.Builder().build()
    private val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
    /**
     * Frames that arrive while one is still being analysed are dropped, so scanning never queues a
     * backlog.
     */
    private val imageAnalysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
    /**
     * Only Code 128 is decoded; barcodes in other formats are not reported.
     */
    private val barcodeScannerOptions: BarcodeScannerOptions = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_CODE_128).build()
    private val barcodeScanner = BarcodeScanning.getClient(barcodeScannerOptions)
    /**
     * Every assignment, null included, calls startCamera again, and the bindings are rebuilt each
     * time.
     */
    var onBarcodeScanned: ((codes: List<Barcode>) -> Unit)? = null
        set(value) {
            field = value
            startCamera()
        }

    init {
        // The context cast throws unless the host is a LifecycleOwner; observing the lifecycle
        // ties the scanner client to the host's lifecycle.
        preview.setSurfaceProvider(viewBinding.pvBarcodeScanner.surfaceProvider)
        (context as LifecycleOwner).lifecycle.addObserver(barcodeScanner)
    }

    private fun bindUseCases(cameraProvider: ProcessCameraProvider) =
        try {
            // Clears earlier bindings so repeated startCamera calls rebind instead of failing on
            // use cases that are already bound.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(context as LifecycleOwner, cameraSelector, imageAnalysis, preview)
        } catch (e: Exception) {
            Log.e(BarcodeScannerView::class.java.simpleName, "Use case binding failed: ${e.message}", e)
        }

    /**
     * Returns null when the proxy holds no image. Otherwise the proxy is closed only once ML Kit
     * finishes, on success or failure, and that close lets the next frame through. A success with
     * no barcodes still invokes the callback with an empty list.
     */
    private fun processImage(imageProxy: ImageProxy): Task<List<Barcode>>? =
        imageProxy.image?.let { image ->
            InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
                .let { inputImage ->
                    barcodeScanner
                        .process(inputImage)
                        .addOnSuccessListener { barcodes -> onBarcodeScanned?.invoke(barcodes) }
                        .addOnFailureListener { e -> Log.e(javaClass.simpleName, "${e.javaClass.simpleName}: ${e.message}") }
                        .addOnCompleteListener { imageProxy.close() }
                }
        }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The provider future resolves later, so binding happens on the main thread after this
        // method returns, while the analyzer is set right away.
        cameraProviderFuture.addListener({ bindUseCases(cameraProviderFuture.get()) }, ContextCompat.getMainExecutor(context))
        bindAnalyzer()
    }

    fun bindAnalyzer() {
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context), ImageAnalysis.Analyzer { imageProxy -> processImage(imageProxy) })
    }

    fun stopAnalyzer() {
        // Stops frame delivery only; the preview keeps running, and bindAnalyzer resumes scanning.
        imageAnalysis.clearAnalyzer()
    }
}
