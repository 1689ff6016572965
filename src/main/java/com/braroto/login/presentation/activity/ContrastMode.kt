package com.braroto.login.presentation.activity

import android.util.TypedValue
import com.teldelix.widgets.presentation.base.activity.BaseActivity

/**
 * The login screens set their layout after BaseActivity.onCreate has picked the (contrast or
 * default) theme. In contrast mode the status bar is painted with the contrast theme's
 * colorPrimaryDark so it matches the screen; in the default mode the window keeps its colours.
 */
internal fun BaseActivity<*, *, *>.applyContrastMode() {
    if (!isContrastEnabled()) return
    val value = TypedValue()
    if (theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, value, true)) {
        statusBarColor(value.data)
    }
}
