/*
 * Stores the read-only mode flag. FlagOption's value is wrapped in SaveReadOnlyModeUseCase.Params
 * and passed to the delegate with the caller's continuation, and the delegate's result is returned
 * untouched.
 */
package app.bridge;

import app.banking.model.Result;
import app.session.options.FlagOption;
import app.session.usecase.SaveReadOnlyModeUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

public final class SaveReadOnlyModeAdapter extends FlagOption {
    public final SaveReadOnlyModeUseCase saveReadOnlyModeUC;

    @Override
    public Object run(FlagOption.FlagValue params, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        // The flag value is not interpreted here; any meaning of true or false belongs to the
        // delegate.
        return saveReadOnlyModeUC.run(new SaveReadOnlyModeUseCase.Params(params.getValue()), continuation);
    }

    public SaveReadOnlyModeAdapter(SaveReadOnlyModeUseCase saveReadOnlyModeUC) {
        super();
        Intrinsics.checkNotNullParameter(saveReadOnlyModeUC, "saveReadOnlyModeUC");
        this.saveReadOnlyModeUC = saveReadOnlyModeUC;
    }
}
