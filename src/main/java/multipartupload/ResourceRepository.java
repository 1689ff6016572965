/*
 * A suspending contract that fetches data for a pair of strings and yields an empty use-case
 * result.
 */
package multipartupload;

import app.errordata.BaseResult;
import pair.StringPair;
import usecases.UseCase3;

import kotlin.coroutines.Continuation;

public interface ResourceRepository {
    Object fetchData(StringPair stringPair, Continuation<? super BaseResult<UseCase3.UseCaseEmpty>> continuation);
}
