package app.remote.data;

import android.content.Context;
import android.util.Log;

import app.errordata.BaseResult;

import az.h_2;

import app.kotlin.mapping.j_2;

import kotlin.coroutines.Continuation;

import sz.k_2;

import tx.m_2;

/**
 * Fetches file bytes through the queue obtained from the stored Context. It bridges the
 * callback-style result into a coroutine.
 */
public final class RemoteFileSourceImpl
  implements RemoteFileSource
{
  public final Context context;
  
  public RemoteFileSourceImpl(Context paramContext)
  {
    j_2.e(paramContext, "context");
    context = paramContext;
  }
  
  @Override
  public Object fetchFile(String paramString, Continuation<? super BaseResult<byte[]>> paramContinuation)
  {
    sx.j_2 localRequestQueue = m_2.a(context);
    k_2 localCancellableContinuationImpl = new k_2(zy.b.c(paramContinuation), 1);
    localCancellableContinuationImpl.z();
    // Both callbacks resume the same continuation, so only one of them may fire for this request.
    FileRequest localFileRequest = new FileRequest(paramString, new SuccessCallback<>(localCancellableContinuationImpl), new ErrorCallback(localCancellableContinuationImpl));
    try
    {
      localRequestQueue.a(localFileRequest);
    }
    catch (Exception localException)
    {
      Log.e("Office RemoteDataSource", "Exception: " + localException.getMessage());
    }
    Object localResult = localCancellableContinuationImpl.w();
    if (localResult == zy.c.d()) {
      h_2.c(paramContinuation);
    }
    return localResult;
  }
}
