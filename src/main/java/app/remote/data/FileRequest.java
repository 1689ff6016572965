/*
 * Volley request that downloads a URL as raw bytes. parseNetworkResponse turns the network
 * response into a success carrying the body and its cache headers, and deliverResponse passes
 * those bytes to the listener given at construction. Failures go to the error listener handed to
 * Request.
 */
package app.remote.data;

import android.util.Log;

import com.android.volley.ParseError;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.HttpHeaderParser;

public final class FileRequest
  extends Request<byte[]>
{
  // Shared lock so only one response is parsed at a time
  public static final Object lock = new Object();
  public final Response.Listener<byte[]> listener;
  
  public FileRequest(String paramString, Response.Listener<byte[]> paramListener, Response.ErrorListener paramErrorListener)
  {
    // Method 0 is Volley's GET.
    super(0, paramString, paramErrorListener);
    this.listener = paramListener;
  }
  
  @Override
  protected Response<byte[]> parseNetworkResponse(NetworkResponse paramResponse)
  {
    Intrinsics.checkNotNullParameter(paramResponse, "response");
    Response<byte[]> localResponse;
    synchronized (lock)
    {
      try
      {
        Log.i("FileRequest", "parseNetworkResponse " + paramResponse.statusCode);
        localResponse = Response.success(paramResponse.data, HttpHeaderParser.parseCacheHeaders(paramResponse));
        Intrinsics.checkNotNullExpressionValue(localResponse, "Response.success(data, H\u2026seCacheHeaders(response))");
      }
      catch (OutOfMemoryError localOutOfMemoryError)
      {
        // An OutOfMemoryError while building the response is caught and turned into a ParseError,
        // which Volley reports through the error listener instead of letting the error propagate.
        // The log records the body size and the URL.
        VolleyLog.e("Caught OOM for %d byte image, url=%s", new Object[] { Integer.valueOf(paramResponse.data.length), getUrl() });
        localResponse = Response.error(new ParseError((Throwable)localOutOfMemoryError));
        Intrinsics.checkNotNullExpressionValue(localResponse, "Response.error(ParseError(e))");
      }
    }
    return localResponse;
  }
  
  @Override
  protected void deliverResponse(byte[] paramArrayOfByte)
  {
    Intrinsics.checkNotNullParameter(paramArrayOfByte, "response");
    listener.onResponse(paramArrayOfByte);
  }
}
