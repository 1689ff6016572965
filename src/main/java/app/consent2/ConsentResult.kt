/*
 * Serializable outcome of a consent flow: a campaign result wrapping an advertising response,
 * unknown, or no consent.
 */
package app.consent2

import app.consent.ConsultAdvertisingResponse
import java.io.Serializable

sealed class ConsentResult : Serializable {
    data class CampaignResult(val consultAdvertisingResponse: ConsultAdvertisingResponse) :
        ConsentResult()

    object Unknown : ConsentResult()
    object NoConsent : ConsentResult()
}
