/*
 * Screens a deeplink request can require as ready dependencies.
 */
package app.deeplink.ui

enum class DeeplinkScreen {
    STARTED,
    SESSION,
    LIGHT_SESSION,
    OVERVIEW,
    INSURANCE_OVERVIEW,
    LOAN_OVERVIEW,
}
