package extensions

import android.os.Bundle
import androidx.navigation.NavController
import app.ui.util.navigateSafely as navigateFrom

/**
 * Navigates to [toId] (a destination or an action) only while [fromId] is the current destination,
 * as app.ui.util's navigateSafely does, under the argument names the receipt screens pass; callers
 * that pass them by position (the loan editor) give the target first.
 */
fun NavController.navigateSafely(toId: Int, fromId: Int, args: Bundle? = null) =
    navigateFrom(fromId, toId, args)
