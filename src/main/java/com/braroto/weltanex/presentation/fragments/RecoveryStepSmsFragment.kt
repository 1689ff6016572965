/*
 * Shows the SMS code step of PIN recovery: each code typed into the code input goes to the shared
 * view model through submitSmsCode, and the screen follows the view model's smsLoading and
 * smsError streams. While loading, the progress container shows and the help text hides; when
 * loading ends, the input is emptied and re-enabled for a new code. An error shows the error
 * container, marks the input and logs an analytics view event. A screen event is sent on each
 * start, and setVisible(false) is called on each resume.
 */
package com.braroto.weltanex.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import analytics.tracking.AnalyticsMetric
import codeinput.PinCodeInputListener
import databinding.FragmentPinRecoveryStepSmsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.melvolix.WeltaNexViewModel
import app.pin.recovery.RecoveryScreens
import app.ui.base.BaseFragment2
import app.action.BaseViewModel

class RecoveryStepSmsFragment :
    BaseFragment2<WeltaNexViewModel, WeltaNexViewModel.NavigationEvent, BaseViewModel.UiEvent>() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so every recovery step
     * fragment works on the same view model and its state.
     */
    override val viewModel: WeltaNexViewModel by sharedViewModel()
    override val screenName: String = "RecPinOTP"

    /**
     * Set in onCreateView; the observers and listener attached in onViewCreated depend on it
     * already being assigned.
     */
    private lateinit var binding: FragmentPinRecoveryStepSmsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPinRecoveryStepSmsBinding.inflate(inflater, container, false).apply {
            // Ties the layout's binding expressions to the view lifecycle, so they stop updating
            // once the view is destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RecoveryStepSmsFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupCodeInput()
    }

    private fun observeViewModel() {
        viewModel.smsLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            with(binding) {
                llProgressContainer.llProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
                tvSmsHelp.visibility = if (isLoading) View.GONE else View.VISIBLE

                // Leaving the loading state clears the typed code, so after a submission finishes
                // the user starts from an empty input.
                if (isLoading) codeInput.showLoading() else codeInput.apply {
                    setCode("")
                    hideLoading()
                }
            }
        })
        viewModel.smsError.observe(viewLifecycleOwner, Observer {
            binding.llError.visibility = View.VISIBLE
            binding.codeInput.showError()
            // Each emission of smsError logs one view event; nothing in this fragment hides the
            // error container again.
            viewModel.registerViewEvent("RecPinOTPError")
        })
    }

    private fun setupCodeInput() {
        binding.codeInput.setInputCodeListener(object : PinCodeInputListener {
            override fun onCodeEntered(code: String) {
                viewModel.submitSmsCode(code)
            }

            // Clearing the input does not reach the view model.
            override fun onCodeCleared() {}
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.setVisible(false)
    }
    override fun onStart() {
        super.onStart()
        // The lookup can return null, and then no screen event is sent.
        RecoveryScreens.instance.screenFor("recuperacion_pin_otsms")?.let { screen ->
            viewModel.registerScreenEvent(
                event = screen.name,
                params = screen.params,
                enviroment = AnalyticsMetric.Environment.BUSINESS
            )
        }
    }
}
