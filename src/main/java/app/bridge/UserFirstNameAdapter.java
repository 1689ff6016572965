/*
 * Loads the user's saved first name through the TextOption contract. It calls
 * GetSavedNameUseCase.execute with a fresh empty params object and the caller's continuation.
 */
package app.bridge;

import app.banking.model.Result;
import app.domain.usecase.GetSavedNameUseCase;
import app.session.options.TextOption;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

/**
 * Use case to load the first name of the user
 */
public final class UserFirstNameAdapter extends TextOption {
    public final GetSavedNameUseCase getUserFirstNameUC;

    @Override
    public Object run(UseCase3.UseCaseEmpty params, Continuation<? super Result<? extends String>> continuation) {
        // The delegate's Result or suspension marker is returned directly. No default name is
        // substituted when the result is empty.
        return getUserFirstNameUC.execute(new UseCase3.UseCaseEmpty(), continuation);
    }

    public UserFirstNameAdapter(GetSavedNameUseCase getUserFirstNameUC) {
        super();
        Intrinsics.checkNotNullParameter(getUserFirstNameUC, "getUserFirstNameUC");
        this.getUserFirstNameUC = getUserFirstNameUC;
    }
}
