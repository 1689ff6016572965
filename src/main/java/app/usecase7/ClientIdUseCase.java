package app.usecase7;

import usecases.UseCase2;
import usecases.UseCase3.UseCaseEmpty;

import app.domain.usecase.GetAliasUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ClientIdUseCase extends UseCase2<String, UseCaseEmpty> {
    public final GetAliasUseCase getClientIdUC;

    public ClientIdUseCase(GetAliasUseCase getClientIdUC) {
        Intrinsics.checkNotNullParameter(getClientIdUC, "getClientIdUC");
        this.getClientIdUC = getClientIdUC;
    }

    /**
     * The client id, as the session stores it (read through the alias use case it is built on);
     * null when none is stored.
     */
    @Override
    public String execute(UseCaseEmpty params) {
        return this.getClientIdUC.execute(params);
    }
}
