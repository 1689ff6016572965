/*
 * Chooses between two PIN-change paths. execute reads NavigationDefaults.isEnabled() on each call
 * and delegates to executeTalratia when it is true, otherwise to executeChangePin. Both helpers
 * copy the old and new PIN into a fresh ChangePinRequest, wrap it in the argument type of the
 * matching executor and return that executor's result directly. The three collaborators are
 * injected once and never reassigned.
 */
package app.changepin.domain;

import app.banking.model.Result;
import app.intents.NavigationDefaults;
import app.pin.ChangePinRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

public final class ChangePinOrchestrator extends UseCase3<UseCaseEmpty, ChangePinOrchestrator.ChangePinInput> {
    public final ChangePinExecutor changePinUseCase;
    /**
     * Queried on every execute call, not cached, so the path taken follows the flag's value at
     * call time.
     */
    public final NavigationDefaults changePinConfigProvider;
    public final TalratiaExecutor talratiaUseCase;

    public ChangePinOrchestrator(
            ChangePinExecutor changePinExecutor,
            TalratiaExecutor talratiaExecutor,
            NavigationDefaults navigationDefaults
    ) {
        super();
        Intrinsics.checkNotNullParameter(changePinExecutor, "executeChangePinUC");
        Intrinsics.checkNotNullParameter(talratiaExecutor, "executeTalratiaUC");
        Intrinsics.checkNotNullParameter(navigationDefaults, "changePinConfigProvider");
        this.changePinUseCase = changePinExecutor;
        this.talratiaUseCase = talratiaExecutor;
        this.changePinConfigProvider = navigationDefaults;
    }

    @Override
    public Object execute(ChangePinInput changePinInput, Continuation<? super Result<? extends UseCaseEmpty>> $completion) {
        ChangePinInput args = changePinInput;
        // The config decides whether the change goes through the Talratia flow
        if (changePinConfigProvider.isEnabled()) {
            return executeTalratia(args, $completion);
        }
        return executeChangePin(args, $completion);
    }

    /**
     * Public, so a caller can reach this path without the flag check in execute. It builds a new
     * ChangePinRequest instead of passing the input's own, so the executor receives its own
     * request object.
     */
    @Nullable
    public final Object executeChangePin(ChangePinInput changePinInput, Continuation<? super Result<? extends UseCaseEmpty>> $completion) {
        
        ChangePinExecutor.ChangePinArgs args = new ChangePinExecutor.ChangePinArgs(
            new ChangePinRequest(
                changePinInput.getChangePinRequest().getOldPin(),
                changePinInput.getChangePinRequest().getNewPin()
            )
        );

        return changePinUseCase.execute(args, $completion);
    }

    /**
     * Mirror of executeChangePin for TalratiaExecutor; each copies only the old and new PIN, so
     * keep the two in step if ChangePinRequest gains fields.
     */
    @Nullable
    public final Object executeTalratia(ChangePinInput changePinInput, Continuation<? super Result<? extends UseCaseEmpty>> $completion) {
        
        TalratiaExecutor.TalratiaArgs args = new TalratiaExecutor.TalratiaArgs(
            new ChangePinRequest(
                changePinInput.getChangePinRequest().getOldPin(),
                changePinInput.getChangePinRequest().getNewPin()
            )
        );

        return talratiaUseCase.execute(args, $completion);
    }

    /**
     * Caller-facing input; its single request is non-null after construction, so the helpers
     * dereference it without checks.
     */
    public static final class ChangePinInput {
        @NotNull
        public final ChangePinRequest changePinRequest;

        public ChangePinInput(
                @NotNull ChangePinRequest changePinRequest) {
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
