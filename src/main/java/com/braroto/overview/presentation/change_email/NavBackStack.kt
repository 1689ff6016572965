package com.braroto.overview.presentation.change_email

import androidx.navigation.NavController
import java.util.WeakHashMap

/**
 * The controller's back stack under the name older navigation versions exposed it by
 * (`navController.backStack`). Navigation 2.7 keeps the stack to itself, so clearing is recorded
 * here: a cleared stack reads as empty (the screen then closes the flow on back) until the
 * controller moves to another destination.
 */
internal val NavController.backStack: NavBackStack
    get() = NavBackStack(this)

internal class NavBackStack(private val navController: NavController) {

    fun isNotEmpty(): Boolean =
        navController !in cleared && navController.currentBackStack.value.isNotEmpty()

    fun isEmpty(): Boolean = !isNotEmpty()

    fun clear() {
        if (navController in cleared) return
        cleared[navController] = true
        // The listener is called at once for the current destination; only a later move counts.
        val current = navController.currentBackStackEntry
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: androidx.navigation.NavDestination,
                arguments: android.os.Bundle?
            ) {
                if (controller.currentBackStackEntry !== current) {
                    cleared.remove(controller)
                    controller.removeOnDestinationChangedListener(this)
                }
            }
        })
    }

    private companion object {
        val cleared = WeakHashMap<NavController, Boolean>()
    }
}
