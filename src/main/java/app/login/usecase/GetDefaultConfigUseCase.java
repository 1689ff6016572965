/*
 * Use case that returns, as an immediate success, the key-value table from
 * TalratiaReport.Companion.buildReport; it has no input and no state and calls buildReport on
 * every execution.
 */
package app.login.usecase;

import app.banking.model.Result;
import app.security.TalratiaReport;
import java.util.Hashtable;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import usecases.UseCaseWithUpdate;

public final class GetDefaultConfigUseCase extends UseCaseWithUpdate<Hashtable<String,Object>, UseCaseWithUpdate.UseCaseEmpty> {
    @Override
    @Nullable
    public Object execute(@NotNull UseCaseWithUpdate.UseCaseEmpty input, @NotNull Continuation<? super Result<? extends Hashtable<String, Object>>> continuation) {
        return new Result.Success<>(TalratiaReport.Companion.buildReport());
    }
}
