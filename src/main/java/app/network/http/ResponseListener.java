/*
 * Callback that receives an HTTP task's status code, body bytes and response IV.
 */
package app.network.http;

public interface ResponseListener {
   void onResponse(int code, byte[] data, String iv);
}
