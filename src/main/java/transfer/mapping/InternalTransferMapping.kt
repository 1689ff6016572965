package transfer.mapping

import app.favorites.InternalTransfer
import app.favorites.InternalTransferResult
import app.favorites.TransferDetail
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferCommissionDTO
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferRequestDTO
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferResultDTO

/**
 * The internal-transfer mappers (InternalTransferMappersKt, in its compiled Java form) as the
 * extension functions that the Kotlin repository calls.
 */
fun InternalTransfer.toRequestDto(): InternalTransferRequestDTO = InternalTransferMappersKt.toRequestDto(this)

fun InternalTransferCommissionDTO.toCommissionModel(): TransferDetail = InternalTransferMappersKt.toCommissionModel(this)

@Suppress("EXPOSED_RECEIVER_TYPE")
fun InternalTransferResultDTO.toResultModel(): InternalTransferResult = InternalTransferMappersKt.toResultModel(this)
