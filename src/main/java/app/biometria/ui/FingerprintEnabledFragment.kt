/*
 * Shows the screen for a successful fingerprint setup, with a title, a body text, an animation and
 * a single finish button. The base class sets the button handler in onViewCreated, but
 * configureViews in onActivityCreated runs later and replaces it. A filled selection then calls
 * onFallbackResult, which asks the view model to check onboarding. onResume logs a business screen
 * event when the "biometria_ok" metric exists.
 */
package app.biometria.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.ui.colors.ButtonStyle
import com.teldelix.widgets.components.mainButton.MainButtonView
import app.action.BaseViewModel
import app.databinding6.LottieButtonBinding
import app.fingerprint.FingerprintState
import app.fingerprint.FingerprintViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permission.AppLayouts
import session.SessionTracker
import analytics.tracking.AnalyticsMetric

/**
 * Informs the user about the successful setup of fingerprint bindings
 */
class FingerprintEnabledFragment() : BiometriaBaseFragment<FingerprintViewModel, FingerprintState, BaseViewModel.UiEvent>() {

    /* ------------ Variables ---------------- */

    private lateinit var binding: LottieButtonBinding

    /* ------------ Properties ---------------- */

    override val viewModel: FingerprintViewModel by sharedViewModel()
    override val screenName: String = "BiometriaConfiguracionValidarBiometriaOK"

    /**
     * Reads binding, which is assigned only in onCreateView. Accessing it earlier throws.
     */
    override val mainButton: MainButtonView? get() = binding.mainButton

    /* ------------ Fragment Lifecycle + override functions---------------- */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already assigned and mainButton can be read.
        configureViews()
    }

    private fun configureViews() {
        binding.titleText.text = resources.getString(R.string.fp_setup_enabled_title)
        binding.subtitleText.text = resources.getString(R.string.fp_setup_enabled_body)
        binding.animationView.setAnimation("permisos-touchid-activada.json")
        mainButton?.apply {
            mainButtonText = resources.getString(R.string.fp_setup_end_button)
            // Hides the top link, leaving only the filled button.
            topLinkVisibility = false
            // Replaces the handler that the base class set in onViewCreated. A filled selection
            // goes to onFallbackResult instead of onSuccessResult, and any other style does
            // nothing.
            onItemSelected = {
                when (it) {
                    is ButtonStyle.FilledStyle -> {
                        onFallbackResult()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the same layout as the denied screen; only the texts, the animation and the
        // button setup differ.
        binding = DataBindingUtil.inflate(inflater, AppLayouts.fragmentFpSetup, container, false)
        binding.fragment = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // If SessionTracker has no "biometria_ok" metric, nothing is logged.
        SessionTracker.findMetric("biometria_ok")?.let {
            viewModel.registerScreenEvent(
                it.name,
                it.params,
                AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    override fun onFallbackResult() {
        // Called from the filled button handler set in configureViews.
        viewModel.checkOnboarding()
    }
}
