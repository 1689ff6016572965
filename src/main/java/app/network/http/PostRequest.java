/*
 * Sends a POST with a raw octet-stream body on a worker thread and reports the status code, the
 * response bytes and any IV returned in the x-braroto-iv header. The optional iv goes out in that
 * same header, and the optional headers table is applied after it. run ends in its finally block,
 * which closes the stream, disconnects and calls notifyListener once with whatever code, data and
 * IV were gathered so far.
 */
package app.network.http;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;
import java.util.List;

public class PostRequest extends HttpClientTask {
   public byte[] body;
   public Hashtable<String, String> headers;
   public String iv;

   /**
    * Shorthand for a request with no extra headers.
    */
   public PostRequest(ResponseListener listener, String url, byte[] body, String iv) {
      this(listener, url, body, iv, (Hashtable)null);
   }

   public PostRequest(ResponseListener listener, String url, byte[] body, String iv, Hashtable<String, String> headers) {
      super(listener, url);
      this.body = body;
      this.iv = iv;
      this.headers = headers;
   }

   @Override
   public String getMethod() {
      return "POST";
   }

   @Override
   public void run() {
      Thread.currentThread();
      byte[] data = null;
      InputStream stream = null;
      HttpURLConnection connection = null;
      int responseCode = -1;
      String responseIv = null;

      try {
         connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument((new URL(this.url)).openConnection());
         // Setting up the connection may take up to 10 seconds, and each read may wait up to 60
         // seconds, before a timeout exception ends the request.
         connection.setConnectTimeout(10000);
         connection.setReadTimeout(60000);
         connection.setRequestMethod("POST");
         // The body is written below; the JDK's HttpURLConnection refuses it without this.
         connection.setDoOutput(true);
         connection.setRequestProperty("Content-Type", "application/octet-stream");
         if (this.iv != null) {
            connection.setRequestProperty("x-braroto-iv", this.iv);
         }

         if (this.headers != null) {
            // Applied after Content-Type and the IV header, so a table entry with either name
            // replaces that value.
            for (String name : this.headers.keySet()) {
               connection.setRequestProperty(name, this.headers.get(name));
            }
         }

         OutputStream output = new BufferedOutputStream(connection.getOutputStream());
         // A null body makes write throw; the catch then leaves the code at -1 and the data null.
         output.write(this.body);
         output.flush();
         output.close();
         responseCode = connection.getResponseCode();

         // The response IV comes back in the same header, possibly with ':' separators.
         if (connection.getHeaderFields().containsKey("x-braroto-iv")) {
            responseIv = (String)((List)connection.getHeaderFields().get("x-braroto-iv")).get(0);
            responseIv = responseIv.replace(":", "").trim();
         }

         // Any status other than 200, including other 2xx codes, yields null data with the
         // server's code.
         if (responseCode == 200) {
            stream = connection.getInputStream();
            int contentLength = connection.getContentLength();
            // A zero Content-Length means there is no body to read. Callers then get
            // null data and code 5 instead of 200. An unknown length (-1) is read to the end.
            if (contentLength != 0) {
               ByteArrayOutputStream received = new ByteArrayOutputStream();
               byte[] chunk = new byte[8192];
               // For example, with a declared length of 10000, the first read asks for up to 8192
               // bytes, leaving at least 1808, and later reads ask for no more than what remains.
               // The loop therefore never reads past the declared length.
               int remaining = contentLength;
               int read;

               // Keep reading until the whole declared body is in the buffer or the stream ends.
               while ((contentLength < 0 || remaining > 0) && (read = stream.read(chunk, 0, contentLength < 0 ? chunk.length : Math.min(chunk.length, remaining))) != -1) {
                  received.write(chunk, 0, read);
                  remaining -= read;
               }

               // data is set only here, so an exception while reading reports code 200 with null
               // data.
               data = received.toByteArray();
            } else {
               data = null;
               responseCode = 5;
            }
         } else {
            data = null;
         }
      } catch (Exception e) {
         // Log messages are built but never emitted.
         String.format("Exception in POST %s", e.getMessage());
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               String.format("Error closing InputStream %s", e.getMessage());
            }
         }

         if (connection != null) {
            connection.disconnect();
         }

         this.notifyListener(responseCode, data, responseIv);
      }
   }
}
