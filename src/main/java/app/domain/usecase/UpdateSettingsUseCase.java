/*
 * Forwards a PinRequest to ConfirmationRemoteSource.confirm and returns whatever that call
 * returns. It passes the same continuation, so the remote call runs as part of this use case's
 * suspension.
 */
package app.domain.usecase;

import app.banking.model.Result;
import app.base.PinRequest;
import kotlin.jvm.internal.Intrinsics;
import app.remote2.ConfirmationRemoteSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import usecases.UseCase3;

public final class UpdateSettingsUseCase extends UseCase3 {
   @NotNull
   public final ConfirmationRemoteSource repository;

   public UpdateSettingsUseCase(@NotNull ConfirmationRemoteSource repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Object execute(Object params, Continuation continuation) {
      return execute((PinRequest) params, continuation);
   }

   @Nullable
   public Object execute(@NotNull PinRequest pinRequest, @NotNull Continuation<? super Result<Unit>> $completion) {
      return this.repository.confirm(pinRequest, $completion);
   }
}
