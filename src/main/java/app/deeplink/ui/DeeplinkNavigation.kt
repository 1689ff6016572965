@file:JvmName("DeeplinkNavigation")

package app.deeplink.ui

import com.braroto.core2.deeplinks.DeeplinkUri

/**
 * Hands the deeplink's uri to the controller and processes the event it resolves to, as
 * [DeeplinkNavigationKt.navigate] does; true when the event was dispatched.
 */
fun DeeplinkUri.Deeplink.navigate(deeplinkController: DeeplinkController): Boolean =
    DeeplinkNavigationKt.navigate(this, deeplinkController)

/**
 * The same navigation called with the deeplink as its first argument, as the view models that
 * import it unqualified write it.
 */
@JvmName("navigateDeeplink")
fun navigate(deeplink: DeeplinkUri.Deeplink, deeplinkController: DeeplinkController): Boolean =
    deeplink.navigate(deeplinkController)
