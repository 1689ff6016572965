package app.email

import app.resourceids2.ResString
import java.io.Serializable

/** State */
data class ChangeEmailState(
    val step1LoadingTextRes: Int = ResString.changeEmailStep1Loading,  // Loading message to show
    val emailToValidate: String? = null,  // email to confirm
    val goToValidate: Boolean? = false,
    val otpConfig: OtpConfig = OtpConfig(),
) : Serializable {
    /** The form a deeplink builds it in: the email to confirm named email. */
    constructor(email: String?, goToValidate: Boolean?, otpConfig: OtpConfig) :
        this(emailToValidate = email, goToValidate = goToValidate, otpConfig = otpConfig)

    /**
     * This replaces the data-class default, so a new field prints only if added here by hand.
     */
    override fun toString(): String =
        "ChangeEmailVO(step1LoadingTextRes=$step1LoadingTextRes, emailToValidate=$emailToValidate, " +
            "goToValidate=$goToValidate, otpConfig=$otpConfig)"
}
