package app.directdebit3

import java.io.Serializable

/**
 * Unlike the other sealed codes, value is a public property, so it can be read.
 */
sealed class ResponseCode(val value: String) : Serializable {
    object Approved : ResponseCode("A")
    object Pending : ResponseCode("P")
    object Rejected : ResponseCode("R")
    object Denied : ResponseCode("D")
    object Locked : ResponseCode("L")

    companion object {
        /**
         * An owed direct debit (adeudado) is a charge the bank approved: it carries the approved
         * code, as toRejectReason shows approved charges with the owed status.
         */
        val Owed: ResponseCode get() = Approved
    }
}
