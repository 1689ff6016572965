package app.remote.data;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

import sx.k_2;

import sz.j_2;

/**
 * Resumes the waiting coroutine with the received bytes wrapped in BaseResult.Success.
 */
public final class SuccessCallback<T>
  implements k_2.b<byte[]>
{
  public final j_2 cancellable;
  
  public SuccessCallback(j_2 paramCancellable)
  {
    cancellable = paramCancellable;
  }
  
  @Override
  public final void a(byte[] paramArrayOfByte)
  {
    Continuation localContinuation = cancellable;
    BaseResult.Success localSuccess = new BaseResult.Success(paramArrayOfByte);
    uy.k_2.a localResultCompanion = uy.k_2.c;
    uy.k_2.a(localSuccess);
    localContinuation.resumeWith(localSuccess);
  }
}
