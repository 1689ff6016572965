/*
 * Serializable PIN validation error details, with getters that treat null flags as false.
 */
package app.model3

import java.io.Serializable

data class ValidationPinErrorResponse(
    val userCredentialsInvalid: Boolean? = false,
    val invalidPinLength: String? = null,
    val userCredentialsInvalidShowHelp: Boolean? = false,
    val app2appErrorRedirectUrl: String? = null
): Serializable{
    /**
     * Null and false both give false.
     */
    val isUserCredentialsInvalid get() = userCredentialsInvalid == true
    val isUserCredentialsInvalidShowHelp get() = userCredentialsInvalidShowHelp == true
}
