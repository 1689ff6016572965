package app.email

import java.io.Serializable

/**
 * The printed label differs from the class name, so search logs by that label.
 */
data class OtpConfig(
    var length: Int = 6,
    var isNumeric: Boolean = false,
    val otpCode: String? = null
) : Serializable {
    override fun toString(): String =
        "ChangeEmailOTPConfigVO(length=$length, isNumeric=$isNumeric, otpCode=$otpCode)"
}
