/*
 * Shows a text in a scrolling view with a button below it, backed by the activity-shared
 * TalreLorViewModel. On view creation it asks the view model to post the receipt text and binds
 * each emitted value into the text view. A tap on the button calls loadTextDefault.
 */
package com.braroto.android_pagos_recibos.presentation.fragments.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.BaseViewModel
import app.dornefen.TalreLorViewModel
import app.ui.base.BaseFragment2
import app.view.binding.ScrollViewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TalreLorMoreDataFragment :
    BaseFragment2<TalreLorViewModel, TalreLorViewModel.NavigationState, BaseViewModel.UiEvent>() {
    private lateinit var binding: ScrollViewBinding
    override val viewModel: TalreLorViewModel by sharedViewModel()
    override val screenName: String = "PagoRecibosScanMasDatos"

    private fun observeReceiptText() {
        viewModel.run {
            getReceiptText().observe(viewLifecycleOwner) {
                binding.tvBarcode.text = it
            }
        }
    }

    private fun setupButton() {
        // Each tap asks the view model for its default text.
        binding.button.setOnClickButton {
            viewModel.loadTextDefault()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ScrollViewBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting before observing still works, because LiveData hands the latest value to the
        // observer once the view is started.
        viewModel.postReceiptText()
        setupButton()
        observeReceiptText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/* The scroll screen's views under the names this screen gives them (ScrollViewBinding, by type). */
private val ScrollViewBinding.tvBarcode get() = dateRoundTextView
private val ScrollViewBinding.button get() = repeatButton
