/*
 * Implements fetchFile by building a new Volley queue for each call and sending one FileRequest.
 * It then suspends until the success or error callback resumes the coroutine with a BaseResult.
 */
package app.remote.data;

import android.content.Context;
import android.util.Log;

import app.errordata.BaseResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class RemoteFileSourceImpl
  implements RemoteFileSource
{
  public final Context context;
  
  public RemoteFileSourceImpl(Context paramContext)
  {
    Intrinsics.checkNotNullParameter(paramContext, "context");
    context = paramContext;
  }
  
  @Override
  public Object fetchFile(String paramString, Continuation<? super BaseResult<byte[]>> paramContinuation)
  {
    final RequestQueue localRequestQueue = Volley.newRequestQueue(context);
    // The queue is stopped once its request has finished, so its threads end with the call.
    localRequestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<byte[]>()
    {
      @Override
      public void onRequestFinished(Request<byte[]> paramRequest)
      {
        localRequestQueue.stop();
      }
    });
    CancellableContinuationImpl localCancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(paramContinuation), 1);
    // Links the continuation to the caller's job, so cancelling the caller cancels the wait.
    localCancellableContinuationImpl.initCancellability();
    // Both callbacks share one continuation, and whichever one Volley calls resumes it.
    FileRequest localFileRequest = new FileRequest(paramString, new SuccessCallback<>(localCancellableContinuationImpl), new ErrorCallback(localCancellableContinuationImpl));
    try
    {
      localRequestQueue.add(localFileRequest);
    }
    catch (Exception localException)
    {
      Log.e("Office RemoteDataSource", "Exception: " + localException.getMessage());
    }
    // getResult returns COROUTINE_SUSPENDED while no callback has resumed the continuation yet,
    // which makes the caller suspend. If a callback has already run, the BaseResult comes back
    // directly and no suspension happens.
    Object localResult = localCancellableContinuationImpl.getResult();
    // The debug probe is notified only when the call actually suspends.
    if (localResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      DebugProbesKt.probeCoroutineSuspended(paramContinuation);
    }
    return localResult;
  }
}
