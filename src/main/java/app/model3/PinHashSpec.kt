/*
 * Builds a short token from PIN, seed and license: they are joined, hashed repeatedly with SHA-1,
 * hex-encoded, and one random 8-character slice is returned, so equal inputs can give different
 * tokens.
 */
package app.model3

import org.bouncycastle.crypto.digests.SHA1Digest
import org.bouncycastle.util.encoders.Hex
import java.security.SecureRandom
import java.util.Locale

    class PinHashSpec private constructor(private var pin: String?, private var seed: String?, private var license: String?) {

        fun generateToken(hashRepetitions: Int): String {
            val digest = SHA1Digest()
            // The input is joined in the order seed, pin, license.
            var intermediateHash = (seed + pin + license).toByteArray(Charsets.UTF_8)

            // re-hash the digest output hashRepetitions times
            for (i in 0 until hashRepetitions) {
                digest.update(intermediateHash, 0, intermediateHash.size)
                intermediateHash = ByteArray(digest.digestSize)
                // doFinal also resets the digest, so each round hashes only the previous round's
                // 20-byte output.
                digest.doFinal(intermediateHash, 0)
            }

            val rand = SecureRandom()
            val finalHash = Hex.toHexString(intermediateHash)
            // pick one of the first four 8-character segments
            val segment = rand.nextInt(4) * 8
            return finalHash.substring(segment, segment + 8).uppercase(Locale.getDefault())
        }

        /**
         * Checks only pin; seed and license are not consulted.
         */
        val hasLicense: Boolean
            get() = pin != null

        companion object Factory {
            fun create(pinToken: String, semilla: String, licencia: String): PinHashSpec {
                return PinHashSpec(pinToken, semilla, licencia)
            }
        }
    }
