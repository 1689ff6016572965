package callbacks

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * The answers of a card picture request (app.cards.repository.CardRepository.fetchCard) under the
 * names the card list takes them by: Volley's listener and error listener.
 */
interface ImageResponseCallbacks {

    interface Success<T> : Response.Listener<T> {
        fun onSuccess(response: T)

        override fun onResponse(response: T) = onSuccess(response)
    }

    interface Error : Response.ErrorListener {
        fun onError(error: VolleyError?)

        override fun onErrorResponse(error: VolleyError?) = onError(error)
    }
}
