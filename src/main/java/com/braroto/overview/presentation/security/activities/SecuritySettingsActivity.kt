/*
 * Shows the security settings section, where the fingerprint status decides whether the security
 * entry is enabled, and opens PIN-change and fingerprint-setup screens from the three buttons. Two
 * view model streams feed applyConfiguration with a SecuritySection: provision info is always
 * applied as disabled, and each fingerprint status maps to enabled true, false or null. Because
 * the status is checked again on every onResume, returning from the setup or PIN screens refreshes
 * the section. PIN screens come from an injected ChangePinNavigator; fingerprint setup comes from
 * AppNavigator.
 */
package com.braroto.overview.presentation.security.activities

import android.os.Bundle
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.loading.CodeRange
import app.locale.SettingCategory
import app.locale.SettingsSection
import app.navigation2.AppNavigator
import app.pin3.ChangePinNavigator
import com.braroto.overview.presentation.basicConfiguration.BasicConfigurationActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import provision.FingerprintSetupViewModel

class SecuritySettingsActivity : BasicConfigurationActivity<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<FingerprintSetupViewModel>() }
    /**
     * ChangePinNavigator is fetched from Koin only on the first read of navigator, which happens
     * when a PIN screen is opened.
     */
    private val navigatorLazy = lazy(LazyThreadSafetyMode.NONE) {
        get<ChangePinNavigator>()
    }

    private val navigator: ChangePinNavigator by navigatorLazy

    private var screenName = "OpcionesSeguridad"

    /**
     * Starts null, unlike the other settings screens, until setConfiguration stores a section.
     */
    private var configuration: SettingsSection? = null

    override val logTag: String
        get() = screenName

    override fun getConfiguration(): SettingsSection? = configuration

    /**
     * Primary opens change-PIN from settings, secondary opens fingerprint setup, and tertiary
     * opens the change-PIN activity with false as its flag.
     */
    override fun onPrimaryAction() {
        openSecurityOption()
    }

    override fun onSecondaryAction() {
        openAuthSetup()
    }

    override fun onTertiaryAction() {
        openSettings()
    }

    private val itemsAdapter = CodeRange(2)

    override val defaultLoadingParams: CodeRange
        get() = itemsAdapter

    override fun onItemSelected(itemsConfigurationVO: SettingCategory) {
        // Nothing to handle
    }

    override val viewModel: FingerprintSetupViewModel by viewModelLazy

    override fun setConfiguration(configuration: SettingsSection?) {
        this.configuration = configuration
    }

    private fun observeViewModel() {
        // Every provision info update is applied as a disabled section, whatever the fingerprint
        // status is.
        viewModel.getProvisionInfoLiveData().observe(this, {
                applyConfiguration(
                        SettingsSection.SecuritySection(
                                enabled = false,
                                item = it
                        )
                )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeUiState()
        observeViewModel()

        // Each value is a pair: first chooses the enabled flag and second passes through as the
        // item. For example, READY with item X gives SecuritySection(enabled = true, item = X),
        // CONFIGURED gives false, and NOT_ALLOWED or any other status gives null. Both this
        // observer and observeViewModel call applyConfiguration, so the two streams apply in
        // arrival order.
        viewModel.getStateLiveData().observe(this, Observer {
            when (it.first) {
                FingerprintSetupViewModel.FingerprintStatus.NOT_ALLOWED -> {
                    applyConfiguration(
                            SettingsSection.SecuritySection(
                                    enabled = null,
                                    item = it.second
                            )
                    )
                }
                FingerprintSetupViewModel.FingerprintStatus.CONFIGURED -> {
                    applyConfiguration(
                            SettingsSection.SecuritySection(
                                    enabled = false,
                                    item = it.second
                            )
                    )
                }
                FingerprintSetupViewModel.FingerprintStatus.READY -> {
                    applyConfiguration(
                            SettingsSection.SecuritySection(
                                    enabled = true,
                                    item = it.second
                            )
                    )
                }
                else -> {
                    applyConfiguration(
                            SettingsSection.SecuritySection(
                                    enabled = null,
                                    item = it.second
                            )
                    )
                }
            }
        })
    }

    private fun openSecurityOption() {
        startActivity(navigator.getChangePinFromSettingsIntent(this))
    }

    private fun openSettings() {
        startActivity(navigator.getChangePinActivityIntent(this, false))
    }

    private fun openAuthSetup() {
        startActivity(AppNavigator.INSTANCE.fpSetupIntent(this))
    }

    override fun onResume() {
        super.onResume()
        // onResume always follows onCreate, so the status observer is already registered when this
        // check runs.
        viewModel.checkFingerprintStatus()
    }
}
