package app.model2

import app.banking.model.ActionTarget
import app.banking.model.FlowAction
import app.banking.model.Popup
import java.util.Hashtable

/**
 * Open and adds no members; popup and hashtable default to null.
 */
open class ParameterizedRequest(
    action: FlowAction,
    popup: Popup? = null,
    hashtable: Hashtable<String, Any>? = null
) : ActionTarget.PlainTarget(action, popup, hashtable)
