/*
 * Status of a request: pending or cancelled, with no other states.
 */
package app.talnorio

enum class RequestStatus {
    PENDING, CANCELLED
}
