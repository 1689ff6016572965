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
    /** The form a deeplink builds it in: the code it carries named otp. */
    constructor(otp: String?) : this(otpCode = otp)

    override fun toString(): String =
        "ChangeEmailOTPConfigVO(length=$length, isNumeric=$isNumeric, otpCode=$otpCode)"
}
