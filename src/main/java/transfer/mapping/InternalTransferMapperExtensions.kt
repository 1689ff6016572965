/*
 * Each extension passes its receiver to the same-named function of InternalTransferMappersKt and
 * returns that result, so the mapping itself lives there.
 */
package transfer.mapping

import app.favorites.InternalTransfer
import app.favorites.InternalTransferResult
import app.favorites.TransferDetail
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferCommissionDTO
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferRequestDTO
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferResultDTO

/**
 * The internal transfer mappings of [InternalTransferMappersKt] as the extension functions the
 * repository calls.
 */
fun InternalTransfer.toRequestDto(): InternalTransferRequestDTO = InternalTransferMappersKt.toRequestDto(this)

/**
 * The commission answer becomes a TransferDetail.
 */
fun InternalTransferCommissionDTO.toCommissionModel(): TransferDetail = InternalTransferMappersKt.toCommissionModel(this)

/**
 * The transfer's outcome becomes an InternalTransferResult.
 */
fun InternalTransferResultDTO.toResultModel(): InternalTransferResult = InternalTransferMappersKt.toResultModel(this)
