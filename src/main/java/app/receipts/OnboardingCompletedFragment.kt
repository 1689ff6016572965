/*
 * Shows the last onboarding screen in one of two variants, chosen by a boolean passed through
 * newInstance. onCreate reads the flag, onCreateView inflates the layout, and onViewCreated calls
 * bindViews, which picks the animation and texts for that variant. The OnboardingViewModel comes
 * from sharedViewModel, so it is the instance owned by the host activity, and the filled button
 * saves the onboarding as done there. onResume logs a screen event each time the screen becomes
 * visible again.
 */
package app.receipts

import alert.setup.OnboardingViewModel
import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindings.FragmentOnboardingBinding
import app.resourceids.R
import app.ui.base.BaseFragment
import app.ui.colors.ButtonStyle
import navigation.ScreenRouter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OnboardingCompletedFragment : BaseFragment() {

    companion object {
        /**
         * The flag goes into the arguments bundle under "COMPLETED", so it is still there when the
         * framework re-creates the fragment.
         */
        fun newInstance(completed: Boolean) = OnboardingCompletedFragment().apply {
            arguments = Bundle().apply {
                putBoolean("COMPLETED", completed)
            }
        }
    }

    private lateinit var binding: FragmentOnboardingBinding
    private val viewModel: OnboardingViewModel by sharedViewModel()

    private var completed = false

    private fun bindViews() {
        // When completed is true the first animation asset and the completed strings are used;
        // when false, the second asset and the finished strings; both variants share the button
        // label.
        if (completed) {
            binding.animationView.setAnimation("permisos-enhorabuena.json")
            binding.tvFPSetupTitle.text = resources.getString(R.string.onboarding_completed_title)
            binding.tvFPSetupBody.text = resources.getString(R.string.onboarding_completed_body)
        } else {
            binding.animationView.setAnimation("permisos-hemos-terminado.json")
            binding.tvFPSetupTitle.text = resources.getString(R.string.onboarding_finished_title)
            binding.tvFPSetupBody.text = resources.getString(R.string.onboarding_finished_body)
        }

        binding.mainButton.mainButtonText = binding.mainButton.resources.getString(R.string.onboarding_completed_enter)
        binding.mainButton.topLinkVisibility = false

        // Only the filled button style does anything; any other style reaching this callback is
        // ignored.
        binding.mainButton.onItemSelected = {
            when (it) {
                is ButtonStyle.FilledStyle -> {
                    viewModel.saveOnboardingDone()
                }
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, completed stays false and the finished variant is shown.
        arguments?.let {
            completed = it.getBoolean("COMPLETED", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the background logs the screen again;
        // nothing is logged when loginScreen returns null.
        ScreenRouter.loginScreen("login_completado")?.let {
            viewModel.registerScreenEvent(
                it.name,
                it.params,
                AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews depends on binding from onCreateView and completed from onCreate, and the
        // lifecycle runs both before this point.
        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
