/*
 * Shows the login error screen, whose single button opens the view intent with both flags false
 * and then closes this screen. The toolbar is enabled only when the launching intent carried a
 * DEEP_LINK Uri. That flag is read before the base setup runs.
 */
package com.braroto.login.presentation.activity

import android.net.Uri
import android.os.Bundle
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import com.google.android.material.button.MaterialButton
import app.media.IntentFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R
import app.action.BaseViewModel

class LoginErrorActivity : BaseActivity<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    /**
     * Uses the generic base view model here, since this screen only needs loading control.
     */
    private val viewModelLazy = viewModel<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>>()

    override val viewModel: BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>
        get() = viewModelLazy.value

    override fun onPopupDismissed() {
        onStart()
    }

    override fun checkSession() {
    }

    override fun isToolbarEnabled() = hasDeepLink

    private val navigatorLazy = inject<IntentFactory>()

    val navigator: IntentFactory
        get() = navigatorLazy.value

    /**
     * Stays false until onCreate finds a DEEP_LINK extra.
     */
    private var hasDeepLink: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before the base setup, which picks the theme and toolbar by isToolbarEnabled.
        val deepLinkUri = intent.getParcelableExtra<Uri>("DEEP_LINK")
        hasDeepLink = deepLinkUri != null
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_error)
        // Clears any loading indicator, because this screen does no loading of its own.
        viewModel.setLoading(false)

        findViewById<MaterialButton>(R.id.login_button).setOnClickListener { navigateToLogin() }
    }

    private fun navigateToLogin() {
        // Both flags are false here. This screen finishes only if the factory returned an intent,
        // so a null leaves the user on the error screen.
        navigator.createViewIntent(this, false, false)?.apply {
            startActivity(this)
            finish()
        }
    }
}
