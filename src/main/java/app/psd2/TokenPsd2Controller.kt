/*
 * Turns an encoded transaction string into a Transaction: it Base64-decodes the input, decrypts it
 * with a key cut from the stored token, parses the JSON with Gson and keeps the result only if it
 * validates and both of its dates parse. Any exception along the way is logged and yields null.
 * The attempt counter and tokenValid flag are plain fields changed only through their own methods;
 * parseToken reads and writes neither.
 */
package app.psd2

import analytics.StoreTokenUseCase
import android.util.Base64
import app.date.AppLogger
import app.date.LanguageManager
import app.network2.CryptoHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.KoinComponent
import payment.transaction.Transaction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import usecases.UseCase3

class TokenPsd2Controller(private val getNetworkSharedUc: StoreTokenUseCase, private val localeWrapper: LanguageManager) : KoinComponent {
    private var tokenValid = false
    private var attemptCount = 0

    fun parseToken(cadena: String): Transaction? {
        var transaction: Transaction? = null
        try {
            // Without a stored token the method skips decryption and returns null.
            val tokenPSD2: String? = getNetworkSharedUc.execute(usecases.UseCase.UseCaseEmpty())

            if (tokenPSD2 != null) {
                // The first 16 characters of the token are the decryption key
                val key: ByteArray = tokenPSD2.substring(0, 16).toByteArray()
                val transactionTokenEncoded: ByteArray = Base64.decode(cadena, Base64.DEFAULT)

                val decryptedText: ByteArray? = CryptoHelper.decrypt(key, transactionTokenEncoded)

                val gson: Gson = GsonBuilder().create()
                val transactionValue: Transaction? = gson.fromJson(String(decryptedText!!), Transaction::class.java)

                // A null Gson result passes straight through, so the method still returns null.
                if (transactionValue != null) {
                    if (!transactionValue.isValid() || parseDate(transactionValue.getExpirationDate()) == null || parseDate(transactionValue.getOperationDate()) == null) {
                        return null
                    }
                    // Locale-based defaults are applied only after validation succeeds.
                    transactionValue.applyDefaults(localeWrapper.getActualLocale())
                }
                transaction = transactionValue
            }
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable("TokenPSD2Controller", "ERROR PARSE JSON", e)
        }
        return transaction
    }

    fun hasValidToken(cadena: String): Boolean {
        return parseToken(cadena)!=null
    }
    fun parseDate(sDate: String): Date? {
        // Both formatters are set to UTC and read the zone with Z, a numeric offset form such as
        // +0000.
        val formatter1: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", localeWrapper.getActualLocale())
        val formatter2: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", localeWrapper.getActualLocale())
        formatter1.timeZone = TimeZone.getTimeZone("UTC")
        formatter2.timeZone = TimeZone.getTimeZone("UTC")

        var date: Date? = null
        try {
            // A value with a fractional-seconds part matches this first pattern; a failure here is
            // swallowed and leaves date null.
            date = formatter1.parse(sDate)
        } catch (e: Exception) {
        }

        // Fall back to the format without milliseconds
        if (date == null) {
            try {
                date = formatter2.parse(sDate)
            } catch (e: Exception) {
            }
        }
        // Null means neither pattern matched, which parseToken treats as an invalid transaction.
        return date
    }


    fun resetAttemptCount() {
        attemptCount = 0
    }

    fun incrementAttemptCount() {
        attemptCount++
    }

    fun getAttemptCount(): Int {
        return attemptCount
    }

    fun getTokenValid(): Boolean {
        return tokenValid
    }

    fun setTokenValid(valid: Boolean) {
        this.tokenValid = valid
    }
}
