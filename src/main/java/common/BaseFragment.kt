package common

import app.ui.base.BaseFragment2

/** The full-screen fragment bound to a BaseViewModel, under the name the account personalisation uses. */
typealias BaseFragment<T, Z, E> = BaseFragment2<T, Z, E>
