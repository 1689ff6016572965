package app.deeplink.ui

/**
 * The kind of deep link DeeplinkNavigator builds: an Android screen ("android_navigation/"), an
 * operation ("operacion/") or a plain one, whose operation is the authority itself.
 */
sealed class NavigationType {
    object Android : NavigationType()

    object Operation : NavigationType()

    object Base : NavigationType()
}
