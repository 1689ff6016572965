package app.ui.base

import android.os.Bundle
import android.util.Log
import app.action.BaseViewModel
import app.banking.model.Popup
import com.teldelix.widgets.presentation.base.activity.BaseActivity

/**
 * Bottom sheet bound to a BaseViewModel. It takes its theme and window background from
 * BaseBottomSheetFragment.
 */
abstract class BaseViewModelFragment<T : BaseViewModel<Z, out E>, Z : BaseViewModel.UiError, E : BaseViewModel.UiEvent> : BaseBottomSheetFragment() {

    /**
     * This is separate from the parent's private cachedViews. The override below clears only this
     * map, not the parent's.
     */
    private var cachedViews2: HashMap<*, *>? = null
    protected abstract val viewModel: T

    /**
     * This is read in onCreate, so set it before onCreate runs. When false, navigation is observed
     * only if the subclass calls observeNavigation itself.
     */
    protected var observeOnCreate = true

    open val screenTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment as owner, so they are added once per instance and survive
        // view recreation. If viewModel is not initialised yet, the exception is logged and no
        // observer is attached.
        try {
            observeLoadingState()
            if (observeOnCreate) {
                observeNavigation()
            }
        } catch (e: UninitializedPropertyAccessException) {
            Log.e("BaseViewModelFragment", e.message.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first. screenTag is null unless overridden.
        viewModel.registerScreenEvent(screenTag)
    }

    override fun clearCachedViews() {
        cachedViews2?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super.onDestroyView already dispatches to clearCachedViews, so this second call finds
        // the map empty.
        clearCachedViews()
    }

    protected fun observeDialogState() {
        // Uses viewLifecycleOwner, so call it only while the view exists, for example from
        // onViewCreated. Earlier calls throw.
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            state?.apply {
                // Each non-null field is handled on its own. One update can do both, creating
                // first and then showing or dismissing.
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

    protected open fun onErrorExitAction(popup: Popup? = null) {
        (activity as? BaseActivity<*, *, *>)?.showInfoPopup(popup)
    }

    /**
     * Handles the scenario when an error occurs, but the error is not explicitly handled.
     *
     * @param popup An optional [Popup] object to display an error action popup. The default value is null.
     */
    protected fun onErrorNotHandled(popup: Popup? = null) {
        (activity as? BaseActivity<*, *, *>)?.errorNotHandled(popup)
    }

    /**
     * Handles the navigation error that leads to the previous screen.
     *
     * @param popup An optional [Popup] object to show. The default value is null.
     */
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
        // Events with null content are skipped. Only the base screen handler receives the event
        // itself; every other handler is called without arguments, so the host receives a null popup.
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
                handleLoading(this)
            }
        }
    }
}
