/*
 * Suspending contract for fetching a file by URL, giving a BaseResult of its bytes.
 */
package app.remote.data;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public abstract interface RemoteFileSource
{
  public abstract Object fetchFile(String paramString, Continuation<? super BaseResult<byte[]>> paramContinuation);
}
