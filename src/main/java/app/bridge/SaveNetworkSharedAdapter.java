/*
 * Saves the shared-network value through SaveNLicenseUseCase. run takes the NetworkOption value,
 * wraps it in NLicenseParams and returns the delegate's Result or suspension marker unchanged.
 */
package app.bridge;

import app.banking.model.Result;
import app.domain.usecase.SaveNLicenseUseCase;
import app.session.options.NetworkOption;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

public final class SaveNetworkSharedAdapter extends NetworkOption {
    public final SaveNLicenseUseCase saveNetworkSharedUC;

    @Override
    public Object run(NetworkOption.NetworkValue params, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        // The value is not transformed here; whatever getValue returns is passed on exactly as
        // received.
        return saveNetworkSharedUC.execute(new SaveNLicenseUseCase.NLicenseParams(params.getValue()), continuation);
    }

    public SaveNetworkSharedAdapter(SaveNLicenseUseCase saveNetworkSharedUC) {
        super();
        Intrinsics.checkNotNullParameter(saveNetworkSharedUC, "saveNetworkSharedUC");
        this.saveNetworkSharedUC = saveNetworkSharedUC;
    }
}
