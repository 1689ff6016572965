package app.auth2

import java.util.Hashtable

/**
 * Only rememberDevice, sessionId, otp and availableOperations have defaults; every other argument
 * must be passed, even when null.
 */
class PaymentRequest
    (
    val pin: String,
    val rememberDevice: Boolean? = null,
    var sessionId: String? = null,
    var otp: String? = null,
    var availableOperations: List<String?>? = null,
    val cgid: String,
    val deviceId: String?,
    val secureTypeCode: String?,
    val history: ArrayList<String?>?,
    var deviceDensity: String,
    var screenSize: String,
    val deviceInfo: app.banking.model.DeviceInfo,
    val securityInfo: Hashtable<String, Any?>
) {
    /** The secure type code under the name the enterprise mapper reads it by. */
    val screenName: String? get() = secureTypeCode
}
