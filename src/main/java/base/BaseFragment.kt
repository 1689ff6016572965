package base

import app.ui.base.BaseFragment2

/**
 * The loan screens' base fragment: the full-screen fragment bound to a BaseViewModel that the other
 * screens know as [BaseFragment2] (view model, screen name sent on every start, navigation and
 * loading state followed).
 */
typealias BaseFragment<T, Z, E> = BaseFragment2<T, Z, E>
