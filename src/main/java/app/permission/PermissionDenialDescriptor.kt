/*
 * Describes, as serializable singletons of a sealed hierarchy, each runtime permission whose
 * denial the app handles. Each one pairs the Android manifest permission string with a JSON file
 * name, title and message resource ids, and a required flag. Because the class is sealed, a `when`
 * over it can cover these three objects exhaustively.
 */
package app.permission

import android.Manifest
import permission.AppStrings
import java.io.Serializable

/**
 * Descriptores de denegación por permiso runtime.
 *
 * Cada objeto representa un permiso denegado junto con su fichero JSON asociado.
 */
sealed class PermissionDenialDescriptor(
    val permission: String,
    /** Nombre del fichero JSON asociado. */
    val fileName: String,
    val titleRes: Int,
    val messageRes: Int,
    val required: Boolean,
) : Serializable {

    /**
     * The camera denial reads its title and message from the AppStrings ids and is marked as
     * required.
     */
    object CameraPermissionDenial : PermissionDenialDescriptor(
        permission   = Manifest.permission.CAMERA,
        fileName     = "permisos-camara-denegado.json",
        titleRes     = AppStrings.cameraDenialTitle,
        messageRes   = AppStrings.cameraDenialMessage,
        required     = true,
    )

    /**
     * The gallery case is keyed by the WRITE_EXTERNAL_STORAGE manifest permission.
     */
    object GalleryPermissionDenial : PermissionDenialDescriptor(
        permission   = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        fileName     = "permisos-galeria-denegado.json",
        titleRes     = AppStrings.galleryDenialTitle,
        messageRes   = AppStrings.galleryDenialMessage,
        required     = true,
    )

    /**
     * All three shown descriptors set required to true.
     */
    object ContactsPermissionDenial : PermissionDenialDescriptor(
        permission   = Manifest.permission.READ_CONTACTS,
        fileName     = "permisos-contactos-denegado.json",
        titleRes     = AppStrings.contactsDenialTitle,
        messageRes   = AppStrings.contactsDenialMessage,
        required     = true,
    )
}
