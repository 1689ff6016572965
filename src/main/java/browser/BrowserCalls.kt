package browser

import android.app.Activity

/** Opens [url] in the device's browser: the app's browser call (app.ui.util), in the package its callers name. */
fun openUrlInBrowser(activity: Activity?, url: String) = app.ui.util.openUrlInBrowser(activity, url)
