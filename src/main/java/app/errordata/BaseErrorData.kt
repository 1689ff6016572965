/*
 * Bundles a screen action, an optional popup and an optional key-value error table into one
 * Serializable failure payload.
 */
package app.errordata

import app.banking.model.Popup
import app.network2.BaseCommand
import java.io.Serializable
import java.util.Hashtable

data class BaseErrorData(
    val action: BaseCommand.ScreenAction,
    val popup: Popup? = null,
    val error: Hashtable<String, Any>? = null
) : Serializable
