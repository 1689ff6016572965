/*
 * Start screen that reads its launch extras, starts a risk SDK in the background and routes on
 * one-shot states from the startup view model. Those states lead to login, to provisioning when
 * blocked, to the beta screen, or to an error dialog that closes the whole task. Onboarding does
 * not navigate; it asks the view model to check beta and challenge, which emits a further state.
 */
package com.braroto.bancamovil.presentation.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import com.braroto.abancamovil.android_beta_manager.presentation.activities.BetaManagerActivity
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.loading.CodeRange
import app.overview.AppIntentHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.banking.model.Popup
import tas.risk.TasManager
import app.action.BaseViewModel as UiContract
import app2app.ui.StartupViewModel
import app2app.ui.ViewState

class StartActivity : BaseActivity<StartupViewModel, ViewState, UiContract.UiEvent>() {

	/**
	 * The CHECK_DEEPLINK extra, false when it is missing, is passed through Koin as the view
	 * model's constructor parameter.
	 */
	override val viewModel: StartupViewModel by viewModel { parametersOf(intent.getBooleanExtra("CHECK_DEEPLINK", false)) }

	private val initialState = CodeRange(0)

	private var startLogin: Boolean = false
	val isStartLogin: Boolean
		get() = startLogin

	private var loginFlag = false
	override fun isToolbarEnabled(): Boolean = loginFlag

	override val defaultLoadingParams: CodeRange
		get() = initialState

	override fun onCreate(savedInstanceState: Bundle?) {
		// The theme is set before super.onCreate so that views created from then on use it.
		setTheme(R.style.Braroto2)
		super.onCreate(savedInstanceState)
		configureActivity()

		val intent = intent
		val extras = intent.extras
		// A missing bundle or a missing key both give false.
		startLogin = extras?.getBoolean("START_LOGIN", false) ?: false

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

		initTalratia()

		// A null content matches no branch, so nothing happens.
		viewModel.contentEvents.observe(this, Observer { event ->
			when (val content = event.contentIfNotHandled) {
				is ViewState.Continue -> {
					val loginIntent = AppIntentHelper.createLoginIntent(this)

					// START_LOGIN is forwarded to the login screen only when it was true.
					if (isStartLogin)
						loginIntent.putExtra("START_LOGIN", isStartLogin)
					startActivity(loginIntent)

					finish()
				}
				is ViewState.Blocked -> {

					//start provision activity when blocking error
					startActivity(AppIntentHelper.createProvisionIntent(this))
					finish()
				}
				is ViewState.Onboarding -> viewModel.checkBetaAndChallenge()
				is ViewState.Beta -> startActivity(Intent(this, BetaManagerActivity::class.java).also {
					// The Beta state's active value travels as BETA_OPEN; this activity stays open
					// underneath.
					it.putExtra("BETA_OPEN", content.active)
				})
				is ViewState.ChallengeFailed -> {
					showDialogError(
						Popup.TextPopup(
							title = getString(R.string.error_title_default),
							message = getString(R.string.beta_manager_status_error_subtitle)
						)
					) {
						// This runs when the dialog's callback fires. It closes this activity and
						// every activity below it in the task.
						finishAffinity()
					}
				}
			}
		})
	}

	private fun initTalratia() {
		// GlobalScope is not tied to this activity, so SDK initialisation keeps running after
		// finish().
		GlobalScope.launch {
			TasManager.getInstance().initSdk(applicationContext)
		}
	}

	override fun initView() {}
}
