/*
 * Handles the mailbox deep link. createDeeplinkMatchers registers its one pattern, and uriMatcher
 * then returns that pattern's code. On a match, the mailbox activity is started from whichever
 * activity is current.
 */
package app.mailbox.deeplink

import app.deeplink.ui.DeeplinkConf
import app.deeplink.ui.DeeplinkManager
import app.deeplink.ui.DeeplinkRequest
import app.deeplink.ui.DeeplinkScreen
import app.overview.AppIntentHelper
import app.session.ActivityTracker

/**
 * The mailbox deep link (android_navigation/buzon, as DeeplinkNavigator.navigateInbox builds it):
 * opens the mailbox from the current activity.
 */
class MailboxDeeplinkHandler(
    private val activityProvider: ActivityTracker
) : DeeplinkManager() {

    companion object {
        private const val ANDROID_NAVIGATIONS_HOST = "android_navigation"
        private const val PATH_BUZON = "buzon"
        /**
         * The code the matcher returns for this path, checked again in onDeeplinkEvent.
         */
        private const val MAILBOX_INDEX = 10
    }

    override fun isAllowed(deeplinkEvent: DeeplinkRequest): Boolean = true

    /**
     * Registered with DeeplinkScreen.SESSION as its only screen.
     */
    override fun createDeeplinkMatchers(): List<DeeplinkConf> =
        listOf(DeeplinkConf(ANDROID_NAVIGATIONS_HOST, PATH_BUZON, MAILBOX_INDEX, listOf(DeeplinkScreen.SESSION)))

    override fun onDeeplinkEvent(deeplinkEvent: DeeplinkRequest): Boolean {
        if (uriMatcher.match(deeplinkEvent.originUri) == MAILBOX_INDEX) {
            // With no current activity the link is dropped.
            activityProvider.currentActivity?.let { context ->
                context.startActivity(AppIntentHelper.createMailboxIntent(context))
            }
        }
        // Returns true even when nothing matched or nothing started.
        return true
    }
}
