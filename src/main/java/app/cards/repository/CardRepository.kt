package app.cards.repository

import android.content.Context
import com.teldelix.widgets.domain.model.CardRepresentationVO
import sx.k_2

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
        listener: k_2.b<CardRepresentationVO>,
        errorListener: k_2.a) {
        val url = buildCardUrl(cardNumber)
        val queue = RequestQueueHolder.getRequestQueue(appContext)
        val cachedEntry = queue.c().get(url)
        val request = CardRepresentationRequest(url, errorListener, listener)
        // A cached entry whose a() is false is parsed and delivered to the listener synchronously,
        // with no network call.
        if (cachedEntry != null && !cachedEntry.a()) {
            request.parseBody(String(cachedEntry.a)).also(listener::a)
        } else {
            // Otherwise the request goes to the shared queue and is answered asynchronously.
            RequestQueueHolder.addToRequestQueue(appContext, request)
        }
    }
}
