/*
 * Sealed set of consent states that all carry the advertising response through the base class's
 * open property. Code holding any ConsentState can therefore read the response without matching on
 * the subtype.
 */
package app.consent2

import app.consent.ConsentOption
import app.consent.ConsultAdvertisingResponse

sealed class ConsentState(open val consultAdvertisingResponse: ConsultAdvertisingResponse) {
    data class Consents(override val consultAdvertisingResponse: ConsultAdvertisingResponse) :
        ConsentState(consultAdvertisingResponse)

    data class CampaignConsent(override val consultAdvertisingResponse: ConsultAdvertisingResponse) :
        ConsentState(consultAdvertisingResponse)

    data class ConfirmConsents(override val consultAdvertisingResponse: ConsultAdvertisingResponse) :
        ConsentState(consultAdvertisingResponse)

    /**
     * Update also names the ConsentOption being changed; as a data class, its equality compares
     * both the response and the tag.
     */
    data class Update(
        override val consultAdvertisingResponse: ConsultAdvertisingResponse,
        val tag: ConsentOption
    ) : ConsentState(
        consultAdvertisingResponse = consultAdvertisingResponse
    )
}
