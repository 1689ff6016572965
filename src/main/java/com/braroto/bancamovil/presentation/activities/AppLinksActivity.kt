/*
 * Hands every link intent to the view model, both the one that launches the activity and any later
 * one delivered to it. It then acts on the view model's handled flag: true starts the login check
 * and false closes the activity.
 */
package com.braroto.bancamovil.presentation.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.action.BaseViewModel as UiContract
import app2app.ui.App2AppViewModel

class AppLinksActivity : BaseActivity<App2AppViewModel, UiContract.UiError, UiContract.UiEvent>() {

    override val viewModel: App2AppViewModel by viewModel()

    private var sessionChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleIntent reads the activity's intent property, so replacing it here makes the new
        // link be handled instead of the one that first started the activity.
        setIntent(intent)
        handleIntent()
    }

    override fun isOrientationLocked(): Boolean = sessionChecked

    private fun handleIntent() {
        viewModel.handleDeeplink(intent)

        // One observer at a time: the one of an earlier link goes before the new link's is added.
        viewModel.getDeeplinkHandled().removeObservers(this)
        viewModel.getDeeplinkHandled().observe(this, Observer {
            if (it) {
                viewModel.checkLoggedIn()
            } else {
                finish()
            }
        })
    }

    override fun initView() {}
}
