/*
 * Saves a PIN into the current session by forwarding PinOption's value, along with the caller's
 * continuation, to SaveSessionPinUseCase.run.
 */
package app.bridge;

import app.banking.model.Result;
import app.session.options.PinOption;
import app.session.usecase.SaveSessionPinUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

/**
 * use case to save a given pin in the current session
 */
public final class SaveSessionPinAdapter extends PinOption {

    public final SaveSessionPinUseCase saveSessionPinUC;

    @Override
    public Object run(PinOption.PinValue params, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        // Unlike the other save adapters here, the value is passed bare rather than wrapped in a
        // params object, so the delegate's run takes the value type directly.
        return saveSessionPinUC.run(params.getValue(), continuation);
    }

    public SaveSessionPinAdapter(SaveSessionPinUseCase saveSessionPinUC) {
        super();
        Intrinsics.checkNotNullParameter(saveSessionPinUC, "saveSessionPinUC");
        this.saveSessionPinUC = saveSessionPinUC;
    }
}
