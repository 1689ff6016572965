package app.permission

/**
 * Analytics key of each denied permission, appended to the "PermisoDenegado" event name; the key
 * matches the permission's name in its animation file (permisos-<key>-denegado.json).
 */
object PermissionDenialKeys {
    fun keyOf(descriptor: PermissionDenialDescriptor): String? = when (descriptor) {
        is PermissionDenialDescriptor.CameraPermissionDenial -> "Camara"
        is PermissionDenialDescriptor.GalleryPermissionDenial -> "Galeria"
        is PermissionDenialDescriptor.ContactsPermissionDenial -> "Contactos"
    }
}
