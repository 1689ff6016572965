/*
 * Base screen for Activities bound to a ViewModel. onCreate locks the orientation, secures the
 * window in release builds and picks a theme from the contrast flag. It then sets up the action
 * bar and system bars, subscribes to the ViewModel's LiveData streams and builds the loading
 * dialog, and only after that hands off to initView and configureViews. Navigation events go
 * through handleNavigation either to navigateToStart or to a popup helper; every popup helper ends
 * in showDialogError, whose dismiss callback decides what follows. The contrast flag is kept in
 * contrastMode and read again on each onResume, while the session tracker runs between onResume
 * and onPause.
 */
package com.teldelix.widgets.presentation.base.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import analytics.tracking.SessionTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.accessibility.IsContrastEnabled
import app.action.BaseViewModel
import app.banking.model.ActionTarget
import app.banking.model.Popup
import app.banking.model.Result
import app.date.LanguageManager
import app.loading.CodeRange
import app.loading.LoadingDialog
import app.resources.BoolIds
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.StringResources
import app.resources.StyleableRes
import app.session.AppConfig
import app.session.LoginNavigator
import dialogs.InfoDialog
import kotlinx.coroutines.runBlocking
import locale.LocalizedAppCompatDelegate
import org.koin.android.ext.android.inject
import themes.ThemeStyles
import ui.errordialog.ErrorDialogFragment
import ui.errordialog.Event
import usecases.UseCase3

/**
 * Base UI for Activities driven by a [BaseViewModel].
 *
 * Observes the ViewModel's navigation events, UI events, title, action bar visibility
 * and full screen mode, and manages the loading and error dialogs.
 */
abstract class BaseActivity<T : BaseViewModel<Z, out E>, Z : BaseViewModel.UiError, E : BaseViewModel.UiEvent> : AppCompatActivity() {

    /**
     * Read while super.onCreate is still running (observeViewModelEvents), so it must resolve
     * before the subclass's own onCreate code, for example as a lazy or injected property.
     */
    abstract val viewModel: T

    /**
     * Started in onResume and stopped in onPause, so it runs only while the screen is in the
     * foreground.
     */
    private val sessionTracker: SessionTracker by inject()
    /**
     * Run with an empty argument. A Result.Success whose data is true gives contrast mode, while
     * any other result or null data gives false. Protected so subclasses can query it too.
     */
    protected val sessionUseCase: IsContrastEnabled by inject()

    /**
     * Null by default. It is passed to registerScreenEvent in onStart and used as the log tag in
     * resetActivityTitle.
     */
    open val logTag: String? = null

    /**
     * Holds the latest dialog from showDialogError. A new one replaces the reference without
     * dismissing the previous dialog.
     */
    private var errorDialog: ErrorDialogFragment? = null
    /**
     * Null until createLoading runs, so showLoadingDialog and dismissLoadingDialog do nothing
     * before that.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Used by the createLoading call in onCreate, where code 1 selects ThemeStyles.loadingTheme.
     * Override it to change the dialog every screen starts with.
     */
    open val defaultLoadingParams = CodeRange(1)

    /**
     * The contrast value the current theme was built with. onResume compares a fresh read against
     * it.
     */
    private var contrastMode: Boolean = false

    /**
     * Only the most recent info dialog is kept, so dismissInfoDialog closes only that one.
     */
    private var infoDialog: InfoDialog? = null

    private val navigator: LoginNavigator by inject()
    private val buildConfig: AppConfig by inject()
    private val localeProvider: LanguageManager by inject()

    /**
     * Cached so getDelegate hands AppCompat the same wrapped instance on every call.
     */
    private var wrappedDelegate: AppCompatDelegate? = null

    /**
     * Read by applyTheme and setupActionBar during onCreate. Changing it later does not re-theme
     * the screen.
     */
    private var toolbarEnabled: Boolean = true

