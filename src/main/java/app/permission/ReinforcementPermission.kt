/*
 * Lists the reinforcement permissions as serializable singletons of a sealed hierarchy, each
 * carrying resource ids for a title, a message, a label and an icon. The title and message ids
 * come from ReinforcementStrings, while the label and icon ids come from AppStrings. `name` is a
 * plain constructor parameter rather than a val. So the class keeps no property for it, and
 * callers cannot read it from an instance.
 */
package app.permission

import permission.AppStrings
import permission.ReinforcementStrings
import java.io.Serializable

/**
 * Permisos de refuerzo con sus recursos de título, mensaje, etiqueta e icono.
 */
sealed class ReinforcementPermission(
    name: String,
    val titleRes: Int,
    val messageRes: Int,
    val labelRes: Int,
    val iconRes: Int,
) : Serializable {

    /**
     * The name string given here is passed only to the constructor and is not stored on the
     * object.
     */
    object CameraReinforcement : ReinforcementPermission(
        name       = "PermisoRefuerzoCamara",
        titleRes   = ReinforcementStrings.cameraTitle,
        messageRes = ReinforcementStrings.cameraMessage,
        labelRes   = AppStrings.cameraReinforcementLabel,
        iconRes    = AppStrings.cameraReinforcementIcon,
    )

    /**
     * The location entry draws its title and message from ReinforcementStrings and its label and
     * icon from AppStrings, like the other three.
     */
    object LocationReinforcement : ReinforcementPermission(
        name       = "PermisoRefuerzoLocalizacion",
        titleRes   = ReinforcementStrings.locationTitle,
        messageRes = ReinforcementStrings.locationMessage,
        labelRes   = AppStrings.locationReinforcementLabel,
        iconRes    = AppStrings.locationReinforcementIcon,
    )

    /**
     * The biometric entry follows the same pattern, with its own four resource ids.
     */
    object BiometricReinforcement : ReinforcementPermission(
        name       = "PermisoRefuerzoBiometria",
        titleRes   = ReinforcementStrings.biometricTitle,
        messageRes = ReinforcementStrings.biometricMessage,
        labelRes   = AppStrings.biometricReinforcementLabel,
        iconRes    = AppStrings.biometricReinforcementIcon,
    )

    /**
     * The notification entry is the last of the four objects. A `when` over
     * ReinforcementPermission is exhaustive once it handles these four.
     */
    object NotificationReinforcement : ReinforcementPermission(
        name       = "PermisoRefuerzoNotificaciones",
        titleRes   = ReinforcementStrings.notificationTitle,
        messageRes = ReinforcementStrings.notificationMessage,
        labelRes   = AppStrings.notificationReinforcementLabel,
        iconRes    = AppStrings.notificationReinforcementIcon,
    )
}
