/*
 * Shows one alert setup wizard step from an Outcome.Notice passed in the fragment arguments.
 * onCreate stores the notice, and onViewCreated binds it to the icon, texts and activation switch.
 * For the Amount subtype it also binds an amount label and slider. The action button hands the
 * shared AlertSetupViewModel the switch state and an optional limit.
 */
package com.braroto.android_onboarding.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import alert.setup.AlertSetupViewModel
import base.BaseFragment
import databinding.FragmentInitialAlertConfigurationBinding
import app.flow.Outcome
import onboarding.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.action.BaseViewModel

/**
 * Fragmento para la configuración inicial de la alerta.
 */
class InitialAlertConfigurationFragment :
    BaseFragment<AlertSetupViewModel, AlertSetupViewModel.WizardEvent, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentInitialAlertConfigurationBinding

    /**
     * Stays null when the arguments lack the key or hold another type, and bindState then leaves
     * every view as the layout set it.
     */
    private var state: Outcome.Notice? = null

    override val viewModel by sharedViewModel<AlertSetupViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentInitialAlertConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("InitialAlertConfigurationFragment.ARG_STATE") as? Outcome.Notice)?.let {
            state = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindState()
    }

    private fun bindState() {
        state?.let { screenState ->

            binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    screenState.iconRes
                )
            )
            binding.tvTitle.setText(getString(screenState.titleRes))
            binding.tvDescription.setText(getString(screenState.messageRes))
            binding.actionButton.setOnClickListener {
                // The limit is read at click time, so it reflects what the user last chose. It is
                // sent only for dismissable states whose slider is visible; otherwise the limit is
                // null.
                val limit =
                    if (screenState.dismissable && binding.amountSlider.visibility == View.VISIBLE) {
                        binding.amountSlider.currentLimit.toLong()
                    } else null

                viewModel.saveAlertAndContinue(binding.swActivation.isChecked, limit)
            }
            // This is set before the change listener further down is attached, so the initial
            // value does not run that listener.
            binding.swActivation.isChecked = screenState.showCancel
            if (screenState.dismissable) {
                if (binding.swActivation.isChecked) {
                    binding.amountContainer.visibility = View.VISIBLE
                }
                (screenState as? Outcome.Notice.Amount)?.let { amount ->
                    binding.amountLabel.apply {
                        // Both fraction digit limits are 0, so the label shows whole units only,
                        // starting at maxDigits before the slider moves.
                        setTextSizeInteger(R.dimen.amount_integer_text_size)
                        setMinimumFractionDigits(0)
                        setMaximumFractionDigits(0)
                        showAmount(amount.maxDigits.toLong(), amount.amountHost)
                    }

                    binding.amountSlider.setup(
                        amount.minDigits,
                        amount.intPart,
                        amount.decPart,
                        amount.maxDigits
                    ) { value ->
                        binding.amountLabel.apply {
                            // Each slider change redraws the label with the new value, keeping it
                            // in step with the currentLimit read on click.
                            showAmount(value.toLong(), amount.amountHost)
                        }
                    }

                    // Only Amount states get this listener. For other dismissable states, toggling
                    // the switch does not change the container's visibility.
                    binding.swActivation.setOnCheckedChangeListener { _, isChecked ->
                        binding.amountContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                    }
                }
            } else {
                // Non-dismissable states always hide the amount input, and a click then sends a
                // null limit.
                binding.amountContainer.visibility = View.GONE
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
