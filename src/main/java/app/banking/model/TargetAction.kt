/*
 * A serializable action holding an id, text, URL, optional parameters and an optional type,
 * compared by value over all five fields.
 */
package app.banking.model

import java.io.Serializable

class TargetAction(
    var actionID: String = "",
    val text: String,
    val urlAction: String,
    val parameters: HashMap<String, String>? = null,
    val actionType: String? = null
) : Serializable {

    override fun equals(other: Any?) = other is TargetAction &&
        actionID == other.actionID &&
        text == other.text &&
        urlAction == other.urlAction &&
        parameters == other.parameters &&
        actionType == other.actionType

    /**
     * This hash combines all five fields with the factor 31, and a null field adds 0. Because
     * actionID is a var, changing it changes both equality and hash.
     */
    override fun hashCode(): Int {
        var result = actionID.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + urlAction.hashCode()
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (actionType?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "TargetAction(actionID=$actionID, text=$text, urlAction=$urlAction, parameters=$parameters, actionType=$actionType)"
}
