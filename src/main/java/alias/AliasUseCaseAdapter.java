/*
 * Adapts a token-fetching use case to the run contract inherited from StringCache: run delegates
 * straight to the wrapped use case and returns its Result of a String.
 */
package alias;

import app.banking.model.Result;
import app.base2.StringCache;
import app.domain.usecase.GetTokenUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

public final class AliasUseCaseAdapter extends StringCache {
   public final GetTokenUseCase getAliasUC;

   public AliasUseCaseAdapter(GetTokenUseCase getAliasUC) {
      Intrinsics.checkNotNullParameter(getAliasUC, "getAliasUC");
      this.getAliasUC = getAliasUC;
   }

   @Override
   public Object run(UseCase3.UseCaseEmpty params, Continuation<? super Result<? extends String>> continuation) {
      // The incoming params are ignored; a fresh empty parameter object is passed on instead.
      return this.getAliasUC.execute(new UseCase3.UseCaseEmpty(), continuation);
   }
}
