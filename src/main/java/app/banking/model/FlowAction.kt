/*
 * Names the exit, navigation and error-handling actions of a flow.
 */
package app.banking.model

enum class FlowAction {
    EXIT_ACTION,
    PREVIOUS_SCREEN_ACTION,
    BASE_SCREEN_ACTION,
    TIMEOUT_EXIT_ACTION,
    IGNORE_COMMISSION_ERROR,
    BUSINESS_ACTION,
    DOMAIN_ACTION
}
