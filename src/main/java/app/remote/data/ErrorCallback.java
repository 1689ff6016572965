/*
 * Volley error listener that resumes the waiting coroutine with a BaseResult.Failure holding null,
 * so the caller gets a normal return value rather than an exception, and the VolleyError's details
 * are not passed on.
 */
package app.remote.data;

import com.android.volley.VolleyError;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

import com.android.volley.Response;

import kotlinx.coroutines.CancellableContinuation;

public final class ErrorCallback
  implements Response.ErrorListener
{
  public final CancellableContinuation cancellable;
  
  public ErrorCallback(CancellableContinuation paramCancellable)
  {
    cancellable = paramCancellable;
  }
  
  @Override
  public final void onErrorResponse(VolleyError paramVolleyError)
  {
    Continuation localContinuation = cancellable;
    BaseResult.Failure localFailure = new BaseResult.Failure(null);
    localContinuation.resumeWith(localFailure);
  }
}
