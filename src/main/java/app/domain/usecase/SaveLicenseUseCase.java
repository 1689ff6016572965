/*
 * Stores the number from LicenseParams as the refresh token in the session store, then returns
 * Success wrapping a new empty marker object. Callers therefore learn only that the write
 * returned.
 */
package app.domain.usecase;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import session.store.SessionStore;
import usecases.UseCase3;

public final class SaveLicenseUseCase extends UseCase3 {
   @NotNull
   public final SessionStore repository;

   public SaveLicenseUseCase(@NotNull SessionStore repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Object execute(Object params, Continuation continuation) {
      return execute((SaveLicenseUseCase.LicenseParams) params, continuation);
   }

   @Nullable
   public Object execute(@NotNull SaveLicenseUseCase.LicenseParams params, @NotNull Continuation<? super Result<UseCase3.UseCaseEmpty>> $completion) {
      this.repository.setRefreshToken(params.getNLicencia());
      return new Result.Success(new UseCase3.UseCaseEmpty());
   }

   /**
    * Holds one string that must be non-null. The constructor rejects null, so the store never
    * receives null through this path.
    */
   public static final class LicenseParams {
      @NotNull
      public final String nLicencia;

      public LicenseParams(@NotNull String nLicencia) {
         Intrinsics.checkNotNullParameter(nLicencia, "nLicencia");
         this.nLicencia = nLicencia;
      }

      @NotNull
      public final String getNLicencia() {
         return this.nLicencia;
      }

   }
}
