/*
 * Step four of provisioning, where the user enters a one-time code: on each resume the input is
 * reset and the Play services SMS Retriever is started. A complete code typed into the input
 * widget goes to viewModel.checkProvisionCode, and the view model answers through getResultState
 * with result states that this fragment maps to progress, error, initial, SMS-fill, retry or
 * beta-manager actions. The view model comes from the host activity, and the binding must be set
 * in onCreateView before any of the UI methods run.
 */
package com.braroto.provision.presentation.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.action.BaseViewModel
import app.databinding.InputCodeBinding
import app.date.AppLogger
import app.resources6.ProvisionViewIds
import app.ui.base.BaseFragment2
import analytics.tracking.AnalyticsMetric
import com.braroto.abancamovil.android_beta_manager.presentation.activities.BetaManagerActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import provision2.ProvisionViewModel
import provisioning.ui.ProvisioningScreenMapper
import koin.viewmodel.getViewModel
import listeners.InputCodeListener

class Step4Fragment :
        BaseFragment2<ProvisionViewModel, ProvisionViewModel.ProvisionViewState, BaseViewModel.UiEvent>() {
    /**
     * Assigned in onCreateView; the show* methods also check view != null before touching it.
     */
    private lateinit var binding: InputCodeBinding
    private val TAG = "ProvisionOTP"

    // Resolves the ProvisionViewModel for this fragment on first access
    override val viewModel: ProvisionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().getViewModel(ProvisionViewModel::class, null, null)
    }

    /**
     * Reads the widget's current text rather than the listener argument; it needs at least six
     * characters, all digits, so "12345a" fails while "123456" and "1234567" both pass.
     */
    private fun isCodeComplete(): Boolean {
        val code = binding.inputCode.getCode().toString()
        return code.length >= 6 && code.all { char -> char.isDigit() }
    }

    private fun fillCode(smsCode: String) {
        binding.inputCode.setCode(smsCode)
    }

    /**
     * Does nothing when the fragment is detached, because activity is then null.
     */
    private fun openBetaManager(betaOn: Boolean) {
        activity?.let {
            val intent = Intent(context, BetaManagerActivity::class.java)
            intent.putExtra("BETA_OPEN", betaOn)
            it.startActivity(intent)
        }
    }

    private fun showProgressState() {
        if (view != null) {
            binding.inputCode.highlightCells()
            binding.llProgress.visibility = View.VISIBLE
            binding.tvSmsHelp.visibility = View.GONE
            binding.llError.visibility = View.GONE
        }
    }

    /**
     * Runs on every onResume and on ResultLoading, so returning to the screen always starts from
     * an empty, focused input.
     */
    private fun showInitialState() {
        if (view != null) {
            binding.inputCode.setCode("")
            binding.inputCode.requestCodeFocus()
            binding.llProgress.visibility = View.GONE
            binding.llError.visibility = View.GONE
            binding.tvSmsHelp.visibility = View.VISIBLE
        }
    }

    private fun observeViewModelState() {
        viewModel.getResultState().observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields null for content already handled, and then no branch
            // runs.
            it.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is ProvisionViewModel.ProvisionResultState.ResultProcessing -> showProgressState()
                    is ProvisionViewModel.ProvisionResultState.ResultInvalidData -> showError()
                    is ProvisionViewModel.ProvisionResultState.ResultCompleted -> retry()
                    is ProvisionViewModel.ProvisionResultState.OpenBetaManager -> openBetaManager(state.betaOn)
                    is ProvisionViewModel.ProvisionResultState.SmsReceivedState -> fillCode(state.otpValue)
                    is ProvisionViewModel.ProvisionResultState.ResultLoading -> showInitialState()
                }
            }
        }
    }

    /**
     * A completed result makes no UI change here; it only passes control back to the view model.
     */
    private fun retry() {
        viewModel.showRetryState()
    }

    /**
     * The error action event is still registered when the view is gone; only the UI updates are
     * skipped.
     */
    private fun showError() {
        if (view != null) {
            binding.inputCode.setCode("")
            binding.llProgress.visibility = View.GONE
            binding.llError.visibility = View.VISIBLE
            binding.tvSmsHelp.visibility = View.VISIBLE
        }
        viewModel.registerActionEvent("ProvisionOTPError")
    }

    /**
     * Failures are only logged; the code itself reaches this fragment solely as SmsReceivedState
     * from the view model.
     */
    private fun startSmsRetriever() {
        SmsRetriever.getClient(requireActivity())
                .startSmsRetriever()
                .addOnFailureListener {
                    AppLogger.logErrorWithThrowable(TAG, "Error iniciando cliente SMS-OTP", it)
                }
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, ProvisionViewIds.step4Layout, container, false)
        binding.viewModel = viewModel
        // Observation is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // restarts with the next onCreateView.
        observeViewModelState()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        showInitialState()
        startSmsRetriever()
    }

    override fun onStart() {
        super.onStart()
        // No screen event is sent when the mapper returns null for this key.
        ProvisioningScreenMapper.INSTANCE.toProvisioningScreen("autenticacion")?.let {
            viewModel.registerScreenEvent(
                    it.name,
                    it.params,
                    AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inputCode.setInputCodeListener(object : InputCodeListener {
            override fun onCodeCleared() {
            }

            override fun onCodeEntered(code: String) {
                // An incomplete or non-digit code is ignored silently, with no error shown.
                if (activity != null && isCodeComplete()) {
                    viewModel.checkProvisionCode(code)
                }
            }
        })
        binding.inputCode.showKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
