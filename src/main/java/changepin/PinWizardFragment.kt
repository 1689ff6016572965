/*
 * Renders one step of a PIN-change wizard, chosen by the WizardStep given to newInstance, and
 * forwards keyboard input to a PinCodeViewModel shared with the host activity. onCreate restores
 * the step from the arguments. onViewCreated then starts observing the PIN length, attaches the
 * keyboard listener and applies step-specific text, icon and PIN limit. For VALIDATE, the UI is
 * filled only when the observed PIN length emits after loadPinLength is triggered, while CREATE
 * and CONFIRM read requiredPinLength directly.
 */
package changepin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.action.BaseViewModel.UiEvent
import app.pin4.PinCodeViewModel
import app.pin4.PinCodeViewModel.PinCodeState
import app.ui.base.BaseFragment2
import changepin.databinding.FragmentChangePinStepBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pinkeyboard.PinCompleteListener

class PinWizardFragment :
    BaseFragment2<PinCodeViewModel, PinCodeState, UiEvent>(),
    PinCompleteListener {

    override val viewModel: PinCodeViewModel by sharedViewModel()
    /**
     * Stays null until onCreate reads the arguments, and a null step leaves the view without
     * step-specific setup.
     */
    private var step: WizardStep? = null

    private lateinit var binding: FragmentChangePinStepBinding

    companion object Factory {
        fun newInstance(mode: WizardStep): PinWizardFragment {
            return PinWizardFragment().apply {
                // The step is stored as its ordinal, so reordering the WizardStep constants
                // changes which step an argument maps to.
                arguments = Bundle().apply { putInt("WIZARD_STEP", mode.ordinal) }
            }
        }
    }

    fun observePinLimit() {
        if (step == WizardStep.VALIDATE) {
            // Bound to viewLifecycleOwner, so the observer goes away with the view and is added
            // again if the view is recreated.
            viewModel.getPinLength().observe(
                viewLifecycleOwner, Observer<Int> { pinLimit ->
                binding.tvChangePinStepDescription.text = resources.getString(R.string.change_pin_step_validate)
                binding.logoImage.setImageResource(R.drawable.if_pindark)
                binding.pinKeyboard.pinLimit = pinLimit
            })
        }

    }

    private fun setupKeyboardListener() {
        // Completed or partial keyboard entries come back through onPinEntered.
        binding.pinKeyboard.onCompleteListener = this
    }

    private fun updateStepUi() {

        when (step) {
            WizardStep.VALIDATE -> {
                viewModel.loadPinLength()
            }

            WizardStep.CREATE -> {
                binding.tvChangePinStepDescription.text = resources.getString(R.string.change_pin_step_create)
                binding.logoImage.setImageResource(R.drawable.if_pinqm)
                // Unlike VALIDATE, this step reads the limit synchronously without waiting for an
                // emission.
                binding.pinKeyboard.pinLimit = viewModel.requiredPinLength
            }

            WizardStep.CONFIRM -> {
                binding.tvChangePinStepDescription.text = resources.getString(R.string.change_pin_step_confirm)
                binding.logoImage.setImageResource(R.drawable.if_pindark2)
                binding.pinKeyboard.pinLimit = viewModel.requiredPinLength
            }

            else -> {}
        }

    }

    override fun onPinEntered(incomingPin: MutableList<Int>, isComplete: Boolean) {
        viewModel.onPinEntered(incomingPin, isComplete)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val position: Int = it.getInt("WIZARD_STEP")
            // A missing key reads as 0, which maps to VALIDATE, and an ordinal outside 0 to 2
            // throws.
            step = WizardStep.values()[position]
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_change_pin_step, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, because these calls touch the lateinit binding.
        observePinLimit()
        setupKeyboardListener()
        updateStepUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
