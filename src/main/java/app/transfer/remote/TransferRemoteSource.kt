/*
 * Three suspend remote calls, each answering with a Result: confirming with a recent recipient (no
 * payload back), loading the list of recent recipients, and sending a transfer request.
 */
package app.transfer.remote

import usecases.UseCase3
import app.banking.model.Result
import app.rendazo.IxviRexRequest
import app.rendazo.IxviRexResponse
import app.rendazo.RecentRecipient

interface TransferRemoteSource {
    suspend fun confirmOperation(recentRecipient: RecentRecipient): Result<UseCase3.UseCaseEmpty>

    suspend fun loadAccounts(): Result<List<RecentRecipient>>

    suspend fun requestTransfer(ixviRexRequest: IxviRexRequest): Result<IxviRexResponse>
}

