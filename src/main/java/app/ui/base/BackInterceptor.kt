package app.ui.base

/**
 * A screen (the navigation host's primary fragment) that decides whether back may leave it.
 * BaseNavigationActivity consumes the back press when [canGoBack] is false.
 */
interface BackInterceptor {
    fun canGoBack(): Boolean
}
