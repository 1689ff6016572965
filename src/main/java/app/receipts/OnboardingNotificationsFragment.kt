/*
 * Drives the notification step of onboarding, with three layouts chosen by two arguments: enabled
 * on a first visit, enabled on a later visit, and disabled. onCreateView reads the arguments,
 * fills the layout and connects the button actions to the shared OnboardingViewModel. onStart logs
 * a different screen event for the enabled and disabled cases. For the disabled case, onPause and
 * onResume together make the view model continue once the user comes back after leaving the
 * screen.
 */
package app.receipts

import alert.setup.OnboardingViewModel
import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.action.BaseViewModel
import app.bindings.FragmentOnboardingBinding
import app.resourceids.R
import app.ui.base.BaseFragment2
import app.ui.colors.ButtonStyle
import navigation.ScreenRouter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OnboardingNotificationsFragment : BaseFragment2<OnboardingViewModel, OnboardingViewModel.OnboardingState, BaseViewModel.Navigation>() {

    companion object {
        /**
         * Both flags go into the arguments bundle so they are still there when the framework
         * re-creates the fragment.
         */
        fun newInstance(isEnable: Boolean, isFirst: Boolean) = OnboardingNotificationsFragment().apply {
            arguments = Bundle().apply {
                putBoolean("BUNDLE_ENABLE", isEnable)
                putBoolean("BUNDLE_FIRST", isFirst)
            }
        }
    }

    /**
     * Becomes true only on a pause while notifications are disabled, and is cleared again on the
     * next resume.
     */
    private var paused = false

    override val viewModel: OnboardingViewModel by sharedViewModel()
    override val screenName: String = "PermisosOnboardingNotificaciones"

    private var isEnable: Boolean = false
    private var isFirst: Boolean = false
    private lateinit var binding: FragmentOnboardingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getBoolean returns false for a missing key, so a fragment created without arguments
        // shows the disabled layout.
        arguments?.let {
            isEnable = it.getBoolean("BUNDLE_ENABLE")
            isFirst = it.getBoolean("BUNDLE_FIRST")
        }

        // A new binding is created on each onCreateView call and replaces the previous one.
        binding = FragmentOnboardingBinding.inflate(layoutInflater)
        if (isEnable) {

            // isFirst only matters when notifications are enabled: a first visit plays an
            // animation, a later visit shows a static drawable in the same view.
            if (isFirst) {
                binding.tvFPSetupTitle.text = getString(R.string.onboarding_notifications_first_title)
                binding.tvFPSetupBody.text = getString(R.string.onboarding_notifications_first_body)
                binding.animationView.setAnimation("notificaciones-elige-android.json")
            } else {
                binding.tvFPSetupTitle.text = getString(R.string.onboarding_notifications_enabled_title)
                binding.tvFPSetupBody.text = getString(R.string.onboarding_notifications_enabled_body)
                binding.animationView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.onboarding_notifications_enabled
                    )
                )
            }

            binding.mainButton.mainButtonText = getString(R.string.onboarding_notifications_open_settings)
            // In the enabled layout the filled button reloads the alert status and the outlined
            // button shows the error state.
            binding.mainButton.onItemSelected = {
                when (it) {
                    is ButtonStyle.FilledStyle -> {
                        viewModel.loadAlertStatus()
                    }
                    is ButtonStyle.OutlinedStyle -> {
                        viewModel.showErrorState()
                    }
                }
            }
        } else {
            binding.tvFPSetupTitle.text = getString(R.string.onboarding_notifications_denied_title)
            binding.tvFPSetupBody.text = getString(R.string.onboarding_notifications_denied_body)
            binding.animationView.setAnimation("permisos-notificaciones-denegado.json")
            binding.mainButton.mainButtonText = getString(R.string.onboarding_notifications_open_settings)
            // In the disabled layout the filled button marks the onboarding as skipped instead;
            // the outlined button still shows the error state.
            binding.mainButton.onItemSelected = {
                when (it) {
                    is ButtonStyle.FilledStyle -> {
                        viewModel.markOnboardingSkipped()
                    }
                    is ButtonStyle.OutlinedStyle -> {
                        viewModel.showErrorState()
                    }
                }
            }
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Enabled screens never set the flag, so they never trigger the continue step in onResume.
        if (!isEnable) {
            paused = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumed after leaving the screen while notifications were disabled
        if (!isEnable && paused) {
            // Since paused was true, this sets it back to false, so each pause and resume pair
            // calls onContinueClicked once. For example, pause sets true, resume continues and
            // sets false, and a later resume with no pause does nothing.
            viewModel.onContinueClicked()
            paused = !paused
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so each return to the screen logs again; nothing is logged
        // when loginScreen returns null.
        if (!isEnable) {
            ScreenRouter.loginScreen("notificaciones_denegadas")?.let {
                viewModel.registerScreenEvent(
                    it.name,
                    it.params,
                    AnalyticsMetric.Environment.BUSINESS
                )
            }
        } else {
            ScreenRouter.loginScreen("notificaciones_ok")?.let {
                viewModel.registerScreenEvent(
                    it.name,
                    it.params,
                    AnalyticsMetric.Environment.BUSINESS
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
