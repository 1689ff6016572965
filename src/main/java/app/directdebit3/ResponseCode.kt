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
}
