/*
 * Serves the value from LoadUsernameUseCase.load as a plain string, synchronously, through the
 * ClearTokenUseCase contract.
 */
package app.bridge;

import analytics.ClearTokenUseCase;
import kotlin.jvm.internal.Intrinsics;
import login.particular.LoadUsernameUseCase;
import usecases.UseCase;
import usecases.UseCase3;

/**
 * Returns the PIN token
 */
public final class PinTokenAdapter extends ClearTokenUseCase {
    public final LoadUsernameUseCase getPinTokenUC;

    @Override
    public String execute(UseCase.UseCaseEmpty params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The caller's params are only null-checked and are replaced with a fresh
        // UseCase3.UseCaseEmpty.
        return getPinTokenUC.load(new UseCase3.UseCaseEmpty());
    }

    public PinTokenAdapter(LoadUsernameUseCase getPinTokenUC) {
        super();
        Intrinsics.checkNotNullParameter(getPinTokenUC, "getPinTokenUC");
        this.getPinTokenUC = getPinTokenUC;
    }
}
