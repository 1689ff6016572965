/*
 * Saves a license value by unwrapping the LicenseOption value and rewrapping it as
 * SaveLicenseUseCase.LicenseParams. The caller's continuation is passed along, so the save runs as
 * part of the same suspend call.
 */
package app.bridge;

import app.banking.model.Result;
import app.domain.usecase.SaveLicenseUseCase;
import app.session.options.LicenseOption;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

public final class SaveLicenciaAdapter extends LicenseOption {
    public final SaveLicenseUseCase saveNLicenciaUC;

    @Override
    public Object run(LicenseOption.LicenseValue params, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        // params must be non-null. Whatever its getValue returns is passed on without checks.
        return saveNLicenciaUC.execute(new SaveLicenseUseCase.LicenseParams(params.getValue()), continuation);
    }

    public SaveLicenciaAdapter(SaveLicenseUseCase saveNLicenciaUC) {
        super();
        Intrinsics.checkNotNullParameter(saveNLicenciaUC, "saveNLicenciaUC");
        this.saveNLicenciaUC = saveNLicenciaUC;
    }
}
