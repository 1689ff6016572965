/*
 * Returns the shared-network string synchronously through the StoreTokenUseCase contract by
 * delegating to GetSharedNetworkUseCase.
 */
package app.bridge;

import analytics.StoreTokenUseCase;
import app.domain.usecase.GetSharedNetworkUseCase;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase;
import usecases.UseCase3;

/**
 * Returns the shared network value
 */
public final class NetworkSharedAdapter extends StoreTokenUseCase {

    public final GetSharedNetworkUseCase getNetworkSharedUC;

    @Override
    public String execute(UseCase.UseCaseEmpty params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The params are only checked for null. The delegate receives a new UseCase3.UseCaseEmpty,
        // and its string is returned unchanged.
        return getNetworkSharedUC.execute(new UseCase3.UseCaseEmpty());
    }

    public NetworkSharedAdapter(GetSharedNetworkUseCase getNetworkSharedUC) {
        super();
        Intrinsics.checkNotNullParameter(getNetworkSharedUC, "getNetworkSharedUC");
        this.getNetworkSharedUC = getNetworkSharedUC;
    }
}
