/*
 * Reads the email from the session store and returns it, turning a missing value into an empty
 * string so callers never receive null.
 */
package app.domain.usecase;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import session.store.SessionStore;
import usecases.UseCase2;
import usecases.UseCase3;

public final class GetAliasUseCase extends UseCase2<String, UseCase3.UseCaseEmpty> {
   @NotNull
   public final SessionStore repository;

   public GetAliasUseCase(@NotNull SessionStore repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @NotNull
   public String execute(@NotNull UseCase3.UseCaseEmpty params) {
      Intrinsics.checkNotNullParameter(params, "params");
      String value = this.repository.getEmail();
      return value == null ? "" : value;
   }
}
