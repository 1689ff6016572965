/*
 * Runs the shared login screen flow by turning navigation events from the view model into started
 * activities. onCreate subscribes to the UI state and to the view model's contentEvents, and each
 * event is passed to dispatchNavigation. dispatchNavigation picks an intent from the injected
 * IntentFactory by the event's type and sometimes finishes this activity. onStart sends screen
 * size and density to the view model, and onResume asks it to check fingerprint readiness.
 * Subclasses supply PIN navigation, dialog handling, tab selection and the callback that
 * showBiometricPrompt uses.
 */
package com.braroto.login.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import biometric.BiometricPromptHelper
import app.ui.util.openUrlInBrowser
import com.braroto.bancamovil.android_ui_core.presentation.adobeTarget.AdobeTargetActivity
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import links.LinkNavigation
import app.loading.CodeRange
import app.login.result.LoginResult
import app.login.result.WeltaNexState
import app.login.result.WeltaNexViewModel
import app.media.IntentFactory
import app.login.overview.OpenApp2AppErrorUrl as OpenLinkNotification
import app.login.overview.SecurePayment as LoadNotificationUrl
import app.login.overview.AdvertisingWebView as ShowAdvertising
import app.login.overview.App2AppAuth as ShowNotificationsDetail
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R
import app.date.UiHelper

abstract class GenericLoginActivity : BaseActivity<WeltaNexViewModel, WeltaNexState, LoginResult>(), ViewPager.OnPageChangeListener {

    /**
     * Built lazily on first read, with the intent's CHECK_DEEPLINK flag as its Koin parameter; a
     * missing extra gives false.
     */
    private val viewModelLazy = viewModel<WeltaNexViewModel> {
        parametersOf(intent.getBooleanExtra("CHECK_DEEPLINK", false))
    }

    /**
     * Resolved from Koin only when navigator is first read.
     */
    private val navigatorLazy = inject<IntentFactory>()

    override val defaultLoadingParams: CodeRange = CodeRange(3)

    // Goes on to the overview once the Adobe Target screen returns
    private val adobeTargetLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.showOverview() }

    /**
     * The first read creates the view model, so the intent must already be set by then.
     */
    override val viewModel: WeltaNexViewModel
        get() = viewModelLazy.value

    val navigator: IntentFactory
        get() = navigatorLazy.value

    override fun checkSession() {
    }

    /**
     * Open so subclasses can add their own observers; those overrides should call super, or
     * navigation events stop being dispatched.
     */
    open fun observeNavigation() {
        viewModel.contentEvents.observe(this, Observer { navigation ->
            dispatchNavigation(navigation.getContentIfNotHandled())
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeUiState()
        observeNavigation()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the view model gets the current size and density again after the
        // activity comes back.
        val deviceDensity = UiHelper.getDeviceDensity(this)
        val screenSize = UiHelper.getScreenSize(this)
        viewModel.setDeviceInfo(screenSize, deviceDensity)
        observeUiState()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Besides WeltaNexState cases, this also matches link events and the aliased overview types.
     * Branches that use ?.apply or ?.let start nothing when the factory returns null.
     */
    private fun dispatchNavigation(navigation: WeltaNexState) {
        when (navigation) {
            is WeltaNexState.LoginRequired -> startActivity(navigator.createHomeIntent(this))
            is WeltaNexState.Overview -> {
                startActivity(navigator.createNotificationIntent(navigation.overviewParamsVO.selectedTabId, navigation.overviewParamsVO.urlAd))
                // This activity stays in the back stack unless the overview parameters ask for it
                // to close.
                if (navigation.overviewParamsVO.shallClose) {
                    finish()
                }
            }
            is WeltaNexState.WeltaNexActivity -> navigator.createEditIntent(this, true, navigation.needHelp)?.apply {
                startActivity(this)
            }
            is LinkNavigation.External.OpenLinkEvent -> startActivity(navigator.createUriIntent(navigation.uri))
            is WeltaNexState.ForceChangePin -> navigateToAuth(navigation)
            is WeltaNexState.Dialog -> handleDialog(navigation)
            is WeltaNexState.WeltaNexCompleted -> navigator.createSettingsIntent(this)?.apply {
                startActivity(this)
            }
            is ShowAdvertising -> {
                // The screen after the advertisement depends on the next state: the overview
                // intent for Overview, the PIN select intent for ForceChangePin, and null for any
                // other state. createWithExtras then combines that intent with the advertising
                // map.
                val intent = when (val destination = navigation.next) {
                    is WeltaNexState.Overview -> navigator.createNotificationIntent(destination.overviewParamsVO.selectedTabId, destination.overviewParamsVO.urlAd)
                    is WeltaNexState.ForceChangePin -> navigator.createSelectIntent(destination.pin)
                    else -> null
                }
                startActivity(navigator.createWithExtras(navigation.advertisingMap, intent))
            }
            is ShowNotificationsDetail -> navigator.createDetailIntent(this, navigation.data)?.let {
                // This activity finishes only if a detail intent was built.
                startActivity(it)
                finish()
            }
            is LoadNotificationUrl -> startActivity(navigator.createShareIntent(this, navigation.data, navigation.closeApp))
            is OpenLinkNotification -> this.openUrlInBrowser(navigation.url)
            is WeltaNexState.LoadAdobeTarget -> {
                // Started through adobeTargetLauncher rather than startActivity, so the overview
                // is shown once the Adobe Target screen returns.
                val activity = Intent(this, AdobeTargetActivity::class.java)
                activity.putExtra("BUNDLE_TARGET", navigation.adobeTarget)
                adobeTargetLauncher.launch(activity)
            }
        }
    }

    abstract fun navigateToAuth(navigation: WeltaNexState.ForceChangePin)

    abstract fun selectTab(v: View)

    abstract fun getBiometricCallback(): BiometricPromptHelper.Callback

    fun navigateToError(incorrectPin: Boolean, showHelp: Boolean) {
        // The view model is called before the error screen opens. Nothing starts if the factory
        // returns no intent.
        viewModel.doNothing()
        navigator.createViewIntent(this, incorrectPin, showHelp)?.apply {
            startActivity(this)
        }
    }

    abstract fun handleDialog(navigation: WeltaNexState.Dialog)

    /**
     * The prompt is bound to the given crypto object. Its negative button is labelled for PIN
     * access, and it is set to show the PIN on negative. Results go to the subclass callback.
     */
    fun showBiometricPrompt(cryptoObject: BiometricPrompt.CryptoObject) {
        BiometricPromptHelper.Builder().apply {
            setActivity(this@GenericLoginActivity)
            setTitle(getString(R.string.login_fingerprint_access))
            setDescription(getString(R.string.fingerprint_dialog_description_login))
            setNegativeButton(getString(R.string.accessibility_acceso_pin))
            setShowPinOnNegative(true)
            setCryptoObject(cryptoObject)
            setCallback(getBiometricCallback())
        }.show()
    }

    override fun onPopupDismissed() {
        // Closing the popup leaves the app rather than returning to this screen.
        exitApp()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a fingerprint change made outside the app is checked when the
        // user returns.
        viewModel.checkFingerprintReady()
    }
}
