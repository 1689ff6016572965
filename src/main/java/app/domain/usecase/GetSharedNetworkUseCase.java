/*
 * Returns the access token held in the session store and passes null through when none is stored;
 * CheckLicenseAvailabilityUseCase treats that null as unavailable.
 */
package app.domain.usecase;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import session.store.SessionStore;
import usecases.UseCase2;
import usecases.UseCase3;

public final class GetSharedNetworkUseCase extends UseCase2<String, UseCase3.UseCaseEmpty> {

   @NotNull
   public final SessionStore repository;

   public GetSharedNetworkUseCase(@NotNull SessionStore repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Nullable
   public String execute(@NotNull UseCase3.UseCaseEmpty params) {
      Intrinsics.checkNotNullParameter(params, "params");
      return this.repository.getAccessToken();
   }
}
