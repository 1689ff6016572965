@file:JvmName("ModelMappingKt")

package app.transfer.mapping2

import app.alerts.AlertStateResponse
import app.flow.FlowParams

/**
 * The alert configuration shown by the alert screens, built from the state the server answered.
 * hasTransfersList becomes the cancelable flag; when it is omitted or null it counts as true.
 * The screens are never dismissible from here.
 */
fun toDisplayModel(alertStateResponse: AlertStateResponse, hasTransfersList: Boolean? = null): FlowParams =
    FlowParams(
        alertStateResponse.basicData,
        alertStateResponse.contractData,
        alertStateResponse.facData,
        alertStateResponse.alerts,
        hasTransfersList ?: true
    )
