/*
 * Shows the screen for when biometric access was denied. It inflates the shared setup layout and
 * fills it with the denied title, body and animation. It shows a single button with the top link
 * hidden. The view model is taken from the host's shared scope, so it is the same instance the
 * sibling biometric fragments use. Both success and fallback results lead to `checkOnboarding`. A
 * business metric is logged on every resume.
 */
package app.biometria.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.databinding6.LottieButtonBinding
import app.fingerprint.FingerprintState
import app.fingerprint.FingerprintViewModel
import com.teldelix.widgets.components.mainButton.MainButtonView
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import permission.AppLayouts
import permission.AppStrings
import session.SessionTracker

class BiometricDeniedFragment :
    BiometriaBaseFragment<FingerprintViewModel, FingerprintState, BaseViewModel.UiEvent>() {

    override val screenName = "BiometriaConfiguracionValidarBiometriaKO"
    /**
     * Resolved on first access rather than at construction. `NONE` skips synchronization, so this
     * must only be read from the main thread.
     */
    override val viewModel: FingerprintViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<FingerprintViewModel>()
    }
    /**
     * Reads the `lateinit` binding, so touching `mainButton` before `onCreateView` throws
     * `UninitializedPropertyAccessException`.
     */
    override val mainButton: MainButtonView? get() = binding.mainButton
    /**
     * Success and fallback take the same path, so this screen's next step does not depend on which
     * result the base class reports.
     */
    override fun onSuccessResult() = viewModel.checkOnboarding()
    override fun onFallbackResult() = viewModel.checkOnboarding()

    private lateinit var binding: LottieButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Setting the lifecycle owner lets LiveData expressions in the layout follow this
        // fragment's view lifecycle.
        binding = DataBindingUtil.inflate<LottieButtonBinding>(
            inflater,
            AppLayouts.fragmentFpSetup,
            container,
            false,
        ).apply { lifecycleOwner = this@BiometricDeniedFragment.viewLifecycleOwner }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after `onCreateView`, which is what makes `binding` safe to read here.
        showDeniedState()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from background, so the event can be logged
        // more than once. If no metric is found under this key, nothing is logged.
        SessionTracker.findMetric("biometria_denegada")?.let {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    private fun showDeniedState() = binding.run {
        titleText.text = resources.getString(AppStrings.fpDeniedTitle)
        subtitleText.text = resources.getString(AppStrings.fpDeniedBody)
        animationView.setAnimation("permisos-touchid-denegado-android.json")
        // The qualified `this` picks the fragment's `mainButton` override instead of the binding
        // field of the same name that `run` would otherwise resolve.
        this@BiometricDeniedFragment.mainButton?.apply {
            mainButtonText = resources.getString(AppStrings.fpSetupEndButton)
            topLinkVisibility = false
        }
    }
}
