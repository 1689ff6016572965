/*
 * Writes the alias carried by AliasParams into the session store's language setting and reports
 * Success with Unit. The write happens before the result is built, and this method has no failure
 * branch.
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

public final class SaveAliasUseCase extends UseCase3 {
   @NotNull
   public final SessionStore repository;

   public SaveAliasUseCase(@NotNull SessionStore repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Object execute(Object params, Continuation continuation) {
      return execute((SaveAliasUseCase.AliasParams) params, continuation);
   }

   @Nullable
   public Object execute(@NotNull SaveAliasUseCase.AliasParams params, @NotNull Continuation<? super Result<Unit>> $completion) {
      this.repository.setLanguage(params.getAlias());
      return new Result.Success(Unit.INSTANCE);
   }

   /**
    * Carries one non-null alias string, checked at construction.
    */
   public static final class AliasParams {
      @NotNull
      public final String alias;

      public AliasParams(@NotNull String alias) {
         Intrinsics.checkNotNullParameter(alias, "alias");
         this.alias = alias;
      }

      @NotNull
      public final String getAlias() {
         return this.alias;
      }
   }
}
