/*
 * Exposes a stored number through the FetchTokenUseCase contract by delegating synchronously to
 * GetStoredNumberUseCase.
 */
package app.bridge;

import analytics.FetchTokenUseCase;
import app.domain.usecase.GetStoredNumberUseCase;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase;
import usecases.UseCase3;

/**
 * Returns the N_LICENCIA value
 */
public final class LicenseAdapter extends FetchTokenUseCase {

    public final GetStoredNumberUseCase getNLicenciaUC;

    @Override
    public String execute(UseCase.UseCaseEmpty params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The incoming params are only null-checked. A fresh UseCase3.UseCaseEmpty is passed
        // because the delegate takes that empty type rather than the UseCase one.
        return getNLicenciaUC.execute(new UseCase3.UseCaseEmpty());
    }

    public LicenseAdapter(GetStoredNumberUseCase getNLicenciaUC) {
        super();
        Intrinsics.checkNotNullParameter(getNLicenciaUC, "getNLicenciaUC");
        this.getNLicenciaUC = getNLicenciaUC;
    }
}
