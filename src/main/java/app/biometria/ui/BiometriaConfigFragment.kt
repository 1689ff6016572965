/*
 * Shows the screen for a denied fingerprint setup, with a title, a body text, an animation and a
 * main button that offers to enter the PIN or cancel. The binding is inflated in onCreateView, the
 * base class wires the button in onViewCreated, and configureViews fills the texts in
 * onActivityCreated. A filled selection calls viewModel.onSkip and an outlined one calls
 * viewModel.onCancel. The view model is shared with the host activity through Koin.
 */
package app.biometria.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import com.teldelix.widgets.components.mainButton.MainButtonView
import app.action.BaseViewModel
import app.databinding6.LottieButtonBinding
import app.fingerprint.FingerprintState
import app.fingerprint.FingerprintViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permission.AppLayouts
import session.SessionTracker
import analytics.tracking.AnalyticsMetric

class BiometriaConfigFragment() : BiometriaBaseFragment<FingerprintViewModel, FingerprintState, BaseViewModel.UiEvent>() {

    /* ------------ Variables ---------------- */

    private lateinit var binding: LottieButtonBinding

    /* ------------ Properties ---------------- */

    override val viewModel: FingerprintViewModel by sharedViewModel()

    override val screenName: String = "BiometriaConfiguracionValidarPinKo"
    /**
     * Reads binding on each use. Reading it before onCreateView assigns binding would throw.
     */
    override val mainButton: MainButtonView? get() = binding.mainButton

    /* ------------ Fragment Lifecycle + override functions---------------- */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so binding and the mainButton getter are
        // ready by this point.
        configureViews()
    }

    private fun configureViews() {
        binding.titleText.text = resources.getString(R.string.fp_setup_denied_title)
        binding.subtitleText.text = resources.getString(R.string.fp_setup_denied_body)
        binding.animationView.setAnimation("permisos-touchid-denegado-android.json")
        mainButton?.apply {
            mainButtonText = resources.getString(R.string.fp_setup_enter_pin_button)
            topLinkText = resources.getString(R.string.action_cancel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to container here; the fragment manager adds the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, AppLayouts.fragmentFpSetup, container, false)
        // Gives the layout's data binding a reference to this fragment.
        binding.fragment = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // If SessionTracker has no "biometria_denegada" metric, no screen event is logged.
        SessionTracker.findMetric("biometria_denegada")?.let {
            viewModel.registerScreenEvent(
                it.name,
                it.params,
                AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    /* ------------ Click Actions ------------------- */

    override fun onSuccessResult() {
        // Reached from the base class handler when the filled button style is selected.
        viewModel.onSkip()
    }

    override fun onFallbackResult() {
        viewModel.onCancel()
    }
}
