@file:JvmName("BrowserCalls")

package app.ui.util

import android.app.Activity

/**
 * openUrlInBrowser with the activity as first argument, the form the list screens call it in; a
 * fragment that is no longer attached passes no activity and nothing opens.
 */
fun openUrlInBrowser(activity: Activity?, url: String) {
    activity?.openUrlInBrowser(url)
}
