package notification

import app.login.result.WeltaNexState

/**
 * Login state asking to show the page of a notification inside the app (not in the browser).
 */
class LoadNotificationUrl(val url: String) : WeltaNexState()
