package databinding

/**
 * The overview's screen (OverviewActivity), under the name the screen imports: it is [app.binding.ContentMainBinding]
 * (content_main, holding the app bar `app_bar_main` with the toolbar, the profile corner, the tabs' pager and the
 * bottom navigation).
 */
typealias ActivityOverviewBinding = app.binding.ContentMainBinding
