/*
 * Gives each permission case the fixed permission-name string it exposes as permissionName; every
 * case is a singleton object, so cases compare by identity.
 */
package app.permission2

sealed class Permission(val permissionName: String) {
    object CameraPermission: Permission("android.permission.CAMERA")
    object ContactsPermission : Permission("android.permission.READ_CONTACTS")
    object NotificationsPermission : Permission("braroto.permission.NOTIFICATIONS")
    object AudioPermission : Permission("android.permission.RECORD_AUDIO")
    object LocationPermission: Permission("android.permission.ACCESS_FINE_LOCATION")
    object StoragePermission : Permission("android.permission.WRITE_EXTERNAL_STORAGE")
}
