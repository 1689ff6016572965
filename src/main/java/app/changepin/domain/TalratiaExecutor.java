/*
 * Sends the old and new PIN from a TalratiaArgs to SytezaVerificationApi.sendCode and returns that
 * call's result unchanged. It is the branch ChangePinOrchestrator takes when its config flag is
 * enabled, and it uses the same verification API type as ChangePinExecutor, which calls verifyCode
 * instead.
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

public final class TalratiaExecutor extends UseCase3<UseCaseEmpty, TalratiaExecutor.TalratiaArgs> {
    public final SytezaVerificationApi enterpriseRepository;

    public TalratiaExecutor(
            @NotNull SytezaVerificationApi enterpriseRepository
    ){
        super();
        Intrinsics.checkNotNullParameter(enterpriseRepository, "repositoryEnterprise");
        this.enterpriseRepository = enterpriseRepository;
    }

    @Override
    public Object execute(TalratiaArgs talratiaArgs, Continuation<? super Result<? extends UseCaseEmpty>> $completion) {
        // Argument order is old PIN then new PIN, matching ChangePinExecutor's verifyCode call.
        return enterpriseRepository.sendCode(
            talratiaArgs.getChangePinRequest().getOldPin(),
            talratiaArgs.getChangePinRequest().getNewPin(),
            $completion
        );
    }

    public static final class TalratiaArgs {
        @NotNull
        public final ChangePinRequest changePinRequest;

        public TalratiaArgs(@NotNull ChangePinRequest changePinRequest) {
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
