/*
 * Shows the screen for when biometrics are not yet configured. Its behaviour depends on a
 * `SHOW_TOOLBAR` flag that `newInstance` stores in the arguments and `onCreate` reads back. With
 * the flag set, each view creation calls `onLater` and hides the top link. Without it, the
 * animation gets an extra top margin instead. Success leads to `onSkip` and fallback to `onRetry`.
 * A business metric is logged on every resume.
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
import permission.IconResourceIds
import session.SessionTracker

class BiometricUnconfiguredFragment :
    BiometriaBaseFragment<FingerprintViewModel, FingerprintState, BaseViewModel.UiEvent>() {

    override val screenName = "BiometriaEstadoSinConfigurar"
    override val viewModel: FingerprintViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<FingerprintViewModel>()
    }
    override val mainButton: MainButtonView? get() = binding.mainButton
    override fun onSuccessResult() = viewModel.onSkip()
    override fun onFallbackResult() = viewModel.onRetry()

    /**
     * Stays `false` when the fragment is created without arguments or without the key.
     */
    private var showToolbar = false
    private lateinit var binding: LottieButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in `onCreate`, so the flag is known before `onViewCreated` uses it.
        arguments?.run {
            showToolbar = getBoolean("SHOW_TOOLBAR", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate<LottieButtonBinding>(
            inflater,
            AppLayouts.fragmentFpSetup,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, for example when returning from the back stack, so
        // `onLater` can be called more than once per fragment instance.
        if (showToolbar) {
            viewModel.onLater()
            mainButton?.topLinkVisibility = false
        }
        binding.animationView.apply {
            setAnimation("acceso-seguro-touchid-android.json")
            // The top margin is added only in the no-toolbar case.
            if (!showToolbar) {
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0, resources.getDimensionPixelSize(IconResourceIds.resId), 0, 0
                )
                // Reassigning the params makes the view request a new layout. `setMargins` alone
                // only changes the object.
                layoutParams = layoutParams
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the `"biometria"` metric key. If no metric is found, nothing is logged.
        SessionTracker.findMetric("biometria")?.let {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    companion object {
        /**
         * The flag is kept in `arguments` rather than a constructor parameter. The framework
         * restores arguments when it recreates the fragment, so the flag survives recreation.
         */
        fun newInstance(showToolbar: Boolean) =
            BiometricUnconfiguredFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("SHOW_TOOLBAR", showToolbar)
                }
            }
    }
}
