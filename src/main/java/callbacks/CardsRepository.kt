package callbacks

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * The answers of a card picture request (app.cards.repository.CardRepository.fetchCard) in the form
 * the modality result's card row writes them: classes whose onResult and onError take Volley's
 * answer and failure.
 */
class CardsRepository {

    abstract class CardCallback<T> : Response.Listener<T> {
        abstract fun onResult(vo: T)

        override fun onResponse(response: T) = onResult(response)
    }

    abstract class QuaviraViewState : Response.ErrorListener {
        abstract fun onError(error: VolleyError)

        override fun onErrorResponse(error: VolleyError) = onError(error)
    }
}
