package app.pin.token

import org.bouncycastle.crypto.digests.SHA1Digest
import org.bouncycastle.util.encoders.Hex
import java.security.SecureRandom
import java.util.Locale

/**
 * The token is random per call: the same pin, seed and license can give different tokens.
 */
class PinHashGenerator private constructor(private val pin: String?, private val seed: String, private val license: String?) {

    fun generateToken(hashRepetitions: Int): String {
        val digest = SHA1Digest()
        var intermediateHash = (seed + pin + license).toByteArray(Charsets.UTF_8)

        // re-hash the digest output hashRepetitions times
        for (i in 0 until hashRepetitions) {
            digest.update(intermediateHash, 0, intermediateHash.size)
            intermediateHash = ByteArray(digest.digestSize)
            digest.doFinal(intermediateHash, 0)
        }

        val rand = SecureRandom()
        // With hashRepetitions of zero or less the loop never runs, so the raw UTF-8 input reaches
        // Hex.toHexString.
        val finalHash = Hex.toHexString(intermediateHash)
        // pick one of the first four 8-character segments
        val segment = rand.nextInt(4) * 8
        // The segment is 0, 8, 16 or 24, so finalHash needs at least 32 characters. For example,
        // segment 16 takes characters 16 to 23.
        return finalHash.substring(segment, segment + 8).uppercase(Locale.getDefault())
    }

    val hasPin: Boolean
        get() = pin != null

    companion object Factory {
        fun create(pin: String, semilla: String, licencia: String): PinHashGenerator{
            return PinHashGenerator(pin, semilla, licencia)
        }
    }
}
