/*
 * Collects a card number and a PIN, keeps a main button enabled only while the input is enough to
 * act on, and asks the shared view model to verify the PIN. The view model's PIN state drives the
 * screen. Verifying shows progress and locks both fields. Error clears the fields, shows error
 * texts, announces the change to accessibility and logs an event. Idle restores the default texts,
 * forgot resets the form, and blocked hands control back to the view model. The binding must be
 * inflated in onCreateView before onViewCreated attaches the listeners and starts observing.
 */
package com.braroto.provision.presentation.fragments

import analytics.tracking.AnalyticsMetric as ProvisioningScreen
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.ViewCompat
import app.ui.base.BaseFragment2
import app.ui.colors.ButtonStyle
import app.util2.ColorUtils
import app.action.BaseViewModel
import databinding.FragmentProvisionStep3Binding
import app.ui.util.focusAndShowKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import provisioning.ui.EmptyTextWatcher
import provisioning.ui.ProvisioningScreenMapper
import app.resources6.StringIds
import app.session.SessionSettings
import provision2.ProvisionViewModel

class Step3Fragment : BaseFragment2<ProvisionViewModel, ProvisionViewModel.ProvisionViewState, BaseViewModel.UiEvent>() {

    override var screenName: String = "ProvisionIdentificacion"

    private lateinit var binding: FragmentProvisionStep3Binding

    /**
     * Scoped to the host activity, so every step fragment under that activity reads and writes the
     * same provisioning state.
     */
    override val viewModel: ProvisionViewModel by sharedViewModel()

    /**
     * Only its timeoutSeconds value is read here, as the second PIN length that isPinComplete
     * accepts.
     */
    private val pinPolicy: SessionSettings by inject()

    private fun isCardNumberFilled(): Boolean {
        // Any non-empty text counts as filled, with no check on format or length, so a single
        // character such as "1" passes.
        return binding.provisionCardNumberEdiText.text.toString().length >= 1
    }

    private fun isPinComplete(): Boolean {
        val e = binding.provisionPinEditText.text.toString().length

        // Only an exact match passes. For example, if timeoutSeconds is 6, lengths 4 and 6
        // complete the PIN and length 5 does not.
        return e == 4 || e == pinPolicy.timeoutSeconds
    }

    private fun isFormComplete(): Boolean {
        return isCardNumberFilled() && isPinComplete()
    }

    /**
     * Unlike resetForm, this leaves both fields' contents and enabled state as they are and only
     * restores the texts, hides progress and error, and resets the icon tints.
     */
    private fun showNormalState() {
        binding.progressLayout.visibility = View.GONE
        binding.llError.visibility = View.GONE
        binding.titleText.text = getString(StringIds.titleDefault)
        // Once the fragment is detached, context is null and the subtitle and icon updates are
        // skipped.
        context?.also {
            binding.subtitleText.text = getString(StringIds.subtitleDefault)
            binding.subtitleText.setTextColor(ColorUtils.getOnSurfaceColor(binding.subtitleText))
            binding.iconRight.setColorFilter(ColorUtils.getDividerColor(it))
            binding.iconLeft.setColorFilter(ColorUtils.getDividerColor(it))
        }
    }

    /**
     * Both fields stay disabled until a later state (error, reset or blocked handling) re-enables
     * them, so the user cannot edit input while verification runs.
     */
    private fun showLoading() {
        binding.provisionCardNumberEdiText.isEnabled = false
        binding.provisionPinEditText.isEnabled = false
        binding.progressLayout.visibility = View.VISIBLE
        binding.llError.visibility = View.GONE

        context?.also { context ->
            ViewCompat.setBackgroundTintList(
                binding.provisionCardNumberEdiText,
                ColorStateList.valueOf(ColorUtils.getErrorColor(context))
            )
            binding.iconRight.setColorFilter(ColorUtils.getErrorColor(context))

            ViewCompat.setBackgroundTintList(
                binding.provisionPinEditText,
                ColorStateList.valueOf(ColorUtils.getErrorColor(context))
            )
            binding.iconLeft.setColorFilter(ColorUtils.getErrorColor(context))
        }
    }

    /**
     * Both fields are re-enabled and emptied and focus returns to the card field, so the user must
     * re-enter everything after a failed attempt.
     */
    private fun showError() {
        binding.progressLayout.visibility = View.GONE
        binding.llError.visibility = View.VISIBLE
        // Sends a focus event from the subtitle view and then a separate one through the
        // accessibility manager, so the error is announced.
        binding.subtitleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        announceAccessibilityEvent()
        binding.titleText.text = getString(StringIds.titleError)
        binding.provisionCardNumberEdiText.isEnabled = true
        binding.provisionCardNumberEdiText.text?.clear()
        binding.provisionCardNumberEdiText.requestFocus()
        binding.provisionPinEditText.isEnabled = true
        binding.provisionPinEditText.text?.clear()

        context?.also {
            binding.subtitleText.text = getString(StringIds.subtitleError)
            binding.subtitleText.setTextColor(ColorUtils.getIconColor(it))
            binding.iconRight.setColorFilter(ColorUtils.getDividerColor(it))
            binding.iconLeft.setColorFilter(ColorUtils.getDividerColor(it))
        }

        // Logged each time this runs, including when the observer redelivers an existing error
        // state.
        viewModel.registerActionEvent("ProvisionIdentificacionError")
    }

