/*
 * Stores the number from NLicenseParams as the session id in the session store and returns Success
 * with a new empty marker. Unlike in SaveLicenseUseCase, the value may be null and is passed to
 * the store as is.
 */
package app.domain.usecase;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import session.store.SessionStore;
import usecases.UseCase3;

public final class SaveNLicenseUseCase extends UseCase3 {
   @NotNull
   public final SessionStore repository;

   public SaveNLicenseUseCase(@NotNull SessionStore repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Object execute(Object params, Continuation continuation) {
      return execute((SaveNLicenseUseCase.NLicenseParams) params, continuation);
   }

   @Nullable
   public Object execute(@NotNull SaveNLicenseUseCase.NLicenseParams params, @NotNull Continuation<? super Result<UseCase3.UseCaseEmpty>> $completion) {
      this.repository.setSessionId(params.getNLicencia());
      return new Result.Success(new UseCase3.UseCaseEmpty());
   }

   /**
    * Holds a nullable string with no check, so null is a valid input.
    */
   public static final class NLicenseParams {
      @Nullable
      public final String nLicencia;

      public NLicenseParams(@Nullable String nLicencia) {
         this.nLicencia = nLicencia;
      }

      @Nullable
      public final String getNLicencia() {
         return this.nLicencia;
      }
   }
}
