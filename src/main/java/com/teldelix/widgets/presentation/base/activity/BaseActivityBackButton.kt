/*
 * Shows the action bar's up arrow when the screen is created and makes tapping it act like the
 * back key, leaving all other menu items to the base class.
 */
package com.teldelix.widgets.presentation.base.activity

import android.os.Bundle
import android.view.MenuItem
import app.action.BaseViewModel

abstract class BaseActivityBackButton<T : BaseViewModel<Z, E>, Z : BaseViewModel.UiError, E : BaseViewModel.UiEvent> :
    BaseActivity<T, Z, E>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no action bar, this step is skipped.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
