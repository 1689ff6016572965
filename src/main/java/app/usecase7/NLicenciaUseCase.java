/*
 * Returns the number held by GetStoredNumberUseCase as a String, synchronously.
 */
package app.usecase7;

import usecases.UseCase3.UseCaseEmpty;

import app.cache.LookupCache;

import app.domain.usecase.GetStoredNumberUseCase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NLicenciaUseCase extends LookupCache {
    public final GetStoredNumberUseCase nLicenciaUc;

    public NLicenciaUseCase(GetStoredNumberUseCase getNLicenciaUc) {
        Intrinsics.checkNotNullParameter(getNLicenciaUc, "getNLicenciaUc");
        this.nLicenciaUc = getNLicenciaUc;
    }

    @Override
    public String execute(@NotNull UseCaseEmpty params) {
        // params is only null-checked, and a fresh UseCaseEmpty is passed to the delegate in its
        // place.
        Intrinsics.checkNotNullParameter(params, "params");
        return nLicenciaUc.execute(new UseCaseEmpty());
    }
}
