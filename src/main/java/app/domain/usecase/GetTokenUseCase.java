package app.domain.usecase;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import session.store.SessionStore;
import usecases.UseCase3;

/**
 * Returns the value that SaveAliasUseCase stores through setLanguage.
 */
public final class GetTokenUseCase extends UseCase3<String, UseCase3.UseCaseEmpty> {
   @NotNull
   public final SessionStore repository;

   public GetTokenUseCase(@NotNull SessionStore repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   // With the supertype's type arguments written out, javac generates the bridge
   // execute(Object, Continuation) itself: params must be UseCaseEmpty; anything else throws
   // ClassCastException.
   @Nullable
   @Override
   public Object execute(@NotNull UseCase3.UseCaseEmpty params, @NotNull Continuation<? super Result<? extends String>> $completion) {
      String token = this.repository.getLanguage();
      // A missing value yields Redirect rather than Success, so callers must handle both.
      return token != null ? new Result.Success(token) : new Result.Redirect(null, 1, null);
   }
}
