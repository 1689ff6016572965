/*
 * Payment statuses for receipts. Each subtype fixes an icon drawable id, exposed as code, and a
 * response code value. The caller supplies the description, which is also handed to the base as
 * the private label.
 */
package app.directdebit2

import app.directdebit3.ResponseCode
import app.ui.resources.DrawableRes

sealed class PaymentStatus(
    val code: Int,
    value: String,
    private val label: String
) {
    /**
     * Each subclass overrides this with its constructor property, so data class equals, hashCode,
     * copy and toString use only the description. Two statuses of the same subtype with the same
     * description are therefore equal.
     */
    abstract val description: String

    data class Rejected(override val description: String) :
        PaymentStatus(
            DrawableRes.rejectedStatusIcon,
            ResponseCode.Approved.value,
            description
        )

    data class Pending(override val description: String) :
        PaymentStatus(
            DrawableRes.pendingStatusIcon,
            ResponseCode.Pending.value,
            description
        )

    data class Liquidated(override val description: String) :
        PaymentStatus(
            DrawableRes.liquidatedStatusIcon,
            ResponseCode.Locked.value,
            description
        )

    data class Returned(override val description: String) :
        PaymentStatus(
            DrawableRes.returnedStatusIcon,
            ResponseCode.Denied.value,
            description
        )

    data class Adeudado(override val description: String) :
        PaymentStatus(
            DrawableRes.owedStatusIcon,
            ResponseCode.Owed.value,
            description
        )
}
