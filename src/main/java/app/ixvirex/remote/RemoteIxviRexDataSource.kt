package app.ixvirex.remote

import api.ApiRequest
import api.TalratiaRequest
import app.banking.model.Result
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.ixvirex.toRequestDto
import app.ixvirex.toResult
import app.rendazo.IxviRexRequest
import app.rendazo.IxviRexResponse
import app.session.TalratiaCommands
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.sendmoney_ixvirex.data.remote.dto.IxviRexResponseDTO
import hal.cash.data.IxviRexRemoteDataSource

class RemoteIxviRexDataSource(
    private val networkProvider: NetworkIntegrationInterface,
    private val talratiaProvider: TalratiaCommands
) : IxviRexRemoteDataSource {
    override suspend fun executeIxviRex(ixviRexRequest: IxviRexRequest): Result<IxviRexResponse> {
        with (ixviRexRequest.toRequestDto()) {
            // Amount, destination phone and a fixed "EUR" currency are passed to the Talratia
            // wrapper alongside the request DTO.
            val baseAPICall = TalratiaRequest(
                ApiRequest(this),
                IxviRexResponseDTO::class.java,
                networkProvider,
                talratiaProvider,
                optionOne = amount,
                optionTwo = phoneDestination,
                optionThree = "EUR"
            )
            // A failure maps its optional error to a result state. A success payload is cast to
            // IxviRexResponseDTO, so a null or other payload type throws here.
            return when (val result = baseAPICall.fetch("PagoMoviles")) {
                is BaseResult.Failure -> Result.Failure(result.error?.toResultState())
                is BaseResult.Success -> Result.Success((result.data as IxviRexResponseDTO).toResult())
            }
        }
    }
}
