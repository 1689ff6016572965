/*
 * Fixed receipt operations: reject, return and pay. Each takes its code and label from string
 * resources and carries an event key and request, success and failure names. Only code, eventKey,
 * requestName and failureName are kept as properties.
 */
package app.directdebit2

import app.ui.resources.StringRes
import java.io.Serializable

sealed class ReceiptOperation(
    val code: Int,
    labelRes: Int,
    val eventKey: String,
    val requestName: String,
    successName: String,
    val failureName: String
) : Serializable {
    /**
     * In each object the success and failure names are the request name followed by OK and KO.
     */
    object RejectReceiptOperation : ReceiptOperation(
        StringRes.rejectReceiptCode,
        StringRes.rejectReceiptLabel,
        "recibo_rechazado",
        "RecibosRechazar",
        "RecibosRechazarOK",
        "RecibosRechazarKO"
    )

    object ReturnReceiptOperation : ReceiptOperation(
        StringRes.returnReceiptCode,
        StringRes.returnReceiptLabel,
        "recibo_devuelto",
        "RecibosDevolver",
        "RecibosDevolverOK",
        "RecibosDevolverKO"
    )

    object TalreLorOperation : ReceiptOperation(
        StringRes.talreLorCode,
        StringRes.talreLorLabel,
        "recibo_pagado",
        "RecibosPagar",
        "RecibosPagarOK",
        "RecibosPagarKO"
    )
}
