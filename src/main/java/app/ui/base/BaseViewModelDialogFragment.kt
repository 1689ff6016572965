package app.ui.base

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import app.action.BaseViewModel
import app.banking.model.Popup
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import com.teldelix.widgets.presentation.base.activity.BaseActivity

/**
 * DialogFragment counterpart of BaseViewModelFragment, with the same event handling but no bottom
 * sheet theme or background.
 */
abstract class BaseViewModelDialogFragment<T : BaseViewModel<Z, E>, Z : BaseViewModel.UiError, E : BaseViewModel.UiEvent> : DialogFragment() {

    private var cachedViews: HashMap<*, *>? = null
    protected abstract val viewModel: T

    /**
     * This is read in onCreate, so set it before onCreate runs. When false, the subclass must call
     * observeNavigation itself.
     */
    protected var observeOnCreate = true

    open val screenTag: String? = null

    /** The observer through which a dialog that asks for runtime permissions gets their result. */
    open lateinit var permissionObserver: PermissionLifecycleObserver

    /** What such a dialog does with the result; nothing unless it overrides this. */
    open val permissionResultCallback: (Boolean) -> Unit = {}

    open fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // DialogFragment.onDestroyView does not call clearCachedViews, so the map is cleared only
        // here.
        clearCachedViews()
    }


    protected fun observeDialogState() {
        // Uses viewLifecycleOwner, so call it only after the view is created, for example from
        // onViewCreated. Calling it before that throws.
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            state?.apply {
                // Null fields are skipped. When both are set, the dialog is created before being
                // shown or dismissed.
                isShowEmptyState?.apply {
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
     * Handles a boolean event from the view model.
     *
     * @param okAction The value carried by the event.
     */
    protected open fun handleLoading(okAction: Boolean) {
        (activity as? BaseActivity<*, *, *>)?.exitActivity()
    }

    protected open fun onErrorBaseScreenAction(errorNavigation: BaseViewModel.NavigationEvent.BaseScreenEvent? = null) {
        (activity as? BaseActivity<*, *, *>)?.handleFinishNavigation(errorNavigation)
    }

    /**
     * Handles the exit error navigation.
     *
     * @param popup An optional [Popup] object to show. The default value is null.
     */
    protected open fun onErrorExitAction(popup: Popup? = null) {
        (activity as? BaseActivity<*, *, *>)?.showInfoPopup(popup)
    }

    /**
     * Handles the scenario when an error occurs, but the error is not explicitly handled.
     *
     * @param popup An optional [Popup] object to display an error action popup. The default value is null.
     */
    protected fun onErrorNotHandled(popup: Popup? = null) {
        (activity as? BaseActivity<*, *, *>)?.showActionPopup(popup)
    }

    protected fun onErrorPreviousScreenAction(popup: Popup? = null) {
        (activity as? BaseActivity<*, *, *>)?.showPopup(popup)
    }

    /**
     * This function calls the `navigateToStart()` method from the `BaseActivity` class.
     */
    private fun navigateBack() {
        (activity as? BaseActivity<*, *, *>)?.navigateToStart()
    }

    /**
     * Observes navigation events from the [viewModel] and triggers corresponding actions.
     *
     * The function performs different actions based on the type of [BaseViewModel.NavigationEvent]
     * received from the ViewModel.
     *
     * 1. [BaseViewModel.NavigationEvent.ExitEvent]: Calls `onErrorExitAction()`.
     *
     * 2. [BaseViewModel.NavigationEvent.PreviousScreenEvent]: Calls `onErrorPreviousScreenAction()`.
     *
     * 3. [BaseViewModel.NavigationEvent.BaseScreenEvent]: Calls `onErrorBaseScreenAction()`.
     *
     * 4. [BaseViewModel.NavigationEvent.TimeoutEvent]: Calls `navigateBack()`.
     *
     * 5. For other unhandled navigation events, it calls `onErrorNotHandled()`.
     */
    protected fun observeNavigation() {
        // Events with null content are ignored. Only the base screen handler receives the event
        // itself; every other handler gets its default null argument.
        viewModel.navigationEvents.observe(this) { event ->
            event.content?.let {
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

    /**
     * Observes the boolean events of the view model and triggers corresponding actions based on them.
     *
     * The function observes [viewModel.booleanEvents] and performs different actions depending on the
     * content of the received event.
     *
     * If the content is `true`, it calls `handleLoading(true)`.
     *
     * If the content is `false`, it calls `handleLoading(false)`.
     *
     * If the content is `null`, it does nothing.
     */
    protected fun observeLoadingState() {
        viewModel.booleanEvents.observe(this) { event ->
            event?.content?.apply {
                // The base handleLoading calls exitActivity for both true and false. Override it
                // to act on the value.
                handleLoading(this)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers use the fragment as owner, so they outlive view recreation. If viewModel
        // is still uninitialised, nothing is observed and only a log line remains.
        try {
            observeLoadingState()
            if (observeOnCreate) {
                observeNavigation()
            }
        } catch (e: UninitializedPropertyAccessException) {
            // The tag is the same one BaseViewModelFragment logs under.
            Log.e("BaseViewModelFragment", e.message)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, with screenTag null unless overridden.
        viewModel.registerScreenEvent(screenTag)
    }
}
