package session

import app.media.AttachmentHandler
import app.session3.SessionStateStore

/**
 * The session as the push listener (BrarotoFCMListenerService) reads it: the user of the session state,
 * and the secure-payment token's data that the "pago_seguro" deep link keeps in the PSD2 handler.
 */
class Session(private val state: SessionStateStore, private val token: AttachmentHandler) {
    val userId: String? get() = state.userId
    val tokenData: String? get() = token.filePath
}
