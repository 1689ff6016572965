/*
 * Reads a second token through the ReadStringUseCase contract. It hands a fresh
 * UseCase3.UseCaseEmpty and the caller's continuation to GetSecondTokenUseCase.
 */
package app.bridge;

import analytics.ReadStringUseCase;
import app.banking.model.Result;
import app.domain.usecase.GetSecondTokenUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase;
import usecases.UseCase3;

/**
 * Returns the N_ACTIVA value
 */
public final class NActivaAdapter extends ReadStringUseCase {

    public final GetSecondTokenUseCase getNActivaUC;

    @Override
    public Object run(UseCase.UseCaseEmpty params, Continuation<? super Result<? extends String>> continuation) {
        // The incoming params are not used. The delegate's Result or suspension marker is returned
        // as is.
        return getNActivaUC.execute(new UseCase3.UseCaseEmpty(), continuation);
    }

    public NActivaAdapter(GetSecondTokenUseCase getNActivaUC) {
        super();
        Intrinsics.checkNotNullParameter(getNActivaUC, "getNActivaUC");
        this.getNActivaUC = getNActivaUC;
    }
}
