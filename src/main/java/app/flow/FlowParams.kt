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
) : Serializable
