/*
 * Declares an abstract use case whose input is IdentificationSetup and whose result type is
 * UseCaseEmpty.
 */
package identification;

import app.auth2.IdentificationEnterprise;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

public abstract class IdentificationOutcomeUseCase extends UseCase3<UseCaseEmpty, IdentificationOutcomeUseCase.IdentificationSetup> {
    public static final class IdentificationSetup {
        
        /**
         * Keeps no field; the constructor only rejects a null IdentificationEnterprise, so
         * instances carry no data.
         */
        public IdentificationSetup(@NotNull IdentificationEnterprise identificationEnterprise) {
            Intrinsics.checkNotNullParameter(identificationEnterprise, "identificationEnterprise");
        }
    }
}
