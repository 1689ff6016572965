package app.ui.base

import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import resources.R

abstract class BaseDialogFragment : DialogFragment() {
    private var cachedViews: HashMap<*, *>? = null

    /**
     * The toolbar is styled only when the host is a BaseActivity, but the navigation listener
     * below is set in every case. backIcon falls back to R.drawable.ic_back.
     */
    fun setupDialogToolbar(
        toolbar: Toolbar,
        title: String? = null,
        backgroundColor: Int? = null,
        textColor: Int? = null,
        backIcon: Drawable? = null,
        onBackClick: (() -> Unit)? = null
    ) {
        (activity as? BaseActivity<*, *, *>)?.setupToolbar(
            toolbar,
            title,
            backgroundColor,
            textColor,
            backIcon ?: ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)
        )
        // dismiss() runs only when no onBackClick is passed. A callback replaces it entirely.
        toolbar.setNavigationOnClickListener {
            onBackClick?.let {
                it()
            } ?: dismiss()
        }
    }

    /** [setupDialogToolbar] under the name the dialogs call it by (back dismisses the dialog). */
    fun setupToolbar(
        toolbar: Toolbar,
        title: String? = null,
        backgroundColor: Int? = null,
        textColor: Int? = null,
        backIcon: Drawable? = null
    ) = setupDialogToolbar(toolbar, title, backgroundColor, textColor, backIcon)

    /** The toolbar with a [title] and [closeBtn] as its back arrow, which runs [listener]. */
    fun setupToolbar(toolbar: Toolbar, title: String?, closeBtn: Drawable?, listener: () -> Unit) =
        setupDialogToolbar(toolbar, title, backIcon = closeBtn, onBackClick = listener)

    /** The toolbar with [navigationIcon] as its back arrow, which runs [onNavigationPressed]. */
    fun setupToolbar(toolbar: Toolbar, navigationIcon: Drawable?, onNavigationPressed: () -> Unit) =
        setupDialogToolbar(toolbar, backIcon = navigationIcon, onBackClick = onNavigationPressed)

    /**
     * The toolbar with the usual back arrow (which dismisses) and [rightIcon] at its end, which
     * runs [onRightIconPressed].
     */
    fun setupToolbar(toolbar: Toolbar, onRightIconPressed: () -> Unit, rightIcon: Drawable?) {
        setupDialogToolbar(toolbar)
        toolbar.menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "").apply {
            icon = rightIcon
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                onRightIconPressed()
                true
            }
        }
    }

    open fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
