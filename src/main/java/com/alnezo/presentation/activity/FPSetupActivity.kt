/*
 * Hosts the fingerprint setup flow in one fragment container and swaps fragments as the view model
 * emits states. Each state maps to one fragment, which replaces the container's content and may be
 * added to the back stack. Onboarding, and any state without a fragment, closes the activity
 * instead. The system back button is handed to the fragment on screen, while the toolbar home
 * button finishes the activity directly.
 */
package com.alnezo.presentation.activity

import android.os.Bundle
import android.view.MenuItem
import app.action.BaseViewModel
import com.alnezo.R
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivityFingerprintSetupBinding
import app.biometria.ui.BiometriaBaseFragment
import app.biometria.ui.BiometriaConfigFragment
import app.biometria.ui.BiometricDeniedFragment
import app.biometria.ui.BiometricPinOkFragment
import app.biometria.ui.BiometricUnconfiguredFragment
import app.biometria.ui.DeleteFingerprintFragment
import app.biometria.ui.FingerprintEnabledFragment
import app.biometria.ui.FingerprintSetupFragment
import app.biometria.ui.PinValidationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.fingerprint.FingerprintState
import app.fingerprint.FingerprintViewModel

/**
 * [FPSetupActivity] is responsible for changing between initial steps in the fingerprint setup flow
 */
class FPSetupActivity : BaseActivity<FingerprintViewModel, FingerprintState, BaseViewModel.UiEvent>() {
    private lateinit var binding: ActivityFingerprintSetupBinding
    override fun isToolbarEnabled(): Boolean = false
    override val viewModel: FingerprintViewModel by viewModel()
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // The setup fragment is tested before the general base type, so it takes the success path
        // even if it also belongs to that type. Any other fragment leaves back ignored.
        if(fragment is FingerprintSetupFragment){
            fragment.onSuccessResult()
        }else if(fragment is BiometriaBaseFragment<*, *, *>){
            fragment.onFallbackResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFingerprintSetupBinding.inflate(layoutInflater)
        // Lets layout bindings observe lifecycle-aware data tied to this activity.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        val toolbar = binding.toolbarContainer.toolbar
        setupToolbar(toolbar = toolbar, title = "")
        getInitialState()
        //Observe status changes and trigger the correct view representation
        observeFragmentState()
    }

    /**
     * Home finishes without consulting the current fragment, unlike the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Observes the fragment state change and runs accordingly
     */
    private fun observeFragmentState() {
        viewModel.contentEvents.observe(this) {
            it?.getContentIfNotHandled()?.let { state ->
                supportFragmentManager.beginTransaction().apply {
                    val fragment = when (state) {
                        is FingerprintState.FingerprintStart -> BiometricUnconfiguredFragment.newInstance(state.showToolbar)
                        is FingerprintState.FingerprintPin -> PinValidationFragment()
                        is FingerprintState.FingerprintPinError -> FingerprintSetupFragment()
                        is FingerprintState.FingerprintSetup -> BiometricPinOkFragment()
                        is FingerprintState.FingerprintSetupCompleted -> FingerprintEnabledFragment()
                        is FingerprintState.FingerprintNotConfigured -> BiometricDeniedFragment()
                        is FingerprintState.FingerprintDelete -> DeleteFingerprintFragment()
                        is FingerprintState.FingerprintCanceled -> BiometriaConfigFragment()
                        else -> null
                    }
                    // LaunchOnboarding is checked before the fragment. Both it and an unmapped
                    // state finish the activity, leaving the started transaction uncommitted.
                    if (state is FingerprintState.LaunchOnboarding) {
                        finish()
                    } else if (fragment != null) {
                        // replace removes whatever fragment the container held, so only the
                        // fragment for the latest state is shown.
                        replace(R.id.fragment_container, fragment)
                        // Each state's backstack flag decides whether this step can be popped
                        // later.
                        if (state.backstack) addToBackStack(null)
                        commit()
                    } else {
                        finish()
                    }
                }
            }
        }
    }
}
