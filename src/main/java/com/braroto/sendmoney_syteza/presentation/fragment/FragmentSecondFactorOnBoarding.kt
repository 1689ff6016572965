/*
 * Collects a one-time code during sign-up and passes it to the activity-shared SytezaViewModel.
 * When the input reports a complete code, the field is cleared and submitOtp is called. A true
 * success emission restyles the help text, and the enabled LiveData toggles the illustration. A
 * global-layout listener hides that illustration while the soft keyboard looks open and is removed
 * in onDestroyView. An OTP-SMS analytics event is logged on each resume.
 */
package com.braroto.sendmoney_syteza.presentation.fragment

import app.action.BaseViewModel
import app.analytics.transfer.SytezaSignUpAnalytics
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import app.ui.base.BaseFragment2
import app.zalmero.SytezaViewModel
import app.databinding3.InputCodeBinding
import app.resources.ids.ColorRes
import ids.DrawableIds
import app.resources.ids.StringIds
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pin.InputCodeListener
import analytics.tracking.AnalyticsMetric

class FragmentSecondFactorOnBoarding : BaseFragment2<SytezaViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    override val viewModel by sharedViewModel<SytezaViewModel>()
    private lateinit var binding: InputCodeBinding
    /**
     * Kept so onDestroyView can unregister the exact instance that was added; null when nothing is
     * attached.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun submitOtpCode(otpCode: String) {
        // Nothing is submitted once the fragment has no context. The field is cleared first, so it
        // is empty for the next attempt.
        if (context != null) {
            binding.codeInput.clearCode()
            viewModel.submitOtp(otpCode)
        }
    }

    private fun adjustForKeyboard() {
        val parentView = binding.parentView
        val listener = object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                parentView.getWindowVisibleDisplayFrame(r)
                // A large difference means the soft keyboard is open: hide the image and show the spacer
                val heightDiff = parentView.rootView.height - (r.bottom - r.top)
                binding.ivSecondFactor.visibility = if (heightDiff > 500) { View.GONE } else { View.VISIBLE }
                // Both views use the same test, so exactly one of the image and the spacer is
                // visible after each layout pass.
                binding.spaceKeyboardOpen.visibility = if (heightDiff > 500) { View.VISIBLE } else { View.GONE }
            }
        }
        keyboardListener = listener
        parentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun observeViewModel() = with(viewModel) {
        // A false value leaves the help text as it is.
        getSuccessLiveData().observe(viewLifecycleOwner) {
            if (it) {
                styleHelpText()
            }
        }
        getEnabledLiveData().observe(viewLifecycleOwner) {
            // The keyboard listener also writes this visibility, so whichever runs last decides
            // it.
            binding.ivSecondFactor.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupOtpInput() {
        binding.codeInput.setInputCodeListener(object : InputCodeListener {
            override fun onCodeComplete(code: String) {
                submitOtpCode(code)
            }

            // Clearing the code needs no reaction here.
            override fun onCodeCleared() { }
        })
        // The help text starts hidden; styleHelpText changes its colour, text and icon but never
        // its visibility.
        binding.helpText.visibility = View.GONE
    }

    private fun styleHelpText() {
        binding.helpText.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.colorSecondary))
        binding.helpText.text = getString(StringIds.secondFactorHelp)
        // A 0 means no drawable, so only the start-side help icon is shown.
        binding.helpText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.helpIcon, 0,0,0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InputCodeBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        SytezaSignUpAnalytics.INSTANCE.trackOtsms().run {
            viewModel.registerScreenEvent(name, params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupOtpInput()
        adjustForKeyboard()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the binding still refers to the current view, so
        // the listener is detached from the same tree it was added to.
        keyboardListener?.let { binding.parentView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        keyboardListener = null
        super.onDestroyView()
    }
}
