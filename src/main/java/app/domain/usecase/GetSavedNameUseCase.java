/*
 * Loads the user name from the session store and wraps it in a Result: Success with the name when
 * one is stored, and Redirect when it is null.
 */
package app.domain.usecase;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import session.store.SessionStore;
import usecases.UseCase3;

public final class GetSavedNameUseCase extends UseCase3 {
   @NotNull
   public final SessionStore repository;

   public GetSavedNameUseCase(@NotNull SessionStore repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Object execute(Object params, Continuation continuation) {
      return execute((UseCase3.UseCaseEmpty) params, continuation);
   }

   @Nullable
   public Object execute(@NotNull UseCase3.UseCaseEmpty params, @NotNull Continuation<? super Result<String>> $completion) {
      String name = this.repository.getUserName();
      return name != null ? new Result.Success(name) : new Result.Redirect(null, 1, null);
   }
}
