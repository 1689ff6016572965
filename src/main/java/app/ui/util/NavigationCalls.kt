@file:JvmName("NavigationCalls")

package app.ui.util

import android.os.Bundle
import androidx.navigation.NavController

/**
 * navigateSafely with the controller as first argument, the form the screens call it in: navigates
 * with action only while the controller's current destination is fromId.
 */
fun navigateSafely(navController: NavController, fromId: Int, action: Int, args: Bundle? = null) =
    navController.navigateSafely(fromId, action, args)
