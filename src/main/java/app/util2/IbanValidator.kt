package app.util2

import android.util.Log
import java.util.Locale
import util.IbanLengths

// Objeto de utilidad para validar y formatear de IBAN o números de cuenta nacionales.
// Incorpora dos métodos de formato:
// una para formatear IBAN o cuenta, en formato IBAN, a "ES01 0123 4567 8901 2345 6789"
// otra para formatear cuenta a formato nacional "0123-4567-89-0123456789"
object IbanValidator {

    // region VALIDATE IBAN
    fun isValidIban(account: CharSequence?, locale: Locale): Boolean {
        // Trim y quitar espacios
        account ?: return false
        // Only ASCII spaces are removed inside the string. Trimming drops any leading or trailing
        // character up to ' '.
        val sourceString = account.toString().trim { it <= ' ' }.uppercase(locale).replace(" ".toRegex(), "")
        // Revisar longitud
        val sourceLen = sourceString.length
        // More than four characters are required because computeMod97 moves the first four to the
        // end.
        if (sourceLen <= 4 || sourceLen != ibanLengthOf(sourceString)) {
            return false
        }
        try {
            // A remainder of 1 after the rearrangement is what the IBAN check digits produce.
            return computeMod97(sourceString) == 1
        } catch (e: Error) {
            Log.e("validateIban", e.message.toString())
        }
        return false
    }

    // funcion modulo 97
    fun computeMod97(sourceUpper: String): Int {
        // Example: "ES91..." becomes "...ES91". Letters map through getNumericValue to 10..35
        // (E=14, S=28), so they need two decimal places, hence the multiplier of 100.
        val newString = sourceUpper.substring(4) + sourceUpper.substring(0, 4)
        var longCheck: Long = 0
        for (c in newString) {
            val go = Character.getNumericValue(c)
            val mult = if (go > 9) 100 else 10
            longCheck = longCheck * mult + go
            // Reducing once the value passes nine digits keeps it far below Long overflow, even
            // after another ×100 + 35.
            if (longCheck > 999999999) { // 9 cifras maximo
                longCheck %= 97
            }
        }
        return (longCheck % 97).toInt()
    }

    fun ibanLengthOf(ibanWithoutSpaces: String): Int {
        var com = ibanWithoutSpaces.length
        try {
            val countryCode = ibanWithoutSpaces.substring(0, 2)
            // If the lookup throws NullPointerException, the string's own length is returned, so
            // the length check in isValidIban passes.
            com = IbanLengths.instance.lengthOf(countryCode)
        } catch (ex: NullPointerException) {
        }
        return com
    }
    // endregion

    // region FORMAT IBAN and ACCOUNT number
    fun formatAsIban(accountNumber: CharSequence): String {
        val sourceString = accountNumber.toString().replace(" ".toRegex(), "")
        val stringBuilder = StringBuilder(sourceString)

        // separar cada 4 caracteres
        var space = 4
        // separar bloques
        while (space < stringBuilder.length) {
            // Each insert shifts later characters, so the next gap is 5 ahead. "ES0101234567"
            // becomes "ES01 0123 4567" with no trailing space.
            stringBuilder.insert(space, " ")
            space += 5
        }
        return stringBuilder.toString()
    }

    fun formatAsNationalAccount(accountNumber: CharSequence): String {
        val sourceString = accountNumber.toString().replace("\\D".toRegex(), "") // sólo números
        val stringBuilder = StringBuilder(sourceString)

        if (stringBuilder.length > 4) {
            // Offsets 4, 9 and 12 count the dashes already inserted. Twenty digits become
            // "0123-4567-89-0123456789", while shorter input gets only the dashes it reaches.
            stringBuilder.insert(4, "-")
        }
        if (stringBuilder.length > 9) {
            stringBuilder.insert(9, "-")
        }
        if (stringBuilder.length > 12) {
            stringBuilder.insert(12, "-")
        }
        return stringBuilder.toString()
    }

    fun formatAccountNumber(account: CharSequence?): String {
        account ?: return ""
        if (account.isEmpty()) return ""
        // Only the first character decides the format: a digit selects national, anything else
        // selects IBAN.
        return if (Character.isDigit(account[0])) {
            // es un número
            formatAsNationalAccount(account)
        } else {
            // es alfanumérico
            formatAsIban(account)
        }
    }
// endregion

    // region TWENTY DIGITS
    // Comprueba que el texto contenga exactamente 20 dígitos
    fun isTwentyDigits(text: CharSequence): Boolean {
        // Non-digits are dropped first, so a dashed "0123-4567-89-0123456789" still counts as
        // twenty digits.
        val sourceString = text.toString().replace("\\D".toRegex(), "") // sólo números
        if (sourceString == "") return false
        return sourceString.length == 20
    }
    // endregion
}
