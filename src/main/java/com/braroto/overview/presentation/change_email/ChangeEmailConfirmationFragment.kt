/*
 * Shows the step where the user types the code sent for an email change, driven entirely by the
 * shared ChangeEmailViewModel. onViewCreated wires the resend link, attaches the observers and
 * only then asks the view model for user info. Each userInfo emission builds a fresh
 * InputCodeView, and a completed code goes back through confirmCode. The loading and invalidData
 * streams switch the loading, error and resend panels. The inputCodeView field keeps the current
 * code view, so a later emission can remove it and the show helpers can clear it.
 */
package com.braroto.overview.presentation.change_email

import app.action.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.text.HtmlCompat
import app.ui.base.BaseFragment2
import com.teldelix.widgets.components.inputCodeView.InputCodeView
import app.binding.ScrollFormBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pin.PinInputListener
import app.profile.email.ChangeEmailViewModel
import resources.R

class ChangeEmailConfirmationFragment : BaseFragment2<ChangeEmailViewModel, ChangeEmailViewModel.ChangeEmailState, BaseViewModel.UiEvent>() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: ScrollFormBinding
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so every change-email
     * fragment works on the same state.
     */
    override val viewModel: ChangeEmailViewModel by sharedViewModel<ChangeEmailViewModel>()

    private var pageName = "PerfilCambioEmailValidar"

    /**
     * Stays null until the first userInfo emission, and the safe calls in the show helpers then
     * leave the code view alone.
     */
    private var inputCodeView: InputCodeView? = null

    override val screenName: String get() = pageName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ScrollView {
        binding = ScrollFormBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupResendClick()
        observeViewModel()
        // Requested only after the observers above are attached.
        viewModel.loadUserInfo()
    }

    private fun setupResendClick() {
        binding.textResend.setOnClickListener {
            viewModel.resendValidation()
        }
    }

    private fun observeViewModel() {
        viewModel.maskedEmail.observe(viewLifecycleOwner) {
            // The masked email fills the resource's format argument, and the result is parsed as
            // legacy-mode HTML so markup in the string is rendered.
            binding.textTitle.text = HtmlCompat.fromHtml(
                getString(R.string.change_email_confirm_title).format(it),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        viewModel.loading.observe(viewLifecycleOwner){
            // true shows the loading panel and false returns to idle.
            if (it) showLoading() else showIdle()
        }
        viewModel.invalidData.observe(viewLifecycleOwner) {
            // The emitted value is ignored, so any emission clears the code and shows the error
            // panel.
            showError()
        }

        viewModel.userInfo.observe(viewLifecycleOwner) {
            // A new view is built on every emission; for example, length 6 with isNumeric true
            // gives six numeric cells.
            val inputCode = InputCodeView(
                binding.root.context,
                length = it.length,
                isNumeric = it.isNumeric
            )
            // Drops the earlier code view so repeated emissions do not stack views in the frame.
            inputCodeView?.let { previous -> binding.frameLayout.removeView(previous) }
            binding.frameLayout.addView(inputCode)

            showResendOption()
            // A code that arrives with the user info is filled in without the user typing it.
            it.otpCode?.let { otpCodeAuto ->
                inputCode.setCode(otpCodeAuto)
            }
            inputCode.showKeyboard()
            inputCode.setInputCodeListener(object : PinInputListener {
                override fun onCodeEntered(code: String) {
                    // Only a fully entered code reaches the view model, and clearing the cells
                    // triggers nothing.
                    viewModel.confirmCode(code)
                }

                override fun onCodeCleared() {
                }

            })
            // Stored last, once the new view is set up and attached.
            inputCodeView = inputCode
        }
    }

    private fun showIdle() {
        inputCodeView?.setCode("")
        binding.apply {
            llError.visibility = View.GONE
            llLoading.visibility = View.GONE
            textResend.visibility = View.GONE
            textResend.visibility = View.VISIBLE
        }
    }

    private fun showLoading() {
        // During loading the entered code stays highlighted and resend is hidden, so no resend can
        // start mid-request.
        inputCodeView?.highlightCells()
        binding.apply {
            llLoading.visibility = View.VISIBLE
            llError.visibility = View.GONE
            textResend.visibility = View.GONE
        }
    }

    private fun showError() {
        // After an invalid code the cells are emptied and resend is offered again next to the
        // error.
        inputCodeView?.setCode("")
        binding.apply {
            llLoading.visibility = View.GONE
            llError.visibility = View.VISIBLE
            textResend.visibility = View.VISIBLE
        }
    }

    private fun showResendOption() {
        // Clears the cells and focuses them so the user can type at once.
        inputCodeView?.apply {
            setCode("")
            requestCodeFocus()
        }
        binding.apply {
            llError.visibility = View.GONE
            textResend.visibility = View.VISIBLE
        }
    }
}