    /**
     * Has no setter; a screen that may rotate overrides isOrientationLocked instead.
     */
    private var orientationLocked: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before any view setup so the first layout pass already happens in portrait.
        if (isOrientationLocked()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // Force portrait mode
        }
        // This call is process-wide, so every screen of the app stays in light mode, not just this
        // one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Prevent screenshots for release builds
        if (buildConfig.isRelease) {
            // FLAG_SECURE blocks screenshots and screen recording of this window; non-release
            // builds leave it capturable.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        resetActivityTitle()
        // runBlocking holds the main thread until the use case returns, because the value must be
        // known before applyTheme. For example, Success(true) selects a contrast theme and an
        // error result selects a default one.
        contrastMode = runBlocking { (sessionUseCase.run(UseCase3.UseCaseEmpty()) as? Result.Success<*>)?.data as Boolean? ?: false }
        // setTheme only affects views inflated afterwards, so subclasses should set their content
        // in initView or later, not before super.onCreate.
        applyTheme(contrastMode)
        setupActionBar()
        statusBarColor()
        setNormalSystemUi()
        // Observers use this Activity as lifecycle owner, so events are delivered only while the
        // screen is at least started.
        observeViewModelEvents()
        createLoading()
        // initView runs before configureViews; both run after the theme, action bar and loading
        // dialog exist.
        initView()
        configureViews()
    }

    /**
     * Whether the screen closes itself once a flow it was in ends (the error popup of a finished
     * session has been dismissed). Screens opened by other apps keep themselves open.
     */
    open var autoFinish: Boolean = true

    /**
     * Sets up the views that depend on the screen's configuration. Runs right after [initView],
     * at the end of onCreate. Nothing by default.
     */
    open fun configureViews() {}

    /**
     * Sets up the screen's own views. Runs at the end of onCreate, once the theme, the action bar
     * and the loading dialog are in place. Nothing by default.
     */
    open fun initView() {}

    /**
     * For a screen that sets its own content view after onCreate's base setup: sets up the action
     * bar again, now that the screen's views are in place.
     */
    fun setUpBaseViews() = setupActionBar()

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its window.
        dismissLoadingDialog()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The action bar's up arrow behaves exactly like the system back button.
                onBackPressed()
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        // Stopped before the base pause so tracking ends while this screen is still the active
        // one.
        sessionTracker.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The session check runs on every return to the screen, before tracking restarts.
        checkSession()
        sessionTracker.start()

