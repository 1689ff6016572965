/*
 * Carries out a PIN change by passing the old and new PIN from a ChangePinRequest to
 * SytezaVerificationApi.verifyCode. ChangePinOrchestrator builds the ChangePinArgs and calls
 * execute when its config flag is off; the API object is the only state held.
 */
package app.changepin.domain;

import app.syteza.service.SytezaVerificationApi;
import app.banking.model.Result;
import app.pin.ChangePinRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

public final class ChangePinExecutor extends UseCase3<UseCaseEmpty, ChangePinExecutor.ChangePinArgs> {
    public final SytezaVerificationApi enterpriseRepository;

    public ChangePinExecutor(
            @NotNull SytezaVerificationApi enterpriseCommunication
    ){
        super();
        Intrinsics.checkNotNullParameter(enterpriseCommunication, "repositoryEnterprise");
        this.enterpriseRepository = enterpriseCommunication;
    }

    @Override
    public Object execute(ChangePinArgs changePinArgs, Continuation<? super Result<? extends UseCaseEmpty>> $completion) {
        // Old PIN goes first and new PIN second; the Continuation and verifyCode's return value
        // pass through untouched, with no mapping here.
        return enterpriseRepository.verifyCode(
            changePinArgs.getChangePinRequest().getOldPin(),
            changePinArgs.getChangePinRequest().getNewPin(),
            $completion
        );
    }

    /**
     * A separate type from TalratiaArgs even though both hold one ChangePinRequest, so each
     * executor accepts only its own argument type.
     */
    public static final class ChangePinArgs {
        @NotNull
        public final ChangePinRequest changePinRequest;

        public ChangePinArgs(@NotNull ChangePinRequest changePinRequest) {
            super();
            Intrinsics.checkNotNullParameter(changePinRequest, "changePinRequest");
            this.changePinRequest = changePinRequest;
        }

        @NotNull
        public final ChangePinRequest getChangePinRequest() {
            return this.changePinRequest;
        }
    }
}
