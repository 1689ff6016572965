/*
 * Gathers the values for a PIN-based authentication request. It holds the current PIN, optional
 * new and confirmation PINs, a signature, permission lists, device info and notification settings,
 * and three top-level constants supply the defaults.
 */
package app.permissions2

import app.banking.model.DeviceInfo
import java.util.Hashtable

/**
 * Default for netConfiguration, so omitting that argument sends the mobile-network mode.
 */
const val NETWORK_MODE_MOBILE = "MOBILE_NETWORK"
/**
 * Default for notificationAvailable when a caller passes none.
 */
const val NOTIFICATION_AVAILABLE_FLAG = "S"
/**
 * Default for favoritesVersion when a caller passes none.
 */
const val FAVORITES_VERSION = "2"

// netConfiguration and hashtable are accepted but not stored
class AuthenticationData(
    val pin: String,
    var newPin: String? = null,
    var confirmPin: String? = null,
    var signature: String? = null,
    var extraParams: Map<String, Any>? = null,
    var permissions: List<String>? = null,
    var permissionStates: List<PermissionState>? = null,
    var actualDeviceInfo: DeviceInfo,
    netConfiguration: String = NETWORK_MODE_MOBILE,
    val notificationAvailable: String = NOTIFICATION_AVAILABLE_FLAG,
    val favoritesVersion: String = FAVORITES_VERSION,
    val channel: String?,
    val forced: Boolean,
    val notificationAppId: String,
    val tags: List<String>?,
    val authenticationMode: String,
    val configuration: String?,
    val token: String,
    val enabled: Boolean,
    hashtable: Hashtable<String, String>?,
    val origin: String?
)
