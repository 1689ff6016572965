/*
 * Lets the user type a receipt barcode by hand as an alternative to camera scanning, using the
 * view model shared with the activity so it works on the same state as the scan screen. The input
 * form is shown or hidden by the view model's cameraPermission LiveData. A text watcher enables
 * the main button by input length, and a click hands the typed text to onManualBarcodeEntered.
 */
package com.braroto.android_pagos_recibos.presentation.fragments.barcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.BaseViewModel
import app.view.binding.FormInputBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.base.BaseFragment2
import util.visibleOrGone
import app.dornefen.BarcodeScanViewModel

class BarcodeInputFragment :
  BaseFragment2<BarcodeScanViewModel, BarcodeScanViewModel.BarcodeScanEvent, BaseViewModel.UiEvent>() {

  override val viewModel: BarcodeScanViewModel by sharedViewModel()

  override val screenName = "PagoRecibosScanManual"

  private lateinit var binding: FormInputBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FormInputBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeLoading()
    setupListeners()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so the view model is told again each time the screen comes back from
    // the background.
    viewModel.onRegisterReceiptClick()
  }

  private fun observeLoading() {
    // Observed with the view's lifecycle, so updates stop when the view is destroyed and are
    // registered again for a rebuilt view.
    viewModel.cameraPermission.observe(viewLifecycleOwner) {
      binding.formGroup.visibility = visibleOrGone(it)
    }
  }

  private fun setupListeners() {
    // Tracked once for each view creation, because setupListeners is only called from
    // onViewCreated.
    viewModel.trackEvent("introducir_codigo")
    binding.mainButton.setOnClickButton {
      // The text is passed as typed, without trimming, and is null when the field has no text.
      viewModel.onManualBarcodeEntered(binding.inputText.text?.toString())
    }
    binding.inputText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      // For null input the length is null and the range check is false, so the button is disabled;
      // 23 characters disable it and 24 enable it.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The button is enabled only for codes of 24 to 100 characters
        binding.mainButton.setMainEnable(s?.length in 24..100)
      }

      override fun afterTextChanged(s: Editable?) {}

    })
  }
}
