/*
 * Shows the privacy settings section and reacts to two rows. One sends email-row taps to deeplink
 * handling. The other logs the phone-row tap and asks the PrivacyPolicyViewModel to open the
 * policy. The view model answers with an OpenPrivacyPolicy event, which observeNavigation turns
 * into an ACTION_VIEW intent for the policy URL. The action buttons do nothing here.
 */
package com.braroto.overview.presentation.privacy.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.action.BaseViewModel
import app.locale.SettingCategory
import app.locale.SettingsSection
import app.privacy.PrivacyPolicyViewModel
import app.resourceids2.ResString
import com.braroto.overview.presentation.basicConfiguration.BasicConfigurationActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PrivacyActivity : BasicConfigurationActivity<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<PrivacyPolicyViewModel>() }
    private var screenName = "OpcionesPrivacidad"

    private var configuration: SettingsSection? = SettingsSection.PrivacySection

    /**
     * The toolbar state follows accepted, which is declared below and starts false.
     */
    override fun isToolbarEnabled() = accepted

    private var accepted = false

    private fun observeNavigation() {
        viewModel.contentEvents.observe(this, {
            // Only OpenPrivacyPolicy is acted on; a null or any other content falls through with
            // no effect.
            when (it.contentIfNotHandled) {
                is PrivacyPolicyViewModel.PrivacyPolicyState.OpenPrivacyPolicy -> openPrivacyPolicy()
            }
        })
    }

    override fun onItemSelected(itemsConfigurationVO: SettingCategory) {
        // PhoneRow does not open the URL directly; the view model's openPrivacyPolicy is expected
        // to come back as the event handled in observeNavigation. Rows other than EmailRow and
        // PhoneRow are ignored.
        when (itemsConfigurationVO) {
            is SettingCategory.EmailRow -> {
                viewModel.handleDeeplinks()
            }
            is SettingCategory.PhoneRow -> {
                viewModel.registerActionEvent("OpcionesPoliticaProteccion")
                viewModel.openPrivacyPolicy()
            }
            else -> {}
        }
    }

    private fun openPrivacyPolicy() {
        // The URL comes from a string resource, and ACTION_VIEW leaves the choice of handling app
        // to the system.
        val uri = Uri.parse(getString(ResString.privacyPolicyUrl))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override val logTag: String
        get() = screenName

    override fun getConfiguration(): SettingsSection? = configuration

    override fun onPrimaryAction() = Unit

    override fun onSecondaryAction() = Unit

    override fun onTertiaryAction() = Unit

    override val viewModel: PrivacyPolicyViewModel by viewModelLazy

    override fun setConfiguration(configuration: SettingsSection?) {
        this.configuration = configuration
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation starts after super.onCreate, with this activity as lifecycle owner.
        observeNavigation()
    }
}
