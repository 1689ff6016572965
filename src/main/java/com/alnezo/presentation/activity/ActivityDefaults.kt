package com.alnezo.presentation.activity

import com.teldelix.widgets.presentation.base.activity.BaseActivity

/**
 * The permission screens are shown without a toolbar: the action bar is hidden and the window
 * draws the status bar background with the theme's colour.
 */
internal fun BaseActivity<*, *, *>.setupBaseDefaults() {
    hideActionBar()
    statusBarColor()
}
