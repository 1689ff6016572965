package app.encoding

import android.util.Base64

/**
 * Base64 with android.util.Base64's DEFAULT flags (padded, line breaks every 76 characters), the
 * form in which the biometric PIN data is stored; DecipherKeyNameUC, GetCryptoObjectToRecoverPin and
 * app.util.EncodingUtils read it back.
 */
object Base64Default {

    /** No bytes (null) encode as an empty string. */
    fun encode(bytes: ByteArray?): String =
        if (bytes == null) "" else Base64.encodeToString(bytes, Base64.DEFAULT)

    fun decode(text: String?): ByteArray =
        if (text.isNullOrEmpty()) ByteArray(0) else Base64.decode(text, Base64.DEFAULT)
}
