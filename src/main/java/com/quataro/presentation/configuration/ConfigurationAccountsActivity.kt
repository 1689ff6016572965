/*
 * Lets the user switch a card-wide flag and, when it is on, see and work with a list of accounts.
 * The switch shows or hides the list and divider and passes its state to the view model. Three
 * event streams from the view model drive the screen: one rebuilds the list, one syncs the switch,
 * and one opens the personalize screen or closes this one. Each event is handled only once through
 * getContentIfNotHandled. Every onStart calls goToPersonalize, and back or toolbar navigation
 * clears the selection with a null account.
 */
package com.quataro.presentation.configuration

import accounts.personalize.AccountsPersonalizeViewModel
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.accounts.AccountListAdapter
import app.action.BaseViewModel
import app.databinding4.ActivityConfigurationAccountsBinding
import app.loading.CodeRange
import app.ui.resources.AccountNavigator
import app.util2.visibleOrGone
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfigurationAccountsActivity :
    BaseActivity<AccountsPersonalizeViewModel, AccountsPersonalizeViewModel.ViewState, BaseViewModel.UiEvent>() {

    override val logTag: String? = "ConfiguracionCuentas"

    private lateinit var binding: ActivityConfigurationAccountsBinding
    private lateinit var accountConfigItemAdapter: AccountListAdapter

    override val viewModel: AccountsPersonalizeViewModel by viewModel()

    override val defaultLoadingParams: CodeRange = CodeRange(2)

    /**
     * The list and its divider are always shown or hidden together.
     */
    private fun setAccountsVisibility(isChecked: Boolean) {
        binding.rvListAccounts.visibility = isChecked.visibleOrGone()
        binding.divider.visibility = isChecked.visibleOrGone()
    }

    private fun resetSelection() {
        viewModel.selectAccountWithRefresh(null)
    }

    private fun setupSwitchListener() {
        // This listener also fires when checkedLive changes the switch in code, so toggleAll can
        // run again with the value the view model just sent.
        binding.swAccountsCard.setOnCheckedChangeListener { _, isChecked ->
            setAccountsVisibility(isChecked)
            viewModel.toggleAll(isChecked)
        }
    }

    private fun observeViewModel() {
        observeUiState()
        viewModel.accountsLive
            .observe(this) { event ->
                event.getContentIfNotHandled()?.let {

                    // A new adapter is built for each unhandled accounts event. Its two callbacks
                    // send checkbox changes and row selections back to the view model.
                    accountConfigItemAdapter = AccountListAdapter(it, { account, isChecked ->
                        viewModel.setAccountChecked(account, isChecked)
                    }, { account ->
                        viewModel.selectAccountWithRefresh(account)
                    })

                    binding.rvListAccounts.adapter = accountConfigItemAdapter
                    binding.rvListAccounts.layoutManager = LinearLayoutManager(this)
                }
            }
        viewModel.checkedLive
            .observe(this) { event ->
                event.getContentIfNotHandled()?.let { isChecked ->
                    binding.swAccountsCard.isChecked = isChecked
                    setAccountsVisibility(isChecked)
                }
            }

        viewModel.contentEvents
            .observe(this) { event ->
                when (val contentIfNotHandled = event.getContentIfNotHandled()) {
                    is AccountsPersonalizeViewModel.ViewState.Personalize -> {
                        // A Personalize state without an account does nothing. With one, the
                        // personalize screen opens and this activity finishes, so it is not left
                        // underneath.
                        contentIfNotHandled.account?.let {
                            startActivity(
                                AccountNavigator.INSTANCE.createPersonalizeAccountsIntent(this, it)
                            )
                            finish()
                        }
                    }

                    is AccountsPersonalizeViewModel.ViewState.Initial -> finish()
                    else -> {}
                }

            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The selection is cleared after super.onBackPressed, which may already have begun
        // finishing the activity.
        resetSelection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setToolbarEnabled(false)
        super.onCreate(savedInstanceState)

        this.binding = ActivityConfigurationAccountsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSwitchListener()
        observeViewModel()
        setupToolbar()
    }


    override fun onStart() {
        super.onStart()
        // This runs each time the activity becomes visible again, not only on first creation.
        viewModel.goToPersonalize()
    }

    private fun setupToolbar() {
        applyToolbar(binding.toolbar)
        // The navigation icon only clears the selection. It does not call finish here.
        binding.toolbar.setNavigationOnClickListener {
            resetSelection()
        }
    }
}
