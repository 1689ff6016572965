package util

import android.app.Activity

/**
 * Restarts a screen from scratch with the intent that opened it, e.g. after the user comes back
 * from the system settings, so everything is read again.
 */
object ActivityRestarter {
    fun restart(activity: Activity) {
        val intent = activity.intent
        activity.finish()
        activity.overridePendingTransition(0, 0)
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }
}
