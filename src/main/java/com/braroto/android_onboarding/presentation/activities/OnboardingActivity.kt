/*
 * Drives the onboarding flow. The view model emits states, and the activity launches a screen for
 * a result, opens system notification settings or swaps a fragment into the host container. Two
 * result launchers are registered in onCreate, and both funnel into handleActivityResult with a
 * fixed code that picks the view model callback. The alert-setup result carries the boolean extra
 * set by InitialAlertConfigurationActivity. Back presses become view model actions that depend on
 * which fragment is showing.
 */
package com.braroto.android_onboarding.presentation.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.action.BaseViewModel
import com.alnezo.presentation.activity.FPSetupActivity
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivityOnboardingBinding
import app.receipts.OnboardingCompletedFragment
import app.receipts.OnboardingNotificationsFragment
import app.flow.FlowParams
import app.alerts.navigation.AlertConfigurationIntents
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R
import alert.setup.OnboardingViewModel

class OnboardingActivity : BaseActivity<OnboardingViewModel,
        OnboardingViewModel.OnboardingState, BaseViewModel.Navigation>() {

    override fun isToolbarEnabled(): Boolean = false
    override val viewModel: OnboardingViewModel by viewModel()

    private lateinit var binding: ActivityOnboardingBinding

    /**
     * Both launchers are assigned in registerResultLaunchers, and using either before onCreate
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var fingerprintLauncher: ActivityResultLauncher<Intent>
    private lateinit var notificationsLauncher: ActivityResultLauncher<Intent>

    override val logTag: String
        get() = "PermisosOnboardingComienzo"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbarContainer.toolbar)
        createNotificationChannel()
        // registerForActivityResult must run before the activity is started. Observation begins
        // only after both launchers exist, so no state can reach an uninitialized launcher.
        registerResultLaunchers()
        observeOnboardingState()
    }


    /**
     * Back is forwarded only on the notifications and completed fragments. On any other fragment
     * nothing happens, and super is never called, so system Back never closes this activity
     * directly.
     */
    override fun onBackPressed() {
        when (supportFragmentManager.findFragmentById(R.id.nav_onboarding_host_fragment)) {
            is OnboardingNotificationsFragment ->{
                viewModel.onContinueClicked()
            }
            is OnboardingCompletedFragment -> {
                viewModel.saveOnboardingDone()
            }
        }
    }

    private fun registerResultLaunchers() {
        fingerprintLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleActivityResult(101, result)
        }

        notificationsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleActivityResult(201, result)
        }
    }

    // 101: fingerprint setup, 201: initial alert configuration
    private fun handleActivityResult(requestCode: Int, result: ActivityResult) {
        // result.data is null when the started activity set no result intent, for example when it
        // is cancelled, and the 201 branch then falls back to false.
        val data = result.data
        when (requestCode) {
            // The fingerprint screen's result code and data are ignored, and only the view model
            // callback runs.
            101 -> viewModel.checkFingerprintAndContinue()
            201 -> {
                // Example: failed alert setup finishes with RESULT false after its dialog, and
                // leaving without a result intent also gives false. Only a successful setup passes
                // true.
                viewModel.onFingerprintResult(
                    data?.extras?.getBoolean(
                        "InitialAlertConfigurationActivity.RESULT",
                        false
                    ) ?: false
                )
            }
        }
    }

    private fun launchFingerprintSetup() {
        fingerprintLauncher.launch(Intent(this, FPSetupActivity::class.java))
    }

    private fun openNotificationSettings() {
        // API 26 and later have a per-app notification settings screen keyed by package name.
        // Older versions fall back to the app details screen, addressed by a package URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.fromParts("package", packageName, null))
        }
        startActivity(intent)
    }

    private fun showCompletedFragment(state: Boolean) {
        // replace swaps out whatever fragment is in the host container, and onBackPressed later
        // inspects that container to choose an action.
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_onboarding_host_fragment,
                OnboardingCompletedFragment.newInstance(state)
            )
            .commit()
    }

    /**
     * showEmptyState defaults to false. Only the ShowNotificationEnabled state passes its own
     * flag.
     */
    private fun showNotificationsFragment(isActive: Boolean, showEmptyState: Boolean = false) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_onboarding_host_fragment,
                OnboardingNotificationsFragment.newInstance(
                    isActive, showEmptyState
                )
            )
            .commit()
    }

    private fun launchNotificationsSetup(alertConfigurationVO: FlowParams?) {
        notificationsLauncher.launch(AlertConfigurationIntents.createInitialIntent(this, alertConfigurationVO))
    }

    private fun observeOnboardingState() {
        viewModel.contentEvents.observe(this) { event ->
            when (val state = event.getContentIfNotHandled()) {
                OnboardingViewModel.OnboardingState.ShowFingerprintPrompt -> launchFingerprintSetup()

                OnboardingViewModel.OnboardingState.ShowPermissionsDone -> openNotificationSettings()

                is OnboardingViewModel.OnboardingState.ShowNotificationConfig -> launchNotificationsSetup(
                    state.alertConfigurationVO
                )

                // Unavailable shows the notifications fragment as inactive, while enabled shows it
                // as active, with state.first as the empty-state flag.
                OnboardingViewModel.OnboardingState.ShowNotificationsUnavailable -> showNotificationsFragment(
                    false
                )

                is OnboardingViewModel.OnboardingState.ShowNotificationEnabled -> showNotificationsFragment(
                    true, state.first
                )

                // The completed fragment gets true on NavigateHome and false on ShowError. Only
                // NavigateNext finishes the activity.
                OnboardingViewModel.OnboardingState.NavigateHome -> showCompletedFragment(
                    true
                )

                OnboardingViewModel.OnboardingState.ShowError -> showCompletedFragment(
                    false
                )

                OnboardingViewModel.OnboardingState.NavigateNext -> finish()

                else -> Unit
            }
        }
    }
}
