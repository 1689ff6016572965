/*
 * Pairs a permission name with a mutable state string that starts as UNKNOWN.
 */
package app.permissions2

data class PermissionState(
    val name: String,
    var state: String = PermissionStatus.UNKNOWN.name
)
