package app.auth2

/**
 * rnd defaults to the current epoch milliseconds as text, computed anew for each instance.
 */
class ConfirmationRequest
/**
 * Constructor de [ConfirmationRequest]
 *
 * @param pin        Pin de usuario.
 * @param language   Idioma.
 * @param deviceInfo Información sobre el dispositivo
 */(
    val user: String,
    val pin: String,
    val token: String,
    val rnd: String = System.currentTimeMillis().toString(),
    val language: String,
    val deviceInfo: app.banking.model.DeviceInfo
)
