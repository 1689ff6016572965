/*
 * Requests an internal-transfer summary after stamping the transfer with the client contract id.
 * run takes the transfer from Params, sets its client contract id from the LookupCache use case,
 * and passes it with the coroutine continuation to TransferService.fetchTransferSummary. It
 * returns that call's result unchanged.
 */
package app.usecase4;

import kotlin.jvm.internal.Intrinsics;

import app.banking.model.Result;

import app.cache.LookupCache;

import app.favorites.InternalTransfer;
import app.favorites.InternalTransferResult;

import app.transfer.api.TransferService;

import kotlin.coroutines.Continuation;

import usecases.UseCase;

public final class ClientContractUseCase extends UseCase<InternalTransferResult, ClientContractUseCase.Params> {
	public final LookupCache getClientContractId;

	public final TransferService repository;

	public ClientContractUseCase(TransferService repository, LookupCache getClientContractId) {
		Intrinsics.checkNotNullParameter(repository, "repositoryImpl");
		Intrinsics.checkNotNullParameter(getClientContractId, "getClientContractId");
		this.repository = repository;
		this.getClientContractId = getClientContractId;
	}

	public Object run(ClientContractUseCase.Params params, Continuation<? super Result<? extends InternalTransferResult>> continuation) {
		InternalTransfer internalTransfer = params.getTransfer();
		// The id is written into the caller's own InternalTransfer, so the object held in Params
		// carries it after this call.
		internalTransfer.setClientContractId(getClientContractId.execute(new UseCase.UseCaseEmpty()));
		return repository.fetchTransferSummary(internalTransfer, continuation);
	}

	public static final class Params {
		public final InternalTransfer transfer;

		public Params(InternalTransfer internalTransfer) {
			Intrinsics.checkNotNullParameter(internalTransfer, "internalTransfer");
			this.transfer = internalTransfer;
		}

		public final InternalTransfer getTransfer() {
			return this.transfer;
		}
	}
}
