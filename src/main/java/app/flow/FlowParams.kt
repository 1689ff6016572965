package app.flow

import app.alerts.Alert
import app.alerts.BasicData
import app.alerts.ContractData
import app.alerts.DataFac
import java.io.Serializable

/**
 * Every stored non-null property must be serializable at runtime, or writing fails.
 */
class FlowParams(
    var kind: BasicData? = null,
    val style: ContractData? = null,
    // accepted but not stored
    dataFac: DataFac? = null,
    val steps: List<Alert>? = null,
    val cancelable: Boolean = true,
    val dismissible: Boolean = false,
) : Serializable {
    /** The alert limits (amounts, carousel type) under the name the alert screens read: [kind]. */
    val basicData: BasicData? get() = kind

    /** The contract of the alerts under the name the alert screens read: [style]. */
    val contractData: ContractData? get() = style

    /** The user's alerts under the name the alert screens read: [steps]. */
    val alertsList: List<Alert>? get() = steps
}
