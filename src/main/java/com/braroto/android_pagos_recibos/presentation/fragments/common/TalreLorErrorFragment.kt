/*
 * Shows an error screen whose title and description come from the error passed in the fragment
 * arguments. The error goes to the view model when it is created. The fragment observes two
 * streams from it: state updates that fill the text views, and one-off events that move back.
 * Observers are registered in onViewCreated before showError() is called. The main button forwards
 * the tap to the view model, and a NavigateBack event then calls the host activity's back
 * handling.
 */
package com.braroto.android_pagos_recibos.presentation.fragments.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment2
import app.action.BaseViewModel
import databinding.FragmentBarcodeErrorBinding
import app.payment4.ErrorResponse
import app.dornefen.TalreLorErrorViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TalreLorErrorFragment : BaseFragment2<TalreLorErrorViewModel, TalreLorErrorViewModel.TalreLorErrorEvent, BaseViewModel.UiEvent>() {

    override val screenName = "PagoRecibosScanKO"

    // The error passed in the arguments is handed to the view model as a creation parameter
    override val viewModel: TalreLorErrorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(TalreLorErrorViewModel::class, null) {
            // If the argument is missing, null is passed as the view model parameter.
            org.koin.core.parameter.parametersOf(arguments?.getSerializable("BarcodeErrorFragment.PARAM_ERROR"))
        }
    }

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBarcodeErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the given inflater, and does not
        // attach to the container.
        binding = FragmentBarcodeErrorBinding.inflate(layoutInflater)

        initView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        // Called after both observers are registered.
        viewModel.showError()
    }

    private fun initView() {
        binding.mainButton.setOnClickButton {
            viewModel.onBackPressed()
        }
    }

    private fun observeViewModel() {
        // Only content that getContentIfNotHandled still returns is acted on. A null result is
        // skipped.
        viewModel.contentEvents.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { uiEvent ->
                when (uiEvent) {
                    TalreLorErrorViewModel.TalreLorErrorEvent.NavigateBack -> lifecycleActivity?.onBackPressed()
                    else -> {}
                }
            }
        })
        // Only ErrorShown updates the screen. Every other state is ignored.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is TalreLorErrorViewModel.TalreLorErrorState.ErrorShown -> {
                    showError(state.error)
                }
                else -> {}
            }
        })
    }

    private fun showError(error: ErrorResponse) {
        binding.tvBarcodeErrorTitle.text = error.getTitle()
        binding.tvBarcodeErrorDescription.text = error.getErrorMessage()
    }
}
