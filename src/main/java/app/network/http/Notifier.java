/*
 * Sends a fire-and-forget GET to the given URL and ignores its result.
 */
package app.network.http;

import android.content.Context;

public abstract class Notifier {
   /**
    * A null url does nothing. The catch sees only failures while creating or starting the thread,
    * because network errors happen on the new thread.
    */
   public static void notifyImpact(Context context, final String url) {
      if(url != null) {
         try {
            (new GetRequest(new ResponseListener() {
               @Override
               public void onResponse(int code, byte[] data, String iv) {
                  // Log message is built but never emitted.
                  String message = "Resultado de la notificacion de impacto " + code + " " + url;
               }
            }, url)).start();
         } catch (Exception e) {
            String.format("Error notificando a url [ %s ]", new Object[]{url});
         }
      }

   }
}
