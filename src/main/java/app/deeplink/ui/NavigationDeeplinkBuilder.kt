package app.deeplink.ui

/** The builder of the app's navigation deeplinks, under the name the Syteza detail's view model takes it by. */
typealias NavigationDeeplinkBuilder = DeeplinkNavigator
