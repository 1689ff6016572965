package app.deeplink.ui

/**
 * The kind of deep link DeeplinkNavigator builds: it decides the prefix after the host
 * (android_navigation/, operacion/, or none for Base).
 */
sealed class NavigationType {
    object Android : NavigationType()
    object Operation : NavigationType()
    object Base : NavigationType()
}
