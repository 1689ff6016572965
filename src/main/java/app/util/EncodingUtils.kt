package app.util

import app.encoding.Base64Default

/**
 * Decoding of the values the app stores as Base64 text (the encrypted PIN key name, its IV).
 */
object EncodingUtils {

    /** A missing value decodes to no bytes; text that is not Base64 throws IllegalArgumentException. */
    fun decodeBase64(text: String?): ByteArray = Base64Default.decode(text)
}
