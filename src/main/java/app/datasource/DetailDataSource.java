/*
 * Declares two continuation-based lookups by String id, returning a SignApplicationResponse and a
 * SignatureSubmission, each wrapped in a Result.
 */
package app.datasource;

import app.banking.model.Result;
import app.contracts2.SignApplicationResponse;
import app.contracts2.SignatureSubmission;

import kotlin.coroutines.Continuation;

public interface DetailDataSource {
    Object fetchDetailResponse(String id, Continuation<? super Result<SignApplicationResponse>> continuation);

    Object fetchSummaryResponse(String id, Continuation<? super Result<SignatureSubmission>> continuation);
}
