package app.transfer.mapper

import app.favorites.InternalTransfer
import app.favorites.TransferDetail
import app.obvanix.CommissionVO
import app.obvanix.ObvaNixCommissionVO
import app.obvanix.TransferRequest

/**
 * The internal transfer mappings of [TransferMappersKt] as the extension functions the view
 * models call.
 */
fun TransferRequest.Form.toDomainTransfer(): InternalTransfer = TransferMappersKt.toDomainTransfer(this)

/** The commission the bank checked, as the form keeps it. */
fun TransferDetail.toSummaryModel(): CommissionVO = TransferMappersKt.transformToRequest(this)

fun TransferDetail.toCommissionVO(): ObvaNixCommissionVO = TransferMappersKt.toCommissionVO(this)

/** A transfer's parameters (a deep link's or a favourite's) as the form the screen fills. */
fun TransferRequest.Parameters.toRequestForm(): TransferRequest.Form = TransferMappersKt.toRequestForm(this)
