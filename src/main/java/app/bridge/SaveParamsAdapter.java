/*
 * Persists a params value by wrapping ParamsOption's value in SaveParamsUseCase.Params and calling
 * the delegate's run with the same continuation.
 */
package app.bridge;

import app.banking.model.Result;
import app.session.options.ParamsOption;
import app.session.usecase.SaveParamsUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

public final class SaveParamsAdapter extends ParamsOption {

    public final SaveParamsUseCase saveParamsUC;

    @Override
    public Object run(ParamsOption.ParamsValue params, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        // The caller's continuation is reused, so when the delegate completes it resumes the
        // original caller directly.
        return saveParamsUC.run(new SaveParamsUseCase.Params(params.getValue()), continuation);
    }

    public SaveParamsAdapter(SaveParamsUseCase saveParamsUC) {
        super();
        Intrinsics.checkNotNullParameter(saveParamsUC, "saveParamsUC");
        this.saveParamsUC = saveParamsUC;
    }
}
