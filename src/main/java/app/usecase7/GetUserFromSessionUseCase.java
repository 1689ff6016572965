/*
 * Reads the stored auth data from the session and turns its config into a
 * SytezaInitConfiguracionResult. run returns Success when a config is present and Redirect
 * otherwise, and mapToUser does the field copy.
 */
package app.usecase7;

import usecases.UseCase3.UseCaseEmpty;

import app.evririx.SytezaInitConfiguracionResult;

import app.bellaro.SytezaUseCase;

import app.velrotra.SytezaData;
import app.velrotra.SytezaInitConfigResult;

import app.banking.model.Result;

import app.session3.SessionStateStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetUserFromSessionUseCase extends SytezaUseCase {
    /**
     * Source of the auth data, which is read once per run call and never written here.
     */
    public final SessionStateStore sessionInterface;

    public GetUserFromSessionUseCase(SessionStateStore sessionInterface) {
        Intrinsics.checkNotNullParameter(sessionInterface, "sessionInterface");
        this.sessionInterface = sessionInterface;
    }

    @Override
    @Nullable
    public Object run(@NotNull UseCaseEmpty params, @NotNull Continuation<? super Result<? extends SytezaInitConfiguracionResult>> continuation) {
        SytezaInitConfigResult sytezaInitConfigResult;
        // A null auth data and a null config inside it both lead to the same Redirect branch.
        SytezaData sytezaData = sessionInterface.getAuthData();
        if (sytezaData != null) {
            sytezaInitConfigResult = sytezaData.getSytezaConfig();
        } else {
            sytezaInitConfigResult = null;
        }

        SytezaInitConfigResult source = sytezaInitConfigResult;
        if (source != null) {
            return new Result.Success<>(mapToUser(source));
        } else {
            // Without a config no Success is produced, so callers see a Redirect rather than an
            // error in this case.
            return new Result.Redirect(null, 1, null);
        }
    }

    /**
     * Copies four limits field by field. A new field in SytezaInitConfigResult is dropped unless it
     * is also added here.
     */
    public final SytezaInitConfiguracionResult mapToUser(SytezaInitConfigResult source) {
        return new SytezaInitConfiguracionResult(
                source.getMaxUpload(),
                source.getAllowedExtensions(),
                source.getMaxContactsPerQuery(),
                source.getMaxDaysContactsOnCache()
        );
    }
}
