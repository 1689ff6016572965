/*
 * Drives the camera scan screen from the shared view model's stateLiveData, where each state maps
 * to one change of the scanner, hint group, scan group or Lottie animation. Camera permission is
 * requested through a PermissionLifecycleObserver and the injected PermissionManager, and both
 * paths report to onPermissionRequestResult. Detected codes go to onBarcodesDetected, and manual
 * entry is reached through a clickable span, the description text or the help sheet. The
 * permission observer must exist before the state is observed, which observeViewModel ensures by
 * assigning it first.
 */
package com.braroto.android_pagos_recibos.presentation.fragments.barcode

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import payment.alternatives.PaymentAlternativesSheet
import androidx.camera.core.ExperimentalGetImage
import app.action.BaseViewModel
import com.braroto.android_pagos_recibos.presentation.activities.BarcodeTalreLorActivity
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import app.view.binding.BarcodeScanBinding
import app.permission.PermissionDenialDescriptor
import app.ui.util.showDialogFragment
import app.payment.model.ProcessStage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permission.PermissionManager
import resources.R
import app.ui.base.BaseFragment2
import util.visibleOrGone
import app.dornefen.BarcodeScanViewModel

@ExperimentalGetImage
class BarcodeScanFragment :
  BaseFragment2<BarcodeScanViewModel, BarcodeScanViewModel.BarcodeScanEvent, BaseViewModel.UiEvent>() {

  /**
   * Scoped to the activity by Koin, so the manual input fragment and this one read and change the
   * same state.
   */
  override val viewModel: BarcodeScanViewModel by sharedViewModel()

  override val screenName = "PagoRecibosScan"

  private lateinit var binding: BarcodeScanBinding
  override lateinit var permissionObserver: PermissionLifecycleObserver
  /**
   * Shared by the lifecycle observer's result and by checkPermission, so both paths report through
   * the view model's onPermissionRequestResult.
   */
  override val permissionCallback: (Boolean) -> Unit = { hasAccess ->
    viewModel.onPermissionRequestResult(hasAccess)
  }

  private val permissionsHelper: PermissionManager by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = BarcodeScanBinding.inflate(layoutInflater)
    // This runs before onViewCreated, so if the animation has no composition yet, playMarkers
    // returns without changing any frames.
    initView2()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewModel()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    lifecycle.removeObserver(permissionObserver)
  }

  override fun onStart() {
    super.onStart()
    viewModel.onRegisterReceiptClick()
  }

  override fun onResume() {
    super.onResume()
    // Rechecks the granted permissions on each resume, so a camera permission changed while away
    // is reported to the view model.
    viewModel.onCameraPermissionResult(
      permissionsHelper.getGrantedPermissions(requireContext())
        .contains(PermissionDenialDescriptor.CameraPermissionDenial.permission)
    )
    // Throws ClassCastException unless the host is BarcodeTalreLorActivity.
    val act = lifecycleActivity as BarcodeTalreLorActivity
    act.tintNavIconAlternate()
  }

  private fun initView2() {
    val newStr = getString(R.string.barcode_input_manual_emphasis)
    val title = getString(R.string.barcode_scan_description, newStr)

    // Only the embedded part of the description is clickable
    val fullText = SpannableStringBuilder(title)
    // If the emphasis text starts at index 10 and has 8 characters, the span covers indices 10 up
    // to 18, exclusive at both ends.
    val start = fullText.indexOf(newStr)
    val end = start + newStr.length
    fullText.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        viewModel.showManualInput()
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the default link styling from super but removes the underline.
        ds.isUnderlineText = false
      }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    binding.titleText.apply {
      text = fullText
      // Without LinkMovementMethod, taps on the text never reach the ClickableSpan.
      movementMethod = LinkMovementMethod.getInstance()
    }
    // This goes to onManualEntryRequested, a different entry point from the span's
    // showManualInput.
    binding.descriptionText.setOnClickListener {
      viewModel.onManualEntryRequested()
    }
    // The scan group starts hidden and the animation is limited to the Doing segment without
    // playing it.
    updateLoading(false)
    playMarkers(playLottie = false)
  }

  private fun showHelpDialog() {
    // The sheet is a Java class: its callbacks are passed in order, and the choice closes it.
    lateinit var sheet: PaymentAlternativesSheet
    // The lateinit local lets the first callback refer to the sheet before its constructor has
    // returned.
    sheet = PaymentAlternativesSheet(
      {
        viewModel.onPaymentAlternativeSelected(it)
        sheet.dismiss()
      },
      {
        viewModel.registerActionEvent("PagoRecibosTieneDudas")
      }
    )
    // Shown on the activity's fragment manager, so it is not tied to this fragment's child
    // fragments.
    requireActivity().supportFragmentManager.showDialogFragment(sheet, "javaClass")
  }

  private fun setupScanCallback() {
    resetViews()
    binding.scanner.apply {
      // Each batch of detected codes is forwarded unchanged to the view model.
      onBarcodeScanned = { codes ->
        viewModel.onBarcodesDetected(codes)
      }
    }
  }

  private fun observeViewModel() {
    // Must be assigned before stateData is observed, because an Idle state already held calls
    // requestPermission at once, and that reads permissionObserver. It is tied to the view's
    // lifecycle, so a view rebuilt from the back stack registers it once more and drops the old one.
    permissionObserver = PermissionLifecycleObserver(
      requireActivity().activityResultRegistry, onResult = permissionCallback
    ).also { viewLifecycleOwner.lifecycle.addObserver(it) }

    viewModel.stateLiveData.observe(viewLifecycleOwner) {
      when (it) {
        // After a detection, the analyzer is bound again, which restarts analysis stopped by
        // pauseScanner.
        BarcodeScanViewModel.BarcodeScanState.BarcodeDetected -> resumeScanner()
        BarcodeScanViewModel.BarcodeScanState.PermissionGranted -> setupScanCallback()
        BarcodeScanViewModel.BarcodeScanState.NotFound -> pauseScanner()
        BarcodeScanViewModel.BarcodeScanState.PermissionDenied -> showStep2Error()
        is BarcodeScanViewModel.BarcodeScanState.LoadingBarcodeScan -> updateLoading(it.visibility)
        BarcodeScanViewModel.BarcodeScanState.Idle -> requestPermission()
        // Hidden shows the not-found text with the Ko segment, and the view model is told later
        // through showNotFound.
        BarcodeScanViewModel.BarcodeScanState.Hidden -> showScanLoading()
        BarcodeScanViewModel.BarcodeScanState.ManualInput -> showHelpDialog()
      }
    }
  }

  private fun requestPermission() {
    // Both the observer and the callback are passed, so a dialog result and an immediate check
    // report the same way.
    permissionsHelper.checkPermission(
      requireContext(),
      PermissionDenialDescriptor.CameraPermissionDenial,
      permissionObserver,
      permissionCallback
    )
  }

  private fun pauseScanner() {
    // Hides the hint and scan groups and plays the Doing segment before stopping the analyzer.
    resetViews()
    binding.scanner.stopAnalyzer()
  }

  private fun resetViews() {
    binding.hintGroup.visibility = View.GONE
    binding.scanGroup.visibility = View.GONE
    playMarkers()
  }

  private fun resumeScanner() {
    binding.scanner.apply {
      bindAnalyzer()
    }
  }

  private fun showStep2Error() {
    // The retry icon asks the view model to show the scanner again.
    binding.hintGroup.visibility = View.VISIBLE
    binding.icon.setImageResource(R.drawable.ic_retry)
    binding.actionText.text = getString(R.string.barcode_scan_step2_error)
    binding.icon.setOnClickListener {
      viewModel.showScanner()
    }
  }

  private fun showScanLoading() {
    binding.valueText.text = getString(R.string.barcode_scan_not_found)
    binding.scanGroup.visibility = View.VISIBLE
    playMarkers(ProcessStage.KoStart, ProcessStage.KoEnd)
    // After 2000 ms on the main thread, showNotFound is reported, so the not-found text and
    // animation stay up for that time.
    Handler(Looper.getMainLooper()).postDelayed({
      viewModel.showNotFound()
    }, 2000)
  }

  private fun updateLoading(isVisible: Boolean) {
    playMarkers()
    binding.valueText.text = getString(R.string.barcode_scan_loading)
    // Only the scan group's visibility depends on isVisible, while the loading text and Doing
    // segment are set every time.
    binding.scanGroup.visibility = visibleOrGone(isVisible)
  }

  // Limits the animation to the frames between the two markers
  private fun playMarkers(
    startMarker: ProcessStage = ProcessStage.DoingStart,
    endMarker: ProcessStage = ProcessStage.DoingEnd,
    playLottie: Boolean = true
  ) {
    val animation = binding.animation
    val composition = animation.composition
    // Markers are looked up by each ProcessStage's value, and a null composition gives null for
    // both.
    val start = composition?.getMarker(startMarker.value)
    val end = composition?.getMarker(endMarker.value)
    if (start == null || end == null) return
    // Both limits use a marker's start frame, so a start marker at frame 30 and an end marker at
    // frame 90 limit playback to frames 30 through 90.
    animation.setMinAndMaxFrame(start.startFrame.toInt(), end.startFrame.toInt())
    if (playLottie) animation.playAnimation()
  }
}
