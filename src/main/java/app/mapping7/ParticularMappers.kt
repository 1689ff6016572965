@file:JvmName("ParticularMappers")

package app.mapping7

import app.permission2.Permission
import app.permissions2.AuthenticationData
import app.permissions2.NETWORK_MODE_MOBILE
import app.permissions2.PermissionState
import app.permissions2.PermissionStatus
import com.braroto.login.data.common.remote.dto.PermissionStatesDTO
import com.braroto.login.data.particular.remote.dto.IdentificationParticularRequestDTO

/*
 * The request side of ParticularMappersKt.java in the receiver form its Kotlin callers use (the
 * answer side stands in mapping/IdentificationMappers.kt).
 */

/**
 * Builds the identification request from authentication data. Boolean flags are sent as S or N;
 * the platform as ANDROID and the network as MOBILE_NETWORK whatever the device uses. Permission
 * states stay null when the source list is null.
 */
fun AuthenticationData.toParticularRequest(versionPositionGlobal: String): IdentificationParticularRequestDTO {
    val device = actualDeviceInfo
    // TRUE gives OSCURO and FALSE gives CLARO; an unknown mode is sent as NO_DISPONIBLE.
    val darkMode = when (device.enabled) {
        true -> "OSCURO"
        false -> "CLARO"
        else -> "NO_DISPONIBLE"
    }
    return IdentificationParticularRequestDTO(
        pin = pin,
        version = device.appVersion,
        buildVersion = device.buildVersion,
        variant = "ANDROID",
        netConfiguration = NETWORK_MODE_MOBILE,
        devName = device.deviceModel,
        vendor = device.vendor,
        platform = "ANDROID",
        swVersion = device.swVersion,
        terminalId = device.deviceUuid,
        androidDeviceOSVersion = device.osVersion,
        notificationAvailable = notificationAvailable,
        favoritesVersion = favoritesVersion,
        notificationToken = channel,
        creditAccountSupport = if (forced) "S" else "N",
        notificationAppId = notificationAppId,
        supportedNotification = tags,
        authenticationMode = authenticationMode,
        accessibilityMode = configuration,
        token = token,
        talratiaPinpointEventSend = newPin,
        talratiaPinpointEventID = confirmPin,
        talratiaPinpointAppID = signature,
        deviceInfo = extraParams,
        suspiciousLibraries = permissions,
        permissionStates = permissionStates?.toPermissionStates(),
        isSytezaEnable = if (enabled) "S" else "N",
        darkModeValue = darkMode,
        versionPositionGlobal = versionPositionGlobal,
        app2appAuthUrl = origin
    )
}

/**
 * Starts from every permission unknown and fills only the entries whose name is a known
 * permission; a repeated name keeps the last entry's label.
 */
fun List<PermissionState>.toPermissionStates(): PermissionStatesDTO {
    val states = PermissionStatesDTO()
    forEach { permissionState ->
        when (permissionState.name) {
            Permission.CameraPermission.permissionName -> states.camera = permissionState.toPermissionLabel()
            Permission.ContactsPermission.permissionName -> states.contacts = permissionState.toPermissionLabel()
            Permission.NotificationsPermission.permissionName -> states.notifications = permissionState.toPermissionLabel()
            Permission.AudioPermission.permissionName -> states.microphone = permissionState.toPermissionLabel()
            Permission.LocationPermission.permissionName -> states.location = permissionState.toPermissionLabel()
            Permission.StoragePermission.permissionName -> states.gallery = permissionState.toPermissionLabel()
        }
    }
    return states
}

/** GRANTED gives PERMITIDO, DENIED gives DENEGADO, anything else DESCONOCIDO (case must agree). */
fun PermissionState.toPermissionLabel(): String = when (state) {
    PermissionStatus.GRANTED.name -> "PERMITIDO"
    PermissionStatus.DENIED.name -> "DENEGADO"
    else -> "DESCONOCIDO"
}
