/*
 * Navigates only while the controller still sits on the expected destination, so a repeated tap or
 * late callback fires no action from elsewhere.
 */
package app.ui.util

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

fun NavController.navigateSafely(
    fromId: Int,
    action: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    then: (() -> Unit)? = null
) {
    val currentDestination = currentDestination
    // With no current destination nothing happens, and then runs only after a navigate.
    if (currentDestination != null && currentDestination.id == fromId) {
        navigate(action, args, navOptions)
        then?.invoke()
    }
}
