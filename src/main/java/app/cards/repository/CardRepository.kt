package app.cards.repository

import android.content.Context
import com.teldelix.widgets.domain.model.CardRepresentationVO
import com.android.volley.Response

class CardRepository(
    private val appContext: Context
) {

    private val cardPrefixLength = 9

    /** Contains the states of the current url */
    sealed class CardResult {
        object Idle : CardResult()
        /** State holding the obtained url. */
        data class Success(val url: String) : CardResult()
    }

    fun buildCardUrl(cardNumber: String): String {
        // Throws StringIndexOutOfBoundsException when the number is shorter than 9 characters. For
        // example, "123456789012" becomes "123456789".
        val cardNumberPrefix = cardNumber.substring(0, cardPrefixLength)
        return "https://cards.example/api/v1/cards/$cardNumberPrefix"
    }

    fun fetchCard(
        cardNumber: String,
        listener: Response.Listener<CardRepresentationVO>,
        errorListener: Response.ErrorListener) {
        val url = buildCardUrl(cardNumber)
        val queue = RequestQueueHolder.INSTANCE.getRequestQueue(appContext)
        val cachedEntry = queue.cache.get(url)
        val request = CardRepresentationRequest(url, errorListener, listener)
        // A cached entry that has not expired is parsed and delivered to the listener synchronously,
        // with no network call.
        if (cachedEntry != null && !cachedEntry.isExpired) {
            request.parseJson(String(cachedEntry.data)).also(listener::onResponse)
        } else {
            // Otherwise the request goes to the shared queue and is answered asynchronously.
            RequestQueueHolder.INSTANCE.addToRequestQueue(appContext, request)
        }
    }
}
