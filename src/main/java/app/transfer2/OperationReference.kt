package app.transfer2

import java.io.Serializable

/**
 * How a finished operation is identified on its result screen and in its receipt: the bank's
 * operation id, the operation code it was sent under and the customer's own reference text.
 */
data class OperationReference(
    val operationId: String?,
    val operationCode: String?,
    val reference: String?,
) : Serializable
