/*
 * Reports whether two stored values are both present: it asks GetStoredNumberUseCase for the
 * refresh token and GetSharedNetworkUseCase for the access token, then combines the two answers
 * into one Boolean result.
 */
package app.domain.usecase;

import analytics.SetEnabledUseCase;
import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import usecases.UseCase;
import usecases.UseCase3;

public final class CheckLicenseAvailabilityUseCase extends SetEnabledUseCase {
   @NotNull
   public final GetStoredNumberUseCase licenseUseCase;
   @NotNull
   public final GetSharedNetworkUseCase networkUseCase;

   public CheckLicenseAvailabilityUseCase(@NotNull GetStoredNumberUseCase getNLicenciaUC, @NotNull GetSharedNetworkUseCase getNetworkSharedUC) {
      Intrinsics.checkNotNullParameter(getNLicenciaUC, "getNLicenciaUC");
      Intrinsics.checkNotNullParameter(getNetworkSharedUC, "getNetworkSharedUC");
      this.licenseUseCase = getNLicenciaUC;
      this.networkUseCase = getNetworkSharedUC;
   }

   @Override
   @Nullable
   public Object execute(@NotNull UseCase.UseCaseEmpty params, @NotNull Continuation<? super Result<? extends Boolean>> $completion) {
      // The result is always Success: it holds true only when neither value is null, and false
      // otherwise. Short-circuit evaluation skips the access-token lookup when the refresh token
      // is missing.
      return new Result.Success(Boxing.boxBoolean(this.licenseUseCase.execute(new UseCase3.UseCaseEmpty()) != null && this.networkUseCase.execute(new UseCase3.UseCaseEmpty()) !=null));
   }
}
