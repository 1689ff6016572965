/*
 * Hosts the direct debits list screen. It builds the list view model from the account in the
 * launching intent and an optional detail id, then sets up a navigation toolbar tinted with the
 * secondary color and a blank title.
 */
package com.quataro.presentation.directDebits.activities

import account.Account
import accounts.R
import android.os.Bundle
import app.action.BaseViewModel
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util2.ColorUtils
import app.receipt2.DirectDebitsListViewModel

class DirectDebitsActivity : BaseNavigationActivity<DirectDebitsListViewModel, DirectDebitsListViewModel.DebitsEvent, BaseViewModel.UiEvent>() {

    override val viewModel: DirectDebitsListViewModel by viewModel {
        // The cast throws if the "BUNDLE_ACCOUNT" extra is missing or is not an Account, and it
        // runs only when the view model is first accessed.
        val account = intent.getSerializableExtra("BUNDLE_ACCOUNT") as Account
        parametersOf(account.accountNumber, intent.getStringExtra("BUNDLE_DEEPLINK_TO_DETAIL_ID"))
    }

    /**
     * The same instance is returned on every read of defaultLoadingParams.
     */
    private val config = CodeRange(2)
    override val defaultLoadingParams: CodeRange get() = config

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any read of the detail id extra after this call returns null, so the view model receives
        // the id only if its lambda ran before this point.
        clearDeeplinkId()
        binding?.root?.let {
            setupNavigationToolbar(
                backgroundColor = ColorUtils.getSecondaryColor(it)
            )
        }
        binding?.header?.toolbar?.title = ""
    }

    private fun clearDeeplinkId() {
        intent.removeExtra("BUNDLE_DEEPLINK_TO_DETAIL_ID")
    }

    override val layoutId: Int = R.layout.activity_direct_debits
}
