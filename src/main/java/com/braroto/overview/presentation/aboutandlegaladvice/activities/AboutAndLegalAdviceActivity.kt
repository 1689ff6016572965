/*
 * Hosts the about and legal menu and turns a selected row into a screen launch in two steps.
 * onItemSelected hands the chosen row to the session view model, and observeEvents, registered in
 * onCreate, reacts to events posted on contentEvents by starting the legal advice, fund deposit or
 * about app activity through AppNavigator. menuType holds the section shown, defaulting to
 * AboutSection, and is read and written through the configuration overrides.
 */
package com.braroto.overview.presentation.aboutandlegaladvice.activities

import android.os.Bundle
import com.braroto.overview.presentation.basicConfiguration.BasicConfigurationActivity
import app.locale.SettingCategory as ItemsConfigurationVO
import app.locale.SettingsSection as MenuType
import app.action.BaseViewModel
import app.navigation2.AppNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.SessionViewModel

class AboutAndLegalAdviceActivity :
    BasicConfigurationActivity<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {
    override fun setupViews() {}

    override fun setupListeners() {}

    override fun setupObservers() {}

    private var showBackButton = false
    /**
     * Section this screen configures; it stays AboutSection until setConfiguration receives a
     * non-null value.
     */
    private var menuType: MenuType = MenuType.AboutSection
    private var screenName = "OpcionesAcercaDe"

    override fun isToolbarEnabled(): Boolean {
        return showBackButton
    }

    fun openAboutApp() {
        val intent = AppNavigator.INSTANCE.aboutAppIntent(this)
        startActivity(intent)
    }

    fun openFundDeposit() {
        val intent = AppNavigator.INSTANCE.fundDepositIntent(this)
        startActivity(intent)
    }

    fun openLegalAdvice() {
        val intent = AppNavigator.INSTANCE.legalAdviceIntent(this)
        startActivity(intent)
    }

    private val aboutViewModel: SessionViewModel by viewModel()

    override val logTag: String
        get() = screenName

    override val viewModel: SessionViewModel
        get() = aboutViewModel

    // Opens the screen requested by each navigation event of the view model
    fun observeEvents() {
        viewModel.contentEvents.observe(
            this
        ) { sessionEventObservable ->
            val sessionEvent = sessionEventObservable.getContentIfNotHandled()
            // Only non-null content is acted on; states not matched below fall into the empty else
            // branch and open nothing.
            sessionEvent?.let {
                when (sessionEvent) {
                    is SessionViewModel.SessionState.Idle -> {
                        openLegalAdvice()
                    }
                    is SessionViewModel.SessionState.CacheCleared -> {
                        openFundDeposit()
                    }
                    is SessionViewModel.SessionState.Expired -> {
                        openAboutApp()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Events are observed from creation onward, so a row selected after onCreate already has a
        // listener to open its screen.
        observeEvents()
    }

    override fun onItemSelected(itemsConfigurationVO: ItemsConfigurationVO) {
        // No screen is started here; each row only calls the view model, and the screen opens when
        // the resulting event reaches observeEvents. For example, a NameRow calls onIdle, and an
        // Idle event opens legal advice. Rows of other types are ignored.
        when (itemsConfigurationVO) {
            is ItemsConfigurationVO.AddressRow -> {
                viewModel.onSessionExpired()
            }
            is ItemsConfigurationVO.NameRow -> {
                viewModel.onIdle()
            }
            is ItemsConfigurationVO.DateRow -> {
                viewModel.onCacheCleared()
            }
            else -> {}
        }
    }

    fun getMenuType(): MenuType {
        return menuType
    }

    fun setMenuType(menuType: MenuType) {
        this.menuType = menuType
    }

    override fun getConfiguration(): MenuType? = getMenuType()

    override fun setConfiguration(configuration: MenuType?) {
        // A null configuration is ignored, keeping the current menuType.
        configuration?.let { setMenuType(it) }
    }

    override fun onPrimaryAction() = Unit

    override fun onSecondaryAction() = Unit

    override fun onTertiaryAction() = Unit
}
