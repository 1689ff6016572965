package com.braroto.bancamovil.presentation.activities

import com.teldelix.widgets.presentation.base.activity.BaseActivity

/**
 * Window setup of the start screen, run right after BaseActivity.onCreate: the screen has no
 * toolbar and no layout of its own, so the window is laid out full screen behind a transparent
 * status bar (showFullScreenMode also hides the action bar). Dark system bar icons are kept, so
 * the status bar stays readable over the light Braroto2 background.
 */
internal fun BaseActivity<*, *, *>.configureActivity() {
	showFullScreenMode(lightIcons = false)
}
