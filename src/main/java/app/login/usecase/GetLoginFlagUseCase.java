/*
 * Use case that reports the feature state's locked flag as a success result; it reads isLocked on
 * every execution and never suspends, so the answer matches the state at call time.
 */
package app.login.usecase;

import app.banking.model.Result;
import app.media.FeatureState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import usecases.UseCaseWithUpdate;

public final class GetLoginFlagUseCase extends UseCaseWithUpdate<Boolean, UseCaseWithUpdate.UseCaseEmpty> {
    /**
     * Injected feature state; isLocked is the only thing read from it.
     */
    public final FeatureState loginConfiguration;

    public GetLoginFlagUseCase(@NotNull FeatureState loginConfiguration) {
        Intrinsics.checkNotNullParameter(loginConfiguration, "loginConfiguration");
        this.loginConfiguration = loginConfiguration;
    }

    /**
     * The typed form of UseCaseWithUpdate.execute (javac writes the raw bridge for it).
     */
    @Override
    @Nullable
    public Object execute(@NotNull UseCaseWithUpdate.UseCaseEmpty input, @NotNull Continuation<? super Result<? extends Boolean>> continuation) {
        // The flag is boxed because the generic result holds a Boolean object, not a primitive.
        return new Result.Success<>(Boxing.boxBoolean(this.loginConfiguration.isLocked()));
    }
}
