@file:JvmName("ConsentMappersKt")

package consent.mapper

import app.consent.Campaign
import app.consent.CampaignItem
import app.consent.Consent
import app.consent.ConsentCategory
import app.consent.ConsentChoice
import app.consent.ConsentHeader
import app.consent.ConsentRequest
import app.consent.ConsultAdvertisingResponse
import app.consent.PermitDenied
import app.consent.Purpose
import app.consent.RequestPurpose
import com.braroto.android_new_gdpr.data.dto.CampaignDTO
import com.braroto.android_new_gdpr.data.dto.CampaignItemDTO
import com.braroto.android_new_gdpr.data.dto.ConsentDTO
import com.braroto.android_new_gdpr.data.dto.ConsultAdvertisingResponseDTO
import com.braroto.android_new_gdpr.data.dto.PermitDeniedDTO
import com.braroto.android_new_gdpr.data.dto.PurposeDTO
import com.braroto.android_new_gdpr.data.dto.RequestConsentDTO
import com.braroto.android_new_gdpr.data.dto.RequestPurposeDTO
import com.braroto.android_new_gdpr.data.dto.UpdateAdvertisingRequestDTO
import com.braroto.android_new_gdpr.data.dto.UpdateAdvertisingResponseDTO

/*
 * The consent DTOs mapped to the app's models and back, as the extensions GDPRRepositoryImpl
 * imports. ConsentMappersKt.java beside it is the decompiled copy of this file (static methods,
 * which Kotlin cannot call as extensions); it stays out of the build. Every list keeps its order;
 * the back end's flags are "S"/"N".
 */

/** The back end's "S" is true; anything else, "N" included, is false. */
private fun String.transformFromBrarotoBoolean(): Boolean = this == "S"

/** true is sent as "S", false as "N". */
private fun Boolean.toBrarotoBoolean(): String = if (this) "S" else "N"

internal fun ConsentDTO.toConsent(): Consent = Consent(
    id,
    name,
    description,
    showDescription.transformFromBrarotoBoolean(),
    urlMoreInformation,
    purposes.map { it.toPurpose() }
)

fun PurposeDTO.toPurpose(): Purpose =
    Purpose(id, name, description, urlMoreInfo, selected.transformFromBrarotoBoolean())

fun CampaignItemDTO.toCampaignItem(): CampaignItem = CampaignItem(text, urlItem)

/** Null items stay null (no campaign list), the consent ids are copied into a new list. */
fun CampaignDTO.toCampaign(): Campaign = Campaign(
    campaignVersion,
    title,
    text,
    items?.map { it.toCampaignItem() },
    foot,
    consents.toList()
)

fun UpdateAdvertisingResponseDTO.toUpdateAdvertisingResponse(): ConsentHeader = ConsentHeader(title, text)

/** As in toCampaign, missing items give a null list, not an empty one. */
internal fun PermitDeniedDTO.toPermitDenied(): PermitDenied = PermitDenied(title, subTitle, items?.toList())

/** The denied-permissions block is always mapped; a missing campaign maps to null. */
internal fun ConsultAdvertisingResponseDTO.toConsultAdvertisingResponse(): ConsultAdvertisingResponse =
    ConsultAdvertisingResponse(
        consents.map { it.toConsent() },
        consentsHeader,
        permissionsDenied.toPermitDenied(),
        campaign?.toCampaign()
    )

fun RequestPurpose.toRequestPurpose(): RequestPurposeDTO = RequestPurposeDTO(id, isSelected.toBrarotoBoolean())

fun ConsentRequest.toRequestConsent(): RequestConsentDTO =
    RequestConsentDTO(id, requestPurpose.map { it.toRequestPurpose() })

/**
 * The chosen option travels as the ConsentChoice its value names (an unknown value gives UNKNOWN);
 * a null name sends no tag.
 */
fun ConsentCategory.toUpdateAdvertisingRequest(): UpdateAdvertisingRequestDTO = UpdateAdvertisingRequestDTO(
    id,
    name?.let { ConsentChoice.fromValue(it).toString() },
    consents.map { it.toRequestConsent() }
)
