/*
 * Abstract use case contract with an empty result that takes a TokenParams. TokenParams holds one
 * token string, fixed at construction.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import usecases.UseCase;

public abstract class TokenUseCase extends UseCase<UseCase.UseCaseEmpty, TokenUseCase.TokenParams> {

    public static final class TokenParams {

        public final String token;

        /**
         * A null token is rejected here, so getToken never returns null.
         */
        public TokenParams(String token) {
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }

        public final String getToken() {
            return token;
        }

    }


}
