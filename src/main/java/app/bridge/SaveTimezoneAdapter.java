/*
 * Saves a timezone text value by wrapping TextParamsOption's value in SaveTimezoneUseCase.Params
 * and delegating the suspend call with the caller's continuation.
 */
package app.bridge;

import app.banking.model.Result;
import app.session.options.TextParamsOption;
import app.session.usecase.SaveTimezoneUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

public final class SaveTimezoneAdapter extends TextParamsOption {

    public final SaveTimezoneUseCase saveTimezoneUC;

    @Override
    public Object run(TextParamsOption.TextParamsValue params, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        // The delegate's Result, or the suspension marker while it is pending, is returned without
        // change.
        return saveTimezoneUC.run(new SaveTimezoneUseCase.Params(params.getValue()), continuation);
    }

    public SaveTimezoneAdapter(SaveTimezoneUseCase saveTimezoneUC) {
        super();
        Intrinsics.checkNotNullParameter(saveTimezoneUC, "saveTimezoneUC");
        this.saveTimezoneUC = saveTimezoneUC;
    }
}
