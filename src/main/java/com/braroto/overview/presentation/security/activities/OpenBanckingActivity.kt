/*
 * Sets up a settings screen showing the default section, backed by a SessionViewModel, where every
 * action button and every row selection has no effect. In onCreate it calls only the base class's
 * observeUiState and an empty local observeViewModel.
 */
package com.braroto.overview.presentation.security.activities

import android.os.Bundle
import app.action.BaseViewModel
import app.loading.CodeRange
import app.locale.SettingCategory
import app.locale.SettingsSection
import com.braroto.overview.presentation.basicConfiguration.BasicConfigurationActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import provision.SessionViewModel

class OpenBanckingActivity : BasicConfigurationActivity<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    /**
     * Created on the first read of viewModel; NONE means no locking on that first read.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<SessionViewModel>() }
    private var screenName = ""

    /**
     * Starts as DefaultSection; setConfiguration can replace it and getConfiguration returns the
     * current value.
     */
    private var configuration: SettingsSection? = SettingsSection.DefaultSection

    override val logTag: String
        get() = screenName

    override fun getConfiguration(): SettingsSection? = configuration

    override fun onPrimaryAction() = Unit

    override fun onSecondaryAction() = Unit

    override fun onTertiaryAction() = Unit

    /**
     * The same CodeRange instance is exposed as defaultLoadingParams.
     */
    private val itemsAdapter = CodeRange(2)

    override val defaultLoadingParams = itemsAdapter

    override fun onItemSelected(itemsConfigurationVO: SettingCategory) {
        // GenderRow, PassportRow and CountryRow are named, but like all other rows they trigger
        // nothing.
        when (itemsConfigurationVO) {
            is SettingCategory.GenderRow -> {
                // Do nothing
            }
            is SettingCategory.PassportRow -> {
                // Do nothing
            }
            is SettingCategory.CountryRow -> {
                // Do nothing
            }
            else -> {}
        }
    }

    override val viewModel: SessionViewModel by viewModelLazy

    override fun setConfiguration(configuration: SettingsSection?) {
        this.configuration = configuration
    }

    private fun observeViewModel() {
        // Nothing to observe
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // UI state observation from the base class is registered before the local observers.
        observeUiState()
        observeViewModel()
    }

}
