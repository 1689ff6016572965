/*
 * Runs the PIN check step of the biometric setup on the shared FingerprintViewModel. onCreateView
 * inflates the keyboard layout and starts watching pinMismatch, which moves the flow on through
 * onNext. onViewCreated then wires the primary button to cancel and watches pinLength to size the
 * keyboard and hand its completion to the view model.
 */
package app.biometria.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.databinding6.PinKeyboardBinding
import app.fingerprint.FingerprintState
import app.fingerprint.FingerprintViewModel
import com.teldelix.widgets.components.mainButton.MainButtonView
import com.teldelix.widgets.components.pinKeyboard.PinKeyboardWrapperView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permission.AppLayouts
import permission.ViewIds

/**
 * PinValidationFragment
 *
 * Asks for the PIN during the biometric setup.
 */
class PinValidationFragment : BiometriaBaseFragment<FingerprintViewModel,
        FingerprintState, BaseViewModel.UiEvent>() {

    override val screenName = "BiometriaConfiguracionValidarPin"

    /**
     * Returns null because this screen exposes no main button to the base fragment.
     */
    override val mainButton: MainButtonView?
        get() = null

    /**
     * ViewModel definition
     */
    override val viewModel: FingerprintViewModel by sharedViewModel()

    private lateinit var binding: PinKeyboardBinding

    private fun observePinLimit() {
        // requireView throws before the view exists, so this may only run from onViewCreated or
        // later.
        val view = requireView().findViewById<PinKeyboardWrapperView>(ViewIds.pinKeyboard)
        viewModel.pinLength.observe(viewLifecycleOwner, PinLimitObserver(view, this))
    }

    /** Applies the PIN length to the keyboard and hands its completion to the view model. */
    private class PinLimitObserver(
        private val view: PinKeyboardWrapperView,
        private val fragment: PinValidationFragment
    ) : Observer<Int> {
        override fun onChanged(maxLength: Int) {
            // Each new pinLength value resets the keyboard limit, for example 4 or 6 digits.
            view.pinLimit = maxLength
            // The view model is assigned as the completion listener, so a full PIN goes straight
            // to it.
            view.onCompleteListener = fragment.viewModel
        }
    }

    private fun observeValidation() {
        viewModel.pinMismatch.observe(viewLifecycleOwner, Observer {
            // onNext runs only when the event's content is non-null.
            if (it?.getContent() != null) {
                viewModel.onNext()
            }
        })
    }

    override fun onFallbackResult() {
        viewModel.onCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.pinValidationLayout,
            container,
            false
        )
        // Lets binding expressions follow LiveData for the view's lifetime only.
        binding.lifecycleOwner = viewLifecycleOwner
        observeValidation()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setVisible(false)

        // The primary button takes the same path as a fallback result, which calls onCancel.
        binding.primaryButton.setOnClickListener {
            onFallbackResult()
        }

        observePinLimit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
