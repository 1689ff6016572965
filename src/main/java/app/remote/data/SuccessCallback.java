/*
 * Volley success listener that resumes the waiting coroutine with a BaseResult.Success wrapping
 * the downloaded bytes, passed as a plain value so the suspended fetchFile returns it normally.
 */
package app.remote.data;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

import com.android.volley.Response;

import kotlinx.coroutines.CancellableContinuation;

public final class SuccessCallback<T>
  implements Response.Listener<byte[]>
{
  public final CancellableContinuation cancellable;
  
  public SuccessCallback(CancellableContinuation paramCancellable)
  {
    cancellable = paramCancellable;
  }
  
  @Override
  public final void onResponse(byte[] paramArrayOfByte)
  {
    Continuation localContinuation = cancellable;
    BaseResult.Success localSuccess = new BaseResult.Success(paramArrayOfByte);
    localContinuation.resumeWith(localSuccess);
  }
}
