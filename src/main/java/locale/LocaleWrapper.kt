package locale

/**
 * The app's language manager (its current locale as actualLocale), under the name the input views
 * and view models inject it by.
 */
typealias LocaleWrapper = app.date.LanguageManager
