package app.preferences3

import api.ApiCall
import api.ApiRequest
import app.banking.model.Result
import app.base.PinRequest
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.unprovision.mapping.UnprovisionRequestMapperKt.toUnprovisionRequestDto
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.core2.data.model.EmptyResponseDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The device's unlinking at the bank (the data source behind [DataSourceAdapter], which UnprovisionUCImpl reaches
 * through UpdateSettingsUseCase): the PIN request, as its DTO, sent as the bank's "Desprovisionar" operation. Its
 * answer carries nothing.
 */
class UnprovisionDataSource(private val networkProvider: NetworkIntegrationInterface) : DataSourceCommon {

    override fun process(request: PinRequest, continuation: Continuation<in Result<Unit>>): Any? =
        suspend { unprovision(request) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun unprovision(request: PinRequest): Result<Unit> {
        val call = ApiCall(
            request = ApiRequest(toUnprovisionRequestDto(request)),
            responseType = EmptyResponseDTO::class.java,
            networkProvider = networkProvider
        )
        return when (val result = call.fetch("Desprovisionar")) {
            is BaseResult.Success -> Result.Response(Unit)
            is BaseResult.Failure -> Result.Failure(result.error?.toResultState())
        }
    }
}
