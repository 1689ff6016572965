package network

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * The callbacks of a card image fetch (app.cards.repository.CardRepository.fetchCard) in the form
 * the PIN request screen writes them: the answer, possibly null, goes to onSuccess and a failure to
 * onError.
 */
interface CardsRepository {

    interface SuccessListener<T> : Response.Listener<T> {
        fun onSuccess(response: T?)

        override fun onResponse(response: T) = onSuccess(response)
    }

    interface QuaviraViewState : Response.ErrorListener {
        fun onError(error: VolleyError)

        override fun onErrorResponse(error: VolleyError) = onError(error)
    }
}
