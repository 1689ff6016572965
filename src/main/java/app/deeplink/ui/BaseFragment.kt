package app.deeplink.ui

import app.ui.base.BaseFragment2

/**
 * The full-screen fragment bound to a view model, under the name the deferral and IxviRex screens
 * import: it is [BaseFragment2].
 */
typealias BaseFragment<T, Z, E> = BaseFragment2<T, Z, E>
