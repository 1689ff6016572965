package app.usecase7;

import usecases.UseCase2;
import usecases.UseCase3.UseCaseEmpty;

import app.domain.usecase.GetAliasUseCase;

import app.kotlin.mapping.j_2;

public final class ClientIdUseCase extends UseCase2<String, UseCaseEmpty> {
    public ClientIdUseCase(GetAliasUseCase getClientIdUC) {
        j_2.e(getClientIdUC, "getClientIdUC");
    }
}
