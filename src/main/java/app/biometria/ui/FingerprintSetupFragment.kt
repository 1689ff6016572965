package app.biometria.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.action.BaseViewModel
import app.databinding6.LottieButtonBinding
import app.fingerprint.FingerprintState
import app.fingerprint.FingerprintViewModel
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permission.AppDrawables
import permission.AppLayouts
import permission.AppStrings
import permission.IconResourceIds

/**
 * FingerprintSetupFragment
 *
 * Fingerprint setup screen offering to continue with the PIN.
 */
class FingerprintSetupFragment : BiometriaBaseFragment<FingerprintViewModel,
        FingerprintState, BaseViewModel.UiEvent>() {

    override val screenName = "BiometriaEstadoErrorPin"

    /**
     * ViewModel definition
     */
    override val viewModel: FingerprintViewModel by sharedViewModel()

    /** binding. */
    private lateinit var binding: LottieButtonBinding

    /**
     * Reads binding, so it must not be touched before onCreateView assigns binding.
     */
    override val mainButton: MainButtonView?
        get() = binding.mainButton

    /**
     * A successful result skips the remaining setup through the view model.
     */
    override fun onSuccessResult() {
        viewModel.onSkip()
    }

    override fun onFallbackResult() {
        // Do nothing
    }

    /**
     * Customize all binded views
     */
    private fun bindViews() {
        //Title text
        binding.titleText.text = resources.getString(AppStrings.fingerprintSetupTitle)
        //Body
        binding.subtitleText.text = resources.getString(AppStrings.fingerprintSetupBody)
        //Image
        binding.animationView.apply {
            this.setImageDrawable(ContextCompat.getDrawable(requireContext(), AppDrawables.fingerprintIcon))

            // Assumes the parent supplies margin layout params; any other type makes this cast
            // throw ClassCastException.
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            val margin = resources.getDimensionPixelSize(IconResourceIds.resId)
            params.setMargins(0, margin, 0, 0)
            // Assigns the params back so the view lays out again with the new top margin.
            this.layoutParams = params
        }
        // mainButton is nullable by the base contract, so the texts are set only when a button
        // exists.
        mainButton?.apply {
            //Button text
            this.mainButtonText = resources.getString(AppStrings.enterPinButton)
            //Alert text
            this.topLinkText = resources.getString(AppStrings.rememberPin)
        }
    }

    /**
     * onCreateView override
     *
     * Inflates the layout through data binding.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.fingerprintSetupLayout,
            container,
            false)
        return binding.root
    }

    /**
     * onViewCreated override
     *
     * Used for inicialization purposes.
     * In this method only initialize the binded views
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, so every bound view exists here.
        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
