/*
 * Holds a client's profile data: name, optional photo, phone and email with fallback resource ids,
 * an email-validated flag, OTP configuration and an optional address.
 */
package app.clientinfo

import android.net.Uri
import androidx.annotation.StringRes
import app.client.address.ClientAddress
import app.client.address.ConfigurationOTP
import app.resourceids2.ResString

/**
 * Only imageProfile, both default ids and address have defaults; every other property must be
 * passed, even when null.
 */
data class ClientPersonalInfo(
    val fullName: String,
    val imageProfile: Uri? = null,
    val phoneNumber: String?,
    @StringRes val phoneNumberDefault: Int = ResString.defaultPhoneNumber,
    val emailOfuscated: String?,
    val email:String?,
    val emailDefault: Int = ResString.defaultEmail,
    val emailValidated: Boolean,
    val configurationOTP: ConfigurationOTP?,
    val address: ClientAddress? = null
)
