/*
 * Hosts the IxviRex transfer flow in a navigation activity, with its view model resolved through
 * Koin. On creation it sets the toolbar title and starts the inherited UI-state observation. It
 * then watches the transfer result and opens the success screen for it.
 */
package com.braroto.sendmoney_ixvirex.presentation.activity

import android.os.Bundle
import com.braroto.sendmoney_ixvirex.R
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import ixvirex.IxviRexFormViewModel
import app.loading.CodeRange as LoadingParams
import org.koin.androidx.viewmodel.ext.android.viewModel
import transfer.success.SuccessNavigator
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent

class IxviRexActivity : BaseNavigationActivity<IxviRexFormViewModel, UiError, UiEvent>() {

    override val layoutResId = R.layout.activity_hal_cash

    override val defaultLoadingParams = LoadingParams(2)
    override val viewModel: IxviRexFormViewModel by viewModel()

    /**
     * Dismissing a popup moves one step back in the navigation graph.
     */
    override fun onPopupDismissed() {
        navController.navigateUp()
    }

    private fun observeResults() {
        viewModel.transferResultLiveData().observe(this, {
            // getContentIfNotHandled hands out the result only on first delivery, so the success
            // screen is not started twice for one result.
            it?.getContentIfNotHandled()?.let { ixvirexResult ->
                SuccessNavigator.INSTANCE.start(this, ixvirexResult)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavigationToolbar(resources.getString(R.string.ixvirex_title))
        observeUiState()
        observeResults()
    }
}
