/*
 * Masks an email's local part and a phone number for display, then maps a domain personal-info
 * object into the presentation one using both masks. The email mask splits at the first "@", stars
 * part of the local part by its length and keeps the domain. The phone mask stars all but the last
 * two characters behind an optional "+prefix". The mapper keeps the raw email next to its masked
 * form.
 */
package app.masking

import android.net.Uri
import app.client.address.ClientPhone
import app.clientinfo.ClientPersonalInfo

/**
 * Returns null for null or empty input; text without "@" is masked whole, with an empty domain.
 */
fun maskAccount(s: String?): String? {
    if (s != null && s.isNotEmpty()) {
        val user = s.substringBefore("@")
        val domain = s.substring(user.length, s.length)
        val size = user.length


        val maskedUser: String = when {
            size >= 8 -> {
                val start = user.substring(0, 2) // primeros 2
                val middle = repeatStars(size - 4) // del 2 al size - 2
                val end = user.substring(size - 2, size) // últimos 2
                start + middle + end
            }

            size >= 6 -> {
                val start = user.substring(0, 2) // primeros 2
                val middle = repeatStars(size - 3) // del 2 al size - 1
                val end = user.substring(size - 1, size) // hasta el final
                start + middle + end
            }

            size >= 4 -> {
                val start = user.substring(0, 1) // primer carácter
                val middle = repeatStars(size - 2) // del 1 al size - 1
                val end = user.substring(size - 1, size) // hasta el final
                start + middle + end
            }

            size >= 2 -> {
                val start = user.substring(0, 1) // primer carácter
                val middle = repeatStars(size - 1)
                start + middle
            }

            else -> "*"
        }

        return maskedUser + domain
    } else {
        return null
    }

}

// Devuelve una cadena de count asteriscos
fun repeatStars(count: Int): String {
    return CharArray(count) { '*' }.concatToString()
}


/**
 * Returns null when clientPhone or its phone is null or empty; "612345678" becomes "*******78",
 * and numbers of two characters or fewer are kept as they are.
 */
fun formatLabel(clientPhone: ClientPhone?): String? {

    val phone = clientPhone?.phone
    val prefix = clientPhone?.prefix

    if (phone.isNullOrEmpty()) {
        return null
    }

    return buildString {
        if (!prefix.isNullOrEmpty() && prefix.isNotEmpty()) {
            append("+").append(prefix).append("")
        }
        append(
            if (phone.length > 2) ("*".repeat(phone.length - 2) + phone.substring(
                phone.length - 2,
                phone.length
            )) else phone
        )
    }
}


/**
 * Mapea un ClientPersonalInfo del dominio (Core Client Address)
 * al ClientPersonalInfo de presentación (app)
 */
fun app.client.address.ClientPersonalInfo.transformToVO(imageProfile: Uri? = null): ClientPersonalInfo {

    val emailInfo = this.email

    // Email fields stay null without email info, and emailValidated falls back to false.
    return ClientPersonalInfo(
        fullName = this.name,
        imageProfile = imageProfile,
        phoneNumber = formatLabel(this.phone),
        emailOfuscated = maskAccount(emailInfo?.email),
        email = emailInfo?.email,
        emailValidated = emailInfo?.isValidated ?: false,
        configurationOTP = emailInfo?.configurationOTP,
        address = this.address
    )
}
