/*
 * Enumerates the states a request can be in. The entries carry no data beyond their name and
 * declaration order.
 */
package document.model

enum class RequestStatus {
    Requested,
    PendingValidation,
    Validated,
    Canceled,
    Rejected,
    Expired
}
