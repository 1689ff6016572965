/*
 * A sealed family of navigation targets, each holding an optional flow action, an optional popup
 * and an optional key-value data table, and passing its action up to ActionBase. The four nested
 * variants share these three properties and differ in defaults and string form.
 */
package app.banking.model

import java.util.Hashtable

sealed class ActionTarget(
    open val action: FlowAction?,
    open val popup: Popup?,
    open val data: Hashtable<String, Any>?
) : ActionBase(action) {

    open class PlainTarget(
        override val action: FlowAction?,
        override val popup: Popup? = null,
        override val data: Hashtable<String, Any>? = null
    ) : ActionTarget(action = action, popup = popup, data = data)

    /**
     * As a data class, HostTarget compares and hashes by action, popup and data, while toString
     * uses the short prefix Host.
     */
    data class HostTarget(
        override val action: FlowAction?,
        override val popup: Popup?,
        override val data: Hashtable<String, Any>?
    ) : ActionTarget(action = action, popup = popup, data = data) {

        override fun toString() =
            "Host(action=$action, popup=$popup, data=$data)"
    }

    /**
     * Every field has a default, so DeviceTarget() alone targets FlowAction.BASE_SCREEN_ACTION
     * with no popup or data.
     */
    data class DeviceTarget(
        override val action: FlowAction? = FlowAction.BASE_SCREEN_ACTION,
        override val popup: Popup? = null,
        override val data: Hashtable<String, Any>? = null
    ) : ActionTarget(action = action, popup = popup, data = data) {

        override fun toString() =
            "Device(action=$action, popup=$popup, data=$data)"
    }

    open class CustomTarget(
        override val action: FlowAction?,
        override val popup: Popup?,
        override val data: Hashtable<String, Any>?
    ) : ActionTarget(action = action, popup = popup, data = data)
}
