/*
 * Hashes a string's UTF-8 bytes with SHA-256 into 64 lowercase hex digits.
 */
package app.date

import java.math.BigInteger
import java.security.MessageDigest

object Sha256Util {
    fun toHexString(bytes: ByteArray): String {
        // Padding restores the leading zero digits that BigInteger drops.
        return BigInteger(1, bytes).toString(16).padStart(64, '0')
    }

    fun sha256Bytes(input: String): ByteArray {
        return MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
    }

    fun hashSha256(input: String): String {
        val hashBytes = sha256Bytes(input)
        return toHexString(hashBytes)
    }
}
