/*
 * Gives activities a toolbar that is set up on every call to the layout-resource setContentView
 * overload: the subclass supplies the toolbar view id, the view is looked up and installed as the
 * support action bar, and taps on the home/up item go to the subclass's onToolbarHomeClicked.
 */
package com.braroto.overview.presentation.overview.activities

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.action.BaseViewModel

abstract class BaseActivityWithToolbar<T : BaseViewModel<Z, E>, Z : BaseViewModel.UiError, E : BaseViewModel.UiEvent> : BaseActivity<T, Z, E>() {

    var navigateUpEnabled: Boolean = false
    lateinit var toolbarView: Toolbar

    override fun isToolbarEnabled(): Boolean = navigateUpEnabled

    abstract fun getToolbarId(): Int

    /**
     * Only the layout-id overload is overridden, so content set from a View skips initToolbar and
     * leaves toolbarView uninitialized.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initToolbar()
    }

    open fun initToolbar(): Toolbar {
        toolbarView = findViewById(getToolbarId())
        setSupportActionBar(toolbarView)
        return toolbarView
    }

    /**
     * Returning true for android.R.id.home marks the event as consumed, so the base class never
     * gets the up action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onToolbarHomeClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    abstract fun onToolbarHomeClicked()
}
