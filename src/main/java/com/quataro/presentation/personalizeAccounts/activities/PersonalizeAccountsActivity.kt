/*
 * Hosts the account personalization navigation graph and turns view-model events into navigation
 * or a finished result. onCreate hands any Account received under BUNDLE_SELECTED_ACCOUNT to the
 * view model and then starts observing. EXIT returns the account under that same key and closes
 * the activity. Back presses pop the nested back stack first and only ask the view model to
 * confirm once they reach its root.
 */
package com.quataro.presentation.personalizeAccounts.activities

import account.Account
import accounts.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.action.BaseViewModel
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.databinding4.ContentBinding
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.AccountPersonalizationViewModel

class PersonalizeAccountsActivity : BaseActivity<AccountPersonalizationViewModel, AccountPersonalizationViewModel.PersonalizationEvent, BaseViewModel.UiEvent>() {

    private lateinit var binding: ContentBinding

    override val viewModel: AccountPersonalizationViewModel by viewModel()

    override val defaultLoadingParams = CodeRange(2)

    fun observeViewModel() {
        observeUiState()

        viewModel.contentEvents.observe(this) {
            // Events other than the three handled cases fall into the empty else branch and are
            // ignored.
            when (val event = it.consume()) {
                is AccountPersonalizationViewModel.PersonalizationEvent.CLOSE -> {
                    Navigation.findNavController(this, R.id.nav_host_personalize_accounts)
                        .navigate(R.id.action_close)
                }
                is AccountPersonalizationViewModel.PersonalizationEvent.INFORMATION -> {
                    // The information screen reads the account under BUNDLE_ACCOUNT_SELECTED, a
                    // different key from the one used for the activity result.
                    Navigation.findNavController(this, R.id.nav_host_personalize_accounts)
                        .navigate(
                            R.id.action_information,
                            bundleOf("BUNDLE_ACCOUNT_SELECTED" to event.account)
                        )
                }
                is AccountPersonalizationViewModel.PersonalizationEvent.EXIT -> {
                    // The result key matches the one read in onCreate, so the caller gets the
                    // account back under the key it sent it with.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply { putExtras(Bundle().apply { putSerializable("BUNDLE_SELECTED_ACCOUNT", event.account) }) }
                    )
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun onBackPressed() {

        val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_personalize_accounts)
        // Counts entries on the nav host's child back stack, and a missing fragment counts as
        // zero. Example: on a screen pushed over the start screen the count is 1 and back pops it;
        // on the start screen the count is 0 and the view model is asked to confirm instead of the
        // activity closing.
        val count = currentFragment?.childFragmentManager?.backStackEntryCount ?: 0

        if (count > 0) {
            super.onBackPressed()
        } else {
            viewModel.confirmAccountChange()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        setToolbarEnabled(false)
        super.onCreate(savedInstanceState)
        binding = ContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (intent.extras?.get("BUNDLE_SELECTED_ACCOUNT") as? Account)?.let {
            viewModel.setAccount(it)
        }
        setupToolbar()
        observeViewModel()
        observeUiState()
    }

    fun setupToolbar() {
        val toolbarWidget = binding.includedBinding.toolbar
        // The activity title must be a String here, otherwise the cast throws ClassCastException.
        setupToolbar(toolbarWidget, title as String)
    }
}
