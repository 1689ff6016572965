/*
 * Passes the launching intent, and any later one, to the view model. The activity closes as soon
 * as the view model's handled data emits, whatever value it carries.
 */
package com.braroto.bancamovil.presentation.activities

import android.content.Intent
import android.os.Bundle
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.action.BaseViewModel as UiContract
import app2app.ui.DeeplinkViewModel

class DeeplinkActivity : BaseActivity<DeeplinkViewModel, UiContract.UiError, UiContract.UiEvent>() {

	override val viewModel: DeeplinkViewModel by viewModel()
	private var deeplinkHandled = false

	override fun isOrientationLocked(): Boolean {
		return deeplinkHandled
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel.getDeeplinkHandled().observe(this,
			{ finish() })
		val intent = intent
		viewModel.handleIntent(intent)
	}

	public override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		if (intent != null) {
			viewModel.handleIntent(intent)
		} else {
			finish()
		}
	}

	override fun initView() {}
}
