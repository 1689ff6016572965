package app.model2

import app.banking.model.ActionTarget
import app.banking.model.FlowAction
import app.banking.model.Popup
import app.banking.model.SummaryTransfer
import java.util.Hashtable

/**
 * Open; popup and hashtable default to null.
 */
open class ParameterizedRequest(
    action: FlowAction?,
    popup: Popup? = null,
    hashtable: Hashtable<String, Any>? = null
) : ActionTarget.PlainTarget(action, popup, hashtable) {

    /**
     * The default-argument form that the Java subclasses call: bit 2 of [defaults] leaves out
     * [popup] and bit 4 the [hashtable], as their defaults (null) would.
     */
    constructor(
        action: FlowAction?,
        popup: Popup?,
        hashtable: Hashtable<String, Any>?,
        defaults: Int,
        marker: Any?
    ) : this(action, if (defaults and 2 != 0) null else popup, if (defaults and 4 != 0) null else hashtable)

    /** The response's parts as its subclasses name them: its header (the action) ... */
    open fun getHeader(): FlowAction? = action

    /** ... its body (the popup) ... */
    open fun getBody(): SummaryTransfer? = popup

    /** ... and its values (the data table). */
    open fun getData3(): Hashtable<String, Any>? = data
}
