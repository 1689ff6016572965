/*
 * Shows the personalize-app settings screen through BasicConfigurationActivity and routes its
 * three action buttons to a PersonalizeAppViewModel. The buttons only call the view model. The
 * screen changes only through two streams observed from onCreate: state content goes to
 * applyConfiguration, and content events either start an Intent or open the language dialog.
 */
package com.braroto.overview.presentation.personalizeapp.activities

import android.os.Bundle
import app.action.BaseViewModel
import app.language.ui.LanguageSelectDialog
import app.locale.SettingCategory
import app.locale.SettingsSection
import com.braroto.overview.presentation.basicConfiguration.BasicConfigurationActivity
import overview.viewmodel.SytezaViewModel as PersonalizeAppViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PersonalizeAppActivity : BasicConfigurationActivity<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {
    /**
     * Built on the first read of viewModel; NONE skips locking because the reads come from this
     * activity's callbacks.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PersonalizeAppViewModel>()
    }
    private var screenName = "OpcionesPersonalizar"

    /**
     * Starts as a disabled personalize section with no locale; getConfiguration returns it until
     * setConfiguration replaces it.
     */
    private var configuration: SettingsSection? = SettingsSection.PersonalizeSection(
        enabled = false,
        selectedLocale = null
    )

    private fun observeViewModel() {
        viewModel.getStateLiveData().observe(this, {
            // The safe call skips applyConfiguration when contentIfNotHandled yields null.
            it.contentIfNotHandled?.let { configuration -> applyConfiguration(configuration) }
        })

        viewModel.contentEvents.observe(this, {
            // The subject is not bound to a variable, so a null matches no branch, and the
            // IntentState branch reads the value again through peekContent to cast it.
            when (it.contentIfNotHandled) {
                is PersonalizeAppViewModel.SytezaState.IntentState -> {
                    val stateEvent = it.peekContent() as PersonalizeAppViewModel.SytezaState.IntentState
                    startActivity(stateEvent.intent)
                }
                is PersonalizeAppViewModel.SytezaState.EmptyState -> {
                    LanguageSelectDialog.newInstance().show(supportFragmentManager, "LanguageBottomSheet.TAG")
                }
            }
        })
    }

    override fun getConfiguration(): SettingsSection? = configuration

    override fun setConfiguration(configuration: SettingsSection?) {
        this.configuration = configuration
    }

    override val logTag: String
        get() = screenName

    override fun onItemSelected(itemsConfigurationVO: SettingCategory) {
        // Nothing to handle
    }

    /**
     * The buttons map as primary to deeplink, secondary to the Syteza flow and tertiary to the
     * empty state; the empty state returns through contentEvents as the language dialog.
     */
    override fun onPrimaryAction() {
        viewModel.onDeeplinkRequested()
    }

    override fun onSecondaryAction() {
        viewModel.startSytezaFlow()
    }

    override fun onTertiaryAction() {
        viewModel.showEmptyState()
    }

    override val viewModel: PersonalizeAppViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per activity instance, after super.onCreate, with this activity as
        // lifecycle owner.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so the state is rebuilt after returning from the Syteza screen
        // or any other activity started here.
        viewModel.refresh()
    }
}
