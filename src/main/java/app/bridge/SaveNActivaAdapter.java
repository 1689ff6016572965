/*
 * Saves an activation value by moving ActivaOption's value into SaveItemUseCase.Params and
 * returning whatever the suspend save returns.
 */
package app.bridge;

import app.banking.model.Result;
import app.session.options.ActivaOption;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import provision.enterprise.usecase.SaveItemUseCase;
import usecases.UseCase3;

public final class SaveNActivaAdapter extends ActivaOption {

    public final SaveItemUseCase saveNActivaUC;

    @Override
    public Object run(ActivaOption.ActivaValue params, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        // The raw Continuation cast drops the generic result type, so the compiler does not check
        // that the delegate's result matches this method's.
        return saveNActivaUC.execute(new SaveItemUseCase.Params(params.getValue()), (Continuation) continuation);
    }

    public SaveNActivaAdapter(SaveItemUseCase saveNActivaUC) {
        super();
        Intrinsics.checkNotNullParameter(saveNActivaUC, "saveNActivaUC");
        this.saveNActivaUC = saveNActivaUC;
    }
}
