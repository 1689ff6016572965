/*
 * Writes the given string into the session store's phone field and reports Success with Unit. The
 * parameter is a bare string, not a wrapper object.
 */
package app.domain.usecase;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import session.store.SessionStore;
import usecases.UseCase3;

public final class SaveNameUseCase extends UseCase3 {
   @NotNull
   public final SessionStore repository;

   public SaveNameUseCase(@NotNull SessionStore repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Object execute(Object params, Continuation continuation) {
      return execute((String) params, continuation);
   }

   @Nullable
   public Object execute(@NotNull String name, @NotNull Continuation<? super Result<Unit>> $completion) {
      this.repository.setPhone(name);
      return new Result.Success(Unit.INSTANCE);
   }
}
