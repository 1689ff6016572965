/*
 * Lists the three states a permission can take, stored in PermissionState by name.
 */
package app.permissions2

enum class PermissionStatus {
    UNKNOWN,
    GRANTED,
    DENIED
}
