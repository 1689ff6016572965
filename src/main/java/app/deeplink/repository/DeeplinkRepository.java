/*
 * Declares two Kotlin suspend-style operations, each taking a ChangePinRequest and completing
 * through its continuation with a BaseResult of UseCase3.UseCaseEmpty.
 */
package app.deeplink.repository;

import app.errordata.BaseResult;
import kotlin.coroutines.Continuation;
import app.pin.ChangePinRequest;
import usecases.UseCase3;

public interface DeeplinkRepository {
    Object loadPrimary(ChangePinRequest request, Continuation<? super BaseResult<UseCase3.UseCaseEmpty>> continuation);

    Object loadSecondary(ChangePinRequest request, Continuation<? super BaseResult<UseCase3.UseCaseEmpty>> continuation);
}