        // Check whether the contrast mode has changed
        val isContrastMode = runBlocking { (sessionUseCase.run(UseCase3.UseCaseEmpty()) as? Result.Success<*>)?.data as Boolean? ?: false }
        // The same read as in onCreate. If the setting changed while the screen was away (false to
        // true, say), recreate runs onCreate again with the new theme.
        if (contrastMode != isContrastMode) {
            recreate() // Recreate the activity if the mode has changed
        }
    }

    override fun onStart() {
        super.onStart()
        // A subclass hook that runs on every start, ahead of the screen event, which is reported
        // with logTag (null unless overridden).
        onSessionStart()
        viewModel.registerScreenEvent(logTag)
    }

    override fun getDelegate(): AppCompatDelegate {
        // AppCompat may ask for the delegate before onCreate. The locale is fetched once per
        // instance, so a language change applies only to screens created afterwards.
        if (wrappedDelegate == null) {
            val delegate = super.getDelegate()
            val locale = localeProvider.getActualLocale()
            wrappedDelegate = LocalizedAppCompatDelegate(delegate, locale)
        }
        return wrappedDelegate!!
    }

    fun showPopup(popup: Popup?) {
        // Closing this popup calls onPopupDismissed, which subclasses override to react.
        showDialogError(popup) {
            onPopupDismissed()
        }
    }

    /**
     * Shows a popup whose closing runs the given action (nothing by default), where showPopup
     * hands the closing to onPopupDismissed.
     */
    fun showActionPopup(popup: Popup? = null, onAction: () -> Unit = {}) {
        showDialogError(popup) {
            onAction()
        }
    }

    open fun navigateToStart() {
        // Used for TimeoutEvent and open to subclasses that start elsewhere.
        navigator.showWelcome(this)
    }

    fun isContrast(): Boolean {
        return contrastMode
    }

    open fun isOrientationLocked(): Boolean {
        return orientationLocked
    }

    open fun isToolbarEnabled(): Boolean {
        return toolbarEnabled
    }

    /**
     * Handles a UI navigation event
     *
     * override this method if your ViewModel has events by itself
     */
    open fun handleNavigation(navigation: BaseViewModel.NavigationEvent) {
        // Exit errors log the user out when their popup closes, previous-screen errors go to
        // onPopupDismissed, base-screen errors restart the task, and timeouts go straight to the
        // start screen.
        when (navigation) {
            is BaseViewModel.NavigationEvent.ExitEvent -> showInfoPopup(navigation.error.toErrorPopup())
            is BaseViewModel.NavigationEvent.PreviousScreenEvent -> showPopup(navigation.error.toErrorPopup())
            is BaseViewModel.NavigationEvent.BaseScreenEvent -> handleFinishNavigation(navigation)
            is BaseViewModel.NavigationEvent.TimeoutEvent -> navigateToStart()
            else -> {
                // Any other event shows an error dialog built from a null popup, and closing it
                // logs out.
                errorNotHandled()
            }
        }
    }

    /**
     * Handles a UI event
     *
     * override this method if your ViewModel has events by itself
     */
    open fun handleEvent(event: Event<BaseViewModel.UiState>) {
        // Only an IdleState content sends the user to login; any other state is ignored.
        if (event.getContentIfNotHandled() is BaseViewModel.UiState.IdleState) {
            navigator.login(this, true)
        }
    }

    internal fun hideKeyboard() {
        val view = currentFocus
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Returns null when no loading dialog exists, Unit otherwise.
     */
    fun dismissLoadingDialog(): Unit? = loadingDialog?.let {
        if (it.isShowing) {
            loadingDialog?.dismiss()
        }
    }

    open fun hideActionBar(): Unit? = supportActionBar?.hide()

    fun setupActionBar() {
        if (isToolbarEnabled()) {
            // The toolbar title comes only from this intent extra; without it the title is hidden
            // rather than left as the activity label.
            if (intent.hasExtra("ARG_TOOLBAR_TITLE")) {
                supportActionBar?.setDisplayShowTitleEnabled(true)
                supportActionBar?.setTitle(intent.getStringExtra("ARG_TOOLBAR_TITLE"))
            } else {
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
            // The up arrow is shown whenever the toolbar is enabled, whatever the title.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    fun isContrastEnabled() : Boolean =
        contrastMode

    fun exitActivity() {
        finish()
        // The screen finishes first, then the navigator performs the logout with this context.
        navigator.logout(this)
    }

    fun resetActivityTitle() {
        try {
            val info = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            // labelRes 0 means the manifest entry has no label of its own, and then the current
            // title is kept.
            if (info.labelRes != 0) {
                setTitle(info.labelRes)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing component is only logged and the title stays as it was.
            Log.e(logTag, "Failed to reset activity title")
        }
    }

    open fun applyTheme(isContrast: Boolean) {
        // Four themes cover contrast on or off, each with or without an action bar. For example,
        // contrast with the toolbar disabled gives contrastNoActionBarTheme.
        if (isContrast) {
            // High contrast themes
            if (isToolbarEnabled()) {
                setTheme(StyleableRes.contrastTheme)
            } else {
                setTheme(StyleableRes.contrastNoActionBarTheme)
            }
        } else {
            // Default themes
            if (isToolbarEnabled()) {
                setTheme(StyleableRes.defaultTheme)
            } else {
                setTheme(StyleableRes.defaultNoActionBarTheme)
            }
        }
    }

    fun setErrorDialog(dialog: ErrorDialogFragment?) {
        errorDialog = dialog
    }

    open fun setToolbarEnabled(enabled: Boolean) {
        toolbarEnabled = enabled
    }

    /** Makes the given toolbar the screen's action bar, with the back arrow and no title. */
    fun applyToolbar(toolbar: Toolbar) {
        setupToolbar(toolbar)
    }

    /**
     * Whether a back press is taken by a callback the screen or one of its fragments registered,
     * instead of the default back handling.
     */
    fun isBackHandled(): Boolean = onBackPressedDispatcher.hasEnabledCallbacks()

    /** Shows the back arrow in the action bar, when the screen has one. */
    fun showBackAction() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    fun setNavigationBackIcon(toolbar: Toolbar, backIcon: Drawable? = null) {
        // Without an explicit icon, DrawableIds.backArrow is used.
        val icon = backIcon ?: ContextCompat.getDrawable(this, DrawableIds.backArrow)
        toolbar.navigationIcon = icon
    }

    /** The status bar's colour, under the name that some screens set it by. */
    fun setStatusBarColor(color: Int) = statusBarColor(color)

    fun applyBackgroundColor(backgroundColor: Int) {
        // The action bar and status bar get the same colour so they read as one strip.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(backgroundColor))
        statusBarColor(backgroundColor)
    }

    fun setToolbarBackgroundColor(toolbar: Toolbar, backgroundColor: Int) {
        toolbar.setBackgroundColor(backgroundColor)
        statusBarColor(backgroundColor)
    }

    open fun setActionBarTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    fun setupToolbar(toolbar: Toolbar, title: String? = null, backgroundColor: Int? = null
        , textColor: Int? = null, backIcon: Drawable? = null
    ) {
        // A null title becomes an empty string, so no stale text stays on the toolbar.
        toolbar.title = title ?: ""
        setNavigationBackIcon(toolbar, backIcon)
        if (backgroundColor != null) {
            // The status bar takes the toolbar colour too, through setToolbarBackgroundColor.
            setToolbarBackgroundColor(toolbar, backgroundColor)
        }
        if (textColor != null) {
            toolbar.setTitleTextColor(textColor)
        }
        // After this call supportActionBar refers to this toolbar, so the two display calls below
        // act on it.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** The toolbar with a logo beside its title. */
    fun setupToolbar(toolbar: Toolbar, title: String? = null, logoDrawable: Drawable?) {
        // The logo is set after the shared setup, which leaves the default back icon and no
        // colours.
        setupToolbar(toolbar, title)
        toolbar.logo = logoDrawable
    }

    fun showDialogError(popup: Popup? = null, onDismiss: () -> Unit = {}) {
        // Posted to the UI thread, so ViewModel callbacks on other threads can call it.
        runOnUiThread {
            val dialog = ErrorDialogFragment.create(popup)
            // The caller's callback runs when the dialog closes; this is where every popup helper
            // attaches its follow-up action.
            dialog.onDismissAction = { onDismiss() }
            dialog.show(supportFragmentManager, "ErrorDialogFragment")
            setErrorDialog(dialog)
        }
    }

    fun showFullScreenMode(lightIcons: Boolean = false) {
        val attrs = window.attributes
        val flags = attrs.flags
        val decor = window.decorView
        val sdkInt = Build.VERSION.SDK_INT
        val uiOptions = with(resources.getBoolean(BoolIds.boolDefault)) {
            // Dark icons only when the boolean resource is true, lightIcons is false and the API
            // is 23 or newer. On API 26+ this gives fullscreen layout plus a light status bar and
            // navigation bar, on API 23–25 only the light status bar, and otherwise just the
            // fullscreen layout.
            if (this && !lightIcons && sdkInt >= Build.VERSION_CODES.M) {
                if (sdkInt >= Build.VERSION_CODES.O) {
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                            or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                } else {
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
        decor.systemUiVisibility = uiOptions

        // A transparent status bar lets the content drawn under it show through, and the action
        // bar is hidden to complete full screen.
        window?.statusBarColor = Color.TRANSPARENT
        hideActionBar()
    }

    fun showLoadingDialog(): Unit? = loadingDialog?.let {
        // Does nothing when the dialog does not exist or is already showing, so repeated loading
        // signals are harmless.
        if (!it.isShowing) {
            loadingDialog?.show()
        }
    }

    /**
     * Called when the popup shown by [showPopup] is dismissed
     */
    open fun onPopupDismissed() {}

    open fun onSessionStart() {
        // Empty by default; it runs from every onStart.
        return
    }

    /**
     * Called when the user's session ends while this screen is shown. Nothing by default.
     */
    open fun onSessionEnded() {}

    /**
     * Called when the user's session starts while this screen is shown. Nothing by default.
     */
    open fun onSessionStarted() {}

    internal fun setNormalSystemUi() {
        val decorView = window.decorView
        val sdkInt = Build.VERSION.SDK_INT
        val option = when {
                // The same resource switch as in full screen mode, but without the fullscreen
                // layout flag. For example, true on API 26+ gives light status and navigation
                // bars.
                resources.getBoolean(BoolIds.boolDefault) -> {
                    if (sdkInt >= Build.VERSION_CODES.M) {
                        if (sdkInt >= Build.VERSION_CODES.O) View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        View.SYSTEM_UI_FLAG_VISIBLE
                    }
                }

                else -> View.SYSTEM_UI_FLAG_VISIBLE
            }
        decorView.systemUiVisibility = option
        // Leaving full screen brings the action bar back.
        showActionBar()
    }

    internal fun observeUiState() {
        // onCreate does not call this method, so only screens that call it get loading driven by
        // mutableLoading and loadingState.
        viewModel.mutableLoading.observe(this, { isLoading ->
            when (isLoading) {
                true -> showLoadingDialog()
                false -> dismissLoadingDialog()
            }
        })
        viewModel.loadingState.observe(this, { loadingState ->
            loadingState?.let {
                // A non-null isShowEmptyState rebuilds the dialog first (dismissing the old one),
                // so the showLoading flag that follows applies to the new dialog.
                it.isShowEmptyState?.let { it1 -> createLoading(it1) }
                it.showLoading?.let { showLoading ->
                    if (showLoading) {
                        showLoadingDialog()
                    } else {
                        dismissLoadingDialog()
                    }
                }
            }
        })
    }

    fun showInfoDialog(title: String, description: String) {
        infoDialog = InfoDialog(this, title, description)
        // Not cancelable, so back presses and outside taps leave it open.
        infoDialog?.setCancelable(false)
        infoDialog?.show()
    }

    open fun checkSession() {
        // Runs on every onResume, before the session tracker restarts.
        viewModel.checkSessionExpired()
    }

    open fun showActionBar(): Unit? = supportActionBar?.show()

    fun createLoading(loadingParamsArg: CodeRange = defaultLoadingParams) {
        // Code 2 selects the alternate theme, and every other code, including the default 1,
        // selects ThemeStyles.loadingTheme.
        val theme = when(loadingParamsArg.code) {
            1 -> ThemeStyles.loadingTheme
            2 -> StyleableRes.alternateLoadingTheme
            else -> ThemeStyles.loadingTheme
        }
        // The old dialog is dismissed before the reference is replaced, so a showing one is not
        // left unreachable.
        dismissLoadingDialog()
        loadingDialog = LoadingDialog(this, theme, loadingParamsArg)
        loadingDialog?.apply {
            // requestWindowFeature has to run before setContentView, or Android rejects it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(LayoutRes.loadingDialog)
            setCancelable(false)
        }
    }

    fun statusBarColor(color: Int? = null) {
        // The flag is needed for statusBarColor to take effect. With a null colour (the onCreate
        // call) only the flag is added.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        color?.let {
            window?.statusBarColor = it
        }
    }

    private fun observeViewModelEvents() {
        viewModel.navigationEvents.observe(this, { event ->
            val navigation = event.getContentIfNotHandled()
            // A null content, meaning the event was already handled, is skipped.
            navigation?.let {
                handleNavigation(it)
            }
        })
        viewModel.logoutEvents.observe(this) {
            handleEvent(it)
        }
        viewModel.title2.observe(this) {
            setActionBarTitle(it)
        }
        viewModel.visible.observe(this) {
            if (it) {
                showActionBar()
            } else {
                hideActionBar()
            }
        }
        viewModel.fullScreen.observe(this) {
            if (it) {
                showFullScreenMode()
            } else {
                // Leaving full screen also restores the toolbar colour on both the action bar and
                // the status bar.
                setNormalSystemUi()
                applyBackgroundColor(ContextCompat.getColor(this, ColorRes.toolbarBackground))
            }
        }
    }

    fun dismissInfoDialog(): Unit? = infoDialog?.dismiss()

    fun exitApp() {
        // Opens details with the task cleared, then finishes this screen.
        navigator.showDetails(this, setOf(Intent.FLAG_ACTIVITY_CLEAR_TASK).toList())
        finish()
    }

    fun handleFinishNavigation(navigation: BaseViewModel.NavigationEvent.BaseScreenEvent?) {
        // A null navigation passes a null target to toErrorPopup, which yields a null popup, so a
        // default error dialog is shown.
        showDialogError(navigation?.error.toErrorPopup()) {
            // When the event asks for it, the closing of the popup goes to the navigator's error
            // screen instead of restarting the task at details.
            if (navigation != null && navigation.includeLogoutPopupInBroadcast) {
                navigator.showError(applicationContext, 0)
            } else {
                navigator.showDetails(this, setOf(Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK).toList())
            }
            // With autoFinish set to false, the screen stays open behind whatever the navigator
            // opened.
            if (autoFinish) finish()
        }
    }

    fun showInfoPopup(popup: Popup?) {
        // Closing this popup logs the user out through the ViewModel.
        showDialogError(popup) {
            viewModel.logout()
        }
    }

    fun errorNotHandled(popup: Popup? = null) {
        // Same follow-up as showInfoPopup: closing the dialog logs out, and the popup may be null.
        showDialogError(popup) {
            viewModel.logout()
        }
    }

    /**
     * Maps an error target to the popup shown for it
     */
    open fun ActionTarget?.toErrorPopup(): Popup? = when (this) {
        is ActionTarget.PlainTarget -> popup
        is ActionTarget.HostTarget -> Popup.LinkPopup(popup?.title, getString(StringResources.hostErrorMessage))
        is ActionTarget.DeviceTarget -> Popup.ImagePopup(getString(StringResources.deviceErrorTitle), getString(
            StringResources.deviceErrorMessage))
        else -> this?.popup
    }

}
