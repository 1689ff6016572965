/*
 * Keeps one lazily created Volley RequestQueue in a static field, built from the application
 * context on first use, so every request added through addToRequestQueue shares that queue.
 */
package app.cards.repository;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class RequestQueueHolder {

    public static final RequestQueueHolder INSTANCE;

    public static RequestQueue requestQueue;

    public final <T> void addToRequestQueue( Context context, Request<T> req ) {
        this.getRequestQueue(context).add(req);
    }

    public final RequestQueue getRequestQueue( Context mCtx ) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mCtx.getApplicationContext());
        }
        return requestQueue;
    }

    static {
        INSTANCE = new RequestQueueHolder();
    }
}
