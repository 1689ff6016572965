package tagging

import analytics.tracking.AnalyticsMetric
import app.card.screens.CardScreenMapper

/**
 * The card screens' analytics metrics under the names the PIN screens ask for them: the activation
 * and PIN request metrics of [CardScreenMapper] (null for a screen name it doesn't know).
 */
object AnalyticsTags {
    fun activationMetric(screen: String): AnalyticsMetric? = CardScreenMapper.mapActivation(screen)

    fun pinRequestMetric(screen: String): AnalyticsMetric? = CardScreenMapper.mapPinRequest(screen)
}
