/*
 * Performs an HTTP GET when run and hands the listener the status code and the response body as
 * bytes. fetch opens the connection through Firebase Performance instrumentation and reads the
 * body line by line. In its finally block it closes the reader, disconnects and calls
 * notifyListener once, whether or not an exception occurred.
 */
package app.network.http;

import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetRequest extends HttpClientTask {
   public GetRequest(ResponseListener listener, String url) {
      super(listener, url);
   }

   public final void fetch() {
      Thread.currentThread();
      StringBuffer buffer = new StringBuffer();
      // Stays -1 when opening the connection or reading the status fails, so the listener then
      // receives -1 with an empty body.
      int responseCode = -1;
      BufferedReader reader = null;
      HttpURLConnection connection = null;

      try {
         connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument((new URL(this.url)).openConnection());
         // Only on API levels below 19 is the Connection: close header sent, which stops reuse of
         // the connection on those levels.
         if (Build.VERSION.SDK_INT < 19) {
            connection.setRequestProperty("Connection", "close");
         }

         responseCode = connection.getResponseCode();
         // For an error status, HttpURLConnection throws from getInputStream. The status already
         // read is kept, so the listener gets, for example, 404 with an empty body.
         reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

         while(true) {
            String line = reader.readLine();
            if (line == null) {
               break;
            }

            // readLine strips line terminators, so the joined body loses its line breaks.
            buffer.append(line);
         }
      } catch (Exception e) {
         // Log messages are built but never emitted.
         String.format("Exception in GET (URL.openConnection)%s", e.getMessage());
      } finally {
         if (reader != null) {
            try {
               reader.close();
            } catch (IOException e) {
               String.format("Error closing BufferedReader %s", e.getMessage());
            }
         }

         if (connection != null) {
            connection.disconnect();
         }

         // The byte array is never null here. The body is re-encoded with the platform default
         // charset, and no IV is passed.
         this.notifyListener(responseCode, buffer.toString().getBytes(), null);
      }
   }

   @Override
   public String getMethod() {
      return "GET";
   }

   @Override
   public void run() {
      this.fetch();
   }
}
