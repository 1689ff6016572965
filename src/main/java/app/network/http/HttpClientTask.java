/*
 * Base for HTTP tasks that each run on their own thread and report through a ResponseListener
 * unless cancelled.
 */
package app.network.http;

public abstract class HttpClientTask implements Runnable {
   public boolean cancelled;
   public ResponseListener listener;
   public String url;

   public HttpClientTask(ResponseListener listener, String url) {
      this.listener = listener;
      this.url = url;
   }

   public abstract String getMethod();

   // The callback is skipped once the task has been cancelled.
   public synchronized void notifyListener(int code, byte[] data, String iv) {
      if(!this.cancelled) {
         this.listener.onResponse(code, data, iv);
      }

   }

   /**
    * Each call starts a new thread running run, so calling it twice sends the request twice.
    */
   public void start() {
      String.format("Starting %s Client ", new Object[]{this.getMethod()});
      (new Thread(this)).start();
   }
}
