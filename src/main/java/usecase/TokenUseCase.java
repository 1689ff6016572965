/*
 * Requests a string result from ContractRemote.requestCode, given a session token and a device id.
 * TokenParams holds the two strings, and run packs them into a StringPair in that order.
 */
package usecase;

import app.contract.StringPair;
import app.banking.model.Result;
import app.remote.ContractRemote;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * String is the success type and TokenParams the input type of this use case.
 */
public final class TokenUseCase extends UseCase3<String, TokenUseCase.TokenParams> {
    public final ContractRemote repository;

    public static final class TokenParams {
        public final String sessionToken;
        public final String deviceId;

        /**
         * Neither value passes through Intrinsics.checkNotNullParameter, so both may be null.
         */
        public TokenParams(String sessionToken, String deviceId) {
            this.sessionToken = sessionToken;
            this.deviceId = deviceId;
        }

        public final String getDeviceId() {
            return this.deviceId;
        }

        public final String getSessionToken() {
            return this.sessionToken;
        }
    }

    public TokenUseCase(ContractRemote contractRemote) {
        Intrinsics.checkNotNullParameter(contractRemote, "repository");
        this.repository = contractRemote;
    }

    @Override // usecases.UseCase3
    public Object run(TokenParams tokenParams, Continuation<? super Result<? extends String>> continuation) {
        TokenParams tokenParams2 = tokenParams;
        // Both values may be null and are forwarded unchanged. The Object from requestCode is
        // passed straight back to the caller of run.
        return this.repository.requestCode(new StringPair(tokenParams2.getSessionToken(), tokenParams2.getDeviceId()), continuation);
    }
}
