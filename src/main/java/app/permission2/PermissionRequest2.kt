/*
 * Serializable singleton request cases; each passes a permission-name string to the constructor,
 * which does not keep it as a readable property.
 */
package app.permission2

import java.io.Serializable

sealed class PermissionRequest2(s: String) : Serializable{
    object NotificationsRequest: PermissionRequest2("braroto.permission.NOTIFICATIONS")
    object FingerprintRequest : PermissionRequest2("android.permission.USE_FINGERPRINT")
    object StorageRequest : PermissionRequest2("android.permission.WRITE_EXTERNAL_STORAGE")
    object LocationRequest : PermissionRequest2("android.permission.ACCESS_FINE_LOCATION")
}
