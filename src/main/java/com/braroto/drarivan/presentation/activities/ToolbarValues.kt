package com.braroto.drarivan.presentation.activities

import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity

/**
 * Sets up the navigation toolbar with the given title and, when given, its text color. A click on
 * the navigation icon runs onStartNavigationIconClick instead of the default back handling.
 */
internal fun BaseNavigationActivity<*, *, *>.showToolbarWithValues(
    textMessage: String,
    textColor: Int? = null,
    onStartNavigationIconClick: (() -> Unit)? = null
) {
    setupNavigationToolbar(
        title = textMessage,
        textColor = textColor,
        toolbarBackPressed = onStartNavigationIconClick?.let { onClick -> { _: Unit -> onClick() } }
    )
}
