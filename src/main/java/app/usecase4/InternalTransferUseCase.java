/*
 * Requests internal-transfer details in the same way as the summary use case. run sets the
 * transfer's client contract id from the getLicendiaId lookup, then passes the transfer and
 * continuation to TransferService.fetchTransferDetails. As a Kotlin suspend body it returns
 * Object, so the value may be the suspension marker rather than a finished Result.
 */
package app.usecase4;

import kotlin.jvm.internal.Intrinsics;

import app.banking.model.Result;

import app.cache.LookupCache;

import app.favorites.InternalTransfer;
import app.favorites.TransferDetail;

import app.transfer.api.TransferService;

import kotlin.coroutines.Continuation;

import usecases.UseCase;

public final class InternalTransferUseCase extends UseCase<TransferDetail, InternalTransferUseCase.Params> {
	public final LookupCache getLicendiaId;

	public final TransferService repository;

	public InternalTransferUseCase(TransferService repository, LookupCache getNLicendiaId) {
		Intrinsics.checkNotNullParameter(repository, "repositoryImpl");
		Intrinsics.checkNotNullParameter(getNLicendiaId, "getNLicendiaId");
		this.repository = repository;
		this.getLicendiaId = getNLicendiaId;
	}

	public Object run(InternalTransferUseCase.Params params, Continuation<? super Result<? extends TransferDetail>> continuation) {
		InternalTransfer internalTransfer = params.getTransfer();
		// The lookup runs with empty params on each call, before the repository request is made.
		internalTransfer.setClientContractId(getLicendiaId.execute(new UseCase.UseCaseEmpty()));
		return repository.fetchTransferDetails(internalTransfer, continuation);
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
