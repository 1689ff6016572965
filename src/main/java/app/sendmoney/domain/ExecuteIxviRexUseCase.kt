/*
 * Runs a transfer request through the remote source and, when that succeeds, confirms the
 * request's recent recipient.
 */
package app.sendmoney.domain

import app.banking.model.Result
import app.rendazo.IxviRexRequest
import app.rendazo.IxviRexResponse
import app.transfer.remote.TransferRemoteSource
import usecases.UseCase

/**
 * Sends a IxviRex transfer; the recipient is confirmed only after a successful request.
 */
class ExecuteIxviRexUseCase(private val repository: TransferRemoteSource) :
    UseCase<IxviRexResponse, ExecuteIxviRexUseCase.IxviRexInput>() {

    /**
     * The transfer result, success or not, is returned unchanged; the confirmation's own outcome
     * is not checked.
     */
    override suspend fun run(params: IxviRexInput): Result<IxviRexResponse> {
        val request = params.ixviRexRequest
        val operationResult = repository.requestTransfer(request)

        if (operationResult is Result.Success) {
            repository.confirmOperation(request.recentRecipient)
        }

        return operationResult
    }

    /**
     * Wraps the request as the use case's single parameter type.
     */
    class IxviRexInput(val ixviRexRequest: IxviRexRequest)
}
