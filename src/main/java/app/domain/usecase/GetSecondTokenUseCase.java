package app.domain.usecase;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import session.store.SessionStore;
import usecases.UseCase3;

/**
 * Same shape as GetTokenUseCase, but it reads the session id.
 */
public final class GetSecondTokenUseCase extends UseCase3<String, UseCase3.UseCaseEmpty> {

   @NotNull
   public final SessionStore repository;

   public GetSecondTokenUseCase(@NotNull SessionStore repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   // With the supertype's type arguments written out, javac generates the bridge
   // execute(Object, Continuation) itself: params must be UseCaseEmpty; anything else throws
   // ClassCastException.
   @Nullable
   @Override
   public Object execute(@NotNull UseCase3.UseCaseEmpty params, @NotNull Continuation<? super Result<? extends String>> $completion) {
      String token = this.repository.getSessionId();
      // SaveNLicenseUseCase writes this session id and may write null, in which case this returns
      // Redirect.
      return token != null ? new Result.Success(token) : new Result.Redirect(null, 1, null);
   }
}
