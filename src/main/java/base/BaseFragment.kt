package base

import app.ui.base.BaseFragment2

/**
 * The full-screen fragment bound to a view model, under the name the flat-rate success and
 * confirmation screens import: it is [BaseFragment2] (as app.deeplink.ui.BaseFragment is).
 */
typealias BaseFragment<T, Z, E> = BaseFragment2<T, Z, E>
