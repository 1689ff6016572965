package app.ui.base

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.action.BaseViewModel
import app.banking.model.Popup
import com.teldelix.widgets.presentation.base.activity.BaseActivity

/**
 * Full-screen fragment bound to a BaseViewModel: the fragment form of [BaseViewModelFragment].
 * It sends the screen name on every start, follows the view model's navigation (error) events
 * and boolean events, and shows the host BaseActivity's loading dialog while the view model's
 * loading state asks for it.
 *
 * T is the view model, Z its content events and E its error events (E names the screen's kind of
 * event; the view model may post any UiEvent, as the modality screens' view model does).
 */
abstract class BaseFragment2<T : BaseViewModel<Z, out BaseViewModel.UiEvent>, Z : BaseViewModel.UiError, E : BaseViewModel.UiEvent> :
    BaseFragment(), BackInterceptor {

    /**
     * The view model. Subclasses override either this or [mViewModel]; each one reads the other
     * by default.
     */
    open val viewModel: T
        get() = mViewModel

    open val mViewModel: T
        get() = viewModel

    /** The view model, for the screens that hand it on by a function: [viewModel]. */
    open fun provideViewModel(): T = viewModel

    /** The view model, for the screens that hand it on as their associated one: [viewModel]. */
    open fun getAssociatedViewModel(): T = viewModel

    /** The activity the fragment is attached to, or null while it is detached. */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    /** The screen's accent colour, which a screen sets from its theme once its view exists. */
    protected var colorCode: Int = 0

    /** Sets [colorCode], in the call form the card personalisation screen uses. */
    protected fun applyPrimaryColor(color: Int) {
        colorCode = color
    }

    /**
     * A back press handed to the screen (BaseNavigationActivity asks it as the [BackInterceptor]): true when the
     * activity goes on back, false when the screen took it itself (the upload's screens, which hand back their
     * result and leave); by default it goes on.
     */
    open fun onBackPressed(): Boolean = true

    override fun canGoBack(): Boolean = onBackPressed()

    /** The tag the screen's log lines carry; by default the fragment's class name. */
    open fun getLogTag(): String = javaClass.simpleName

    /** Screen name sent to analytics on every start; null sends nothing. By default [analyticsScreen], else [getTitle]. */
    open val screenName: String?
        get() = analyticsScreen ?: screenNameForTracking ?: getTitle()

    /** The screen name under the name the lock screen gives it; null by default. */
    open val analyticsScreen: String?
        get() = null

    /** The screen name under the name the documents component gives it; null by default. */
    open val screenNameForTracking: String?
        get() = null

    /** The host activity's status bar drawn with its own background (BaseActivity.statusBarColor). */
    protected fun setupStatusBar() {
        (activity as? BaseActivity<*, *, *>)?.statusBarColor()
    }

    /** The screen name, for the screens that give it by a function: [screenName]. */
    open fun screenName(): String? = screenName

    /** The screen's title, which is its screen name unless [screenName] is given; null by default. */
    open fun getTitle(): String? = null

    /**
     * Read in onCreate, so set it before onCreate runs. When false, navigation is observed only if
     * the subclass calls [observeNavigation] or [observeBaseEvents] itself.
     */
    protected var observeOnCreate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment as owner, so they are added once per instance and survive
        // view recreation. If the view model is not ready yet, the exception is logged and no
        // observer is attached.
        try {
            observeLoadingState()
            if (observeOnCreate) {
                observeNavigation()
            }
        } catch (e: UninitializedPropertyAccessException) {
            Log.e("BaseFragment2", e.message.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.registerScreenEvent(screenName)
    }

    /**
     * Observes the loading dialog state, and navigation too when it is not observed yet (that is,
     * when [observeOnCreate] is false). Call it once the view exists, e.g. from onViewCreated.
     */
    protected fun observeBaseEvents() {
        observeDialogState()
        if (!observeOnCreate && !navigationObserved) {
            observeNavigation()
        }
    }

    /** The base state of the screen (loading dialog, and navigation if not observed yet): [observeBaseEvents]. */
    protected fun observeBaseState() = observeBaseEvents()

    /** [observeBaseEvents] under the name the direct-debit screens call it. */
    protected fun observeUiState() = observeBaseEvents()

    /** [observeBaseEvents] under the name the insurance detail screen calls it by. */
    protected fun initBaseObservers() = observeBaseEvents()

    /** [observeBaseEvents] under the name the flat rate's detail screen calls it by. */
    protected fun observeCommonEvents() = observeBaseEvents()

    /** [observeBaseEvents] under the name the Syteza send form calls it by. */
    protected fun setupBaseObservers() = observeBaseEvents()

    /** [observeBaseEvents] under the name the direct debit's detail screen calls it by. */
    protected fun observeBaseViewModel() = observeBaseEvents()

    /** [observeBaseEvents] under the name the on/off insurance's detail screen calls it by. */
    protected fun initViewModel() = observeBaseEvents()

    /** [observeBaseEvents] under the name the special purchase's detail screen calls it by. */
    protected fun setupViewModelObservers() = observeBaseEvents()

    /** [observeBaseEvents] under the name the pension plan's contribution screen calls it by. */
    protected fun observeUiEvents() = observeBaseEvents()

    private var navigationObserved = false

    protected fun observeDialogState() {
        // viewLifecycleOwner: only while the view exists; earlier calls throw.
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            state?.apply {
                // Each non-null field is handled on its own: one update can create the dialog and
                // then show or dismiss it.
                loadingParams?.apply {
                    (activity as? BaseActivity<*, *, *>)?.createLoading(this)
                }
                showLoading?.apply {
                    if (this) {
                        (activity as? BaseActivity<*, *, *>)?.showLoadingDialog()
                    } else {
                        (activity as? BaseActivity<*, *, *>)?.dismissLoadingDialog()
                    }
                }
            }
        }
    }

    /**
     * Handles a boolean event from the view model: by default the host activity exits.
     *
     * @param okAction The value carried by the event.
     */
    protected open fun handleLoading(okAction: Boolean) {
        (activity as? BaseActivity<*, *, *>)?.exitActivity()
    }

    protected open fun onErrorBaseScreenAction(errorNavigation: BaseViewModel.NavigationEvent.BaseScreenEvent? = null) {
        (activity as? BaseActivity<*, *, *>)?.handleFinishNavigation(errorNavigation)
    }

    protected open fun onErrorExitAction(popup: Popup? = null) {
        (activity as? BaseActivity<*, *, *>)?.showInfoPopup(popup)
    }

    /** An error no handler above takes: the host shows its generic error. */
    protected fun onErrorNotHandled(popup: Popup? = null) {
        (activity as? BaseActivity<*, *, *>)?.errorNotHandled(popup)
    }

    /** The error that leads to the previous screen: the host shows the popup. */
    protected fun onErrorPreviousScreenAction(popup: Popup? = null) {
        (activity as? BaseActivity<*, *, *>)?.showPopup(popup)
    }

    private fun navigateBack() {
        (activity as? BaseActivity<*, *, *>)?.navigateToStart()
    }

    /**
     * Follows the view model's navigation events: exit, previous screen, base screen and timeout
     * each go to their handler; any other event is an error not handled. Events are taken once.
     */
    protected fun observeNavigation() {
        navigationObserved = true
        viewModel.navigationEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is BaseViewModel.NavigationEvent.ExitEvent -> onErrorExitAction()
                    is BaseViewModel.NavigationEvent.PreviousScreenEvent -> onErrorPreviousScreenAction()
                    is BaseViewModel.NavigationEvent.BaseScreenEvent -> onErrorBaseScreenAction(it)
                    is BaseViewModel.NavigationEvent.TimeoutEvent -> navigateBack()
                    else -> onErrorNotHandled()
                }
            }
        }
    }

    /** Boolean events of the view model go to [handleLoading], each once. */
    protected fun observeLoadingState() {
        viewModel.booleanEvents.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { handleLoading(it) }
        }
    }
}
