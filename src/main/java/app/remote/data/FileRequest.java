package app.remote.data;

import android.util.Log;

import com.android.volley.ParseError;

import app.kotlin.mapping.j_2;

import sx.h_2;
import sx.i_2;
import sx.k_2;
import sx.n_2;

import tx.g_2;

/**
 * Request whose body is handed on as raw bytes, with no decoding.
 */
public final class FileRequest
  extends i_2<byte[]>
{
  // Shared lock so only one response is parsed at a time
  public static final Object lock = new Object();
  public final k_2.b<byte[]> listener;
  
  public FileRequest(String paramString, k_2.b<byte[]> paramListener, k_2.a paramErrorListener)
  {
    super(0, paramString, paramErrorListener);
    this.listener = paramListener;
  }
  
  @Override
  public k_2<byte[]> H(h_2 paramResponse)
  {
    j_2.e(paramResponse, "response");
    k_2<byte[]> localResponse;
    // The OutOfMemoryError is caught inside the lock. An oversized body then fails only this
    // request as a ParseError, instead of escaping.
    synchronized (lock)
    {
      try
      {
        Log.i("FileRequest", "parseNetworkResponse " + paramResponse.a);
        localResponse = k_2.c(paramResponse.b, g_2.c(paramResponse));
        j_2.d(localResponse, "Response.success(data, H\u2026seCacheHeaders(response))");
      }
      catch (OutOfMemoryError localOutOfMemoryError)
      {
        n_2.c("Caught OOM for %d byte image, url=%s", new Object[] { Integer.valueOf(paramResponse.b.length), A() });
        localResponse = k_2.a(new ParseError((Throwable)localOutOfMemoryError));
        j_2.d(localResponse, "Response.error(ParseError(e))");
      }
    }
    return localResponse;
  }
  
  @Override
  public void e(byte[] paramArrayOfByte)
  {
    j_2.e(paramArrayOfByte, "response");
    // Bytes from a successful parse go straight to the listener given at construction.
    listener.a(paramArrayOfByte);
  }
}