    /**
     * Combines showNormalState with re-enabling, clearing and refocusing the fields, and logs no
     * analytics event.
     */
    private fun resetForm() {
        binding.progressLayout.visibility = View.GONE
        binding.llError.visibility = View.GONE
        binding.titleText.text = getString(StringIds.titleDefault)
        context?.also {
            binding.subtitleText.text = getString(StringIds.subtitleDefault)
            binding.subtitleText.setTextColor(ColorUtils.getOnSurfaceColor(binding.subtitleText))
            binding.iconRight.setColorFilter(ColorUtils.getDividerColor(it))
            binding.iconLeft.setColorFilter(ColorUtils.getDividerColor(it))
        }
        binding.provisionCardNumberEdiText.isEnabled = true
        binding.provisionCardNumberEdiText.text?.clear()
        binding.provisionCardNumberEdiText.requestFocus()
        binding.provisionPinEditText.isEnabled = true
        binding.provisionPinEditText.text?.clear()
    }

    /**
     * Builds a bare focus event tagged with this fragment's class and the app package, and sends
     * it only when an accessibility service is enabled.
     */
    private fun announceAccessibilityEvent() {
        val accessibilityManager: AccessibilityManager =
            context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled) {
            val e: AccessibilityEvent = AccessibilityEvent.obtain()
            e.eventType = AccessibilityEvent.TYPE_VIEW_FOCUSED
            e.className = Step3Fragment::class.java.name
            e.packageName = context?.packageName
            accessibilityManager.sendAccessibilityEvent(e)
        }
    }

    private fun bindListeners(view: View) {
        // The button starts disabled. invalidate forces a redraw so the custom view reflects the
        // flag before any text or focus callback recomputes it.
        binding.mainButton.mainButtonIsEnable = false
        binding.mainButton.invalidate()

        // The card field pairs with iconRight and the PIN field with iconLeft. A focused field's
        // icon takes the secondary text color, and an unfocused one the divider color.
        binding.provisionCardNumberEdiText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updateButtonState()
                binding.iconRight.setColorFilter(
                    ColorUtils.getTextColorSecondary(
                        view.context
                    )
                )
            } else {
                binding.iconRight.setColorFilter(ColorUtils.getDividerColor(view.context))
            }
        }

        binding.provisionPinEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updateButtonState()
                binding.iconLeft.setColorFilter(
                    ColorUtils.getTextColorSecondary(
                        view.context
                    )
                )
            } else {
                binding.iconLeft.setColorFilter(ColorUtils.getDividerColor(view.context))
            }
        }

        binding.provisionCardNumberEdiText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-blank input clears a pending PIN error in the view model. The button is
                // recomputed on every change, deletions included.
                if (s != null && !s.isBlank()) viewModel.clearPinError()
                updateButtonState()
            }
        })

        binding.provisionPinEditText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && !s.isBlank()) viewModel.clearPinError()
                updateButtonState()
            }
        })

        // The filled style submits only when both fields are complete. Otherwise it moves focus to
        // the first field that still needs input. The outlined style opens help through the view
        // model.
        binding.mainButton.onItemSelected = {
            when (it) {
                is ButtonStyle.FilledStyle -> {
                    if (isFormComplete()) {
                        viewModel.verifyAccessPin()
                    } else if (isCardNumberFilled()) {
                        // The card number is present but the PIN length does not match, so the PIN
                        // field receives focus instead of submitting.
                        binding.provisionPinEditText.requestFocus()
                    } else {
                        binding.provisionCardNumberEdiText.requestFocus()
                    }
                }

                is ButtonStyle.OutlinedStyle -> {
                    binding.viewModel?.onNeedHelp()
                }
            }
        }
    }

    /**
     * Enabled when the form is complete, or while the card field is focused and non-empty. For
     * example, card "1234" focused with the PIN empty gives enabled, so pressing moves focus to
     * the PIN. With the PIN focused and two digits entered, the button is disabled. Updates are
     * skipped while no activity is attached.
     */
    fun updateButtonState() {
        activity?.also {
            binding.mainButton.mainButtonIsEnable =
                isFormComplete() ||
                        (binding.provisionCardNumberEdiText.isFocused && isCardNumberFilled())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = FragmentProvisionStep3Binding.inflate(inflater, container, false)
        // Lets layout expressions observe LiveData for as long as this fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // Layout expressions and the outlined button handler both reach the view model through
        // this binding variable.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen logs it again. If the mapper returns
        // null, no screen event is sent.
        ProvisioningScreenMapper.INSTANCE.toProvisioningScreen("identificacion")?.apply {
            viewModel.registerScreenEvent(name, params, ProvisioningScreen.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.provisionCardNumberEdiText.focusAndShowKeyboard()
        bindListeners(view)

        // Tied to the view lifecycle, so a recreated view receives the latest state at once. For
        // example, a PinError still held by the view model reruns showError, clearing the fields
        // and logging the error again.
        viewModel.getPinState().observe(viewLifecycleOwner) {
            when (it) {
                is ProvisionViewModel.ProvisionPinState.PinVerifying -> showLoading()
                is ProvisionViewModel.ProvisionPinState.PinError -> showError()
                is ProvisionViewModel.ProvisionPinState.PinIdle -> showNormalState()
                is ProvisionViewModel.ProvisionPinState.PinForgot -> resetForm()
                is ProvisionViewModel.ProvisionPinState.PinBlocked -> viewModel.showWeltaNex()
            }
        }
    }
}
