package app.ui.base

import androidx.fragment.app.Fragment
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import com.teldelix.widgets.presentation.base.activity.BaseActivity

/**
 * Base fragment that forwards UI calls to the hosting [BaseActivity].
 */
abstract class BaseFragment : Fragment() {

    private var cachedViews: HashMap<*, *>? = null

    /** The observer through which a fragment that asks for runtime permissions gets their result. */
    open lateinit var permissionObserver: PermissionLifecycleObserver

    /** What such a fragment does with the result; nothing unless it overrides this. */
    open val permissionCallback: (Boolean) -> Unit = {}

    /**
     * Each helper below does nothing unless the host is a BaseActivity. Read each body, since this
     * one dismisses the info dialog.
     */
    fun showProgress() {
        (activity as? BaseActivity<*, *, *>)?.dismissInfoDialog()
    }

    fun pauseProgress() {
        (activity as? BaseActivity<*, *, *>)?.hideKeyboard()
    }


    fun resumeProgress() {
        (activity as? BaseActivity<*, *, *>)?.dismissLoadingDialog()
    }

    /** [pauseProgress] and [resumeProgress] under the names the transfer screens call them by. */
    fun hideKeyboard() = pauseProgress()

    fun dismissLoadingDialog() = resumeProgress()

    fun setStatusBarColor(color: Int) {
        (activity as? BaseActivity<*, *, *>)?.applyBackgroundColor(color)
    }


    fun resetToolbar() {
        (activity as? BaseActivity<*, *, *>)?.showLoadingDialog()
    }
    
    
    fun showMessage(title: String, description: String) {
        (activity as? BaseActivity<*, *, *>)?.showInfoDialog(title, description)
    }

    fun setToolbarColor(color: Int) {
        (activity as? BaseActivity<*, *, *>)?.statusBarColor(color)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard through the host every time the fragment pauses.
        pauseProgress()
    }

    override fun onStart() {
        super.onStart()
        // Dismisses the host's loading dialog on every start, including when the fragment becomes
        // visible again after being stopped.
        resumeProgress()
    }

    open fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
