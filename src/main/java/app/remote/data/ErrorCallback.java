package app.remote.data;

import com.android.volley.VolleyError;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

import sx.k_2;

import sz.j_2;

/**
 * Resumes the waiting coroutine with a BaseResult.Failure. The VolleyError is not passed on, so
 * every network error yields the same Failure value.
 */
public final class ErrorCallback
  implements k_2.a
{
  public final j_2 cancellable;
  
  public ErrorCallback(j_2 paramCancellable)
  {
    cancellable = paramCancellable;
  }
  
  @Override
  public final void a(VolleyError paramVolleyError)
  {
    Continuation localContinuation = cancellable;
    BaseResult.Failure localFailure = new BaseResult.Failure(null, 1, null);
    uy.k_2.a localResultCompanion = uy.k_2.c;
    uy.k_2.a(localFailure);
    localContinuation.resumeWith(localFailure);
  }
}
