/*
 * Converts consent data between network DTOs and the app's domain types, in both directions.
 * Reading starts at toConsultAdvertisingResponse and goes down through toConsent, toPurpose,
 * toPermitDenied, toCampaign and toCampaignItem. Writing starts at toUpdateAdvertisingRequest and
 * goes through toRequestConsent to toRequestPurpose. Every list is rebuilt element by element into
 * a new ArrayList, so the results never hold the source collections. Each mapper first runs a
 * non-null check on its argument, so a null input throws before any field is read.
 */
package consent.mapper;

import com.braroto.android_new_gdpr.data.dto.CampaignDTO;
import com.braroto.android_new_gdpr.data.dto.CampaignItemDTO;
import com.braroto.android_new_gdpr.data.dto.ConsentDTO;
import com.braroto.android_new_gdpr.data.dto.ConsultAdvertisingResponseDTO;
import com.braroto.android_new_gdpr.data.dto.PermitDeniedDTO;
import com.braroto.android_new_gdpr.data.dto.PurposeDTO;
import com.braroto.android_new_gdpr.data.dto.RequestConsentDTO;
import com.braroto.android_new_gdpr.data.dto.RequestPurposeDTO;
import com.braroto.android_new_gdpr.data.dto.UpdateAdvertisingRequestDTO;
import com.braroto.android_new_gdpr.data.dto.UpdateAdvertisingResponseDTO;

import app.consent.Campaign;
import app.consent.CampaignItem;
import app.consent.Consent;
import app.consent.ConsentCategory;
import app.consent.ConsentChoice;
import app.consent.ConsentHeader;
import app.consent.ConsentRequest;
import app.consent.ConsultAdvertisingResponse;
import app.consent.PermitDenied;
import app.consent.Purpose;
import app.consent.RequestPurpose;
import app.util.BooleanTransformations;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConsentMappersKt {
    /**
     * Boolean flags go through BooleanTransformations.toSosBoolean on the way into the domain.
     * Purposes are mapped one by one, keeping the DTO's order.
     */
    public static final Consent toConsent(ConsentDTO consentDTO) {
        Intrinsics.checkNotNullParameter(consentDTO, "$this$transform");
        String id = consentDTO.getId();
        String name = consentDTO.getName();
        String description = consentDTO.getDescription();
        Iterable purposes = consentDTO.getPurposes();
        // The collectionSizeOrDefault result only sizes the new ArrayList's initial capacity, so it
        // never changes the mapped contents.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(purposes, 10));
        Iterator it = purposes.iterator();
        while (it.hasNext()) {
            arrayList.add(toPurpose((PurposeDTO) it.next()));
        }
        return new Consent(id, name, description, BooleanTransformations.toSosBoolean(consentDTO.getShowDescription()), consentDTO.getUrlMoreInformation(), arrayList);
    }

    /**
     * selected goes through the same boolean conversion as showDescription does in toConsent.
     */
    public static final Purpose toPurpose(PurposeDTO purposeDTO) {
        Intrinsics.checkNotNullParameter(purposeDTO, "$this$transform");
        return new Purpose(purposeDTO.getId(), purposeDTO.getName(), purposeDTO.getDescription(), purposeDTO.getUrlMoreInfo(), BooleanTransformations.toSosBoolean(purposeDTO.getSelected()));
    }

    public static final CampaignItem toCampaignItem(CampaignItemDTO campaignItemDTO) {
        Intrinsics.checkNotNullParameter(campaignItemDTO, "$this$transform");
        return new CampaignItem(campaignItemDTO.getText(), campaignItemDTO.getUrlItem());
    }

    /**
     * A null items list stays null in the Campaign instead of becoming an empty list. consents is
     * iterated without a null check, so it must be present.
     */
    public static final Campaign toCampaign(CampaignDTO campaignDTO) {
        Intrinsics.checkNotNullParameter(campaignDTO, "$this$transform");
        String campaignVersion = campaignDTO.getCampaignVersion();
        String title = campaignDTO.getTitle();
        String text = campaignDTO.getText();
        Iterable items = campaignDTO.getItems();
        ArrayList arrayList = null;
        if (items != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                arrayList2.add(toCampaignItem((CampaignItemDTO) it.next()));
            }
            arrayList = arrayList2;
        }
        String foot = campaignDTO.getFoot();
        Iterable consents = campaignDTO.getConsents();
        // Consent entries are cast to String and copied into a new list in the same order.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(consents, 10));
        Iterator it2 = consents.iterator();
        while (it2.hasNext()) {
            arrayList3.add((String) it2.next());
        }
        return new Campaign(campaignVersion, title, text, arrayList, foot, arrayList3);
    }

    /**
     * Maps an update-advertising response DTO to a ConsentHeader that keeps only its title and
     * text.
     */
    public static final ConsentHeader toUpdateAdvertisingResponse(UpdateAdvertisingResponseDTO updateAdvertisingResponseDTO) {
        Intrinsics.checkNotNullParameter(updateAdvertisingResponseDTO, "$this$transform");
        return new ConsentHeader(updateAdvertisingResponseDTO.getTitle(), updateAdvertisingResponseDTO.getText());
    }

    /**
     * items follows the same null rule as in toCampaign: a null list stays null, and an empty list
     * gives an empty list.
     */
    public static final PermitDenied toPermitDenied(PermitDeniedDTO permitDeniedDTO) {
        Intrinsics.checkNotNullParameter(permitDeniedDTO, "$this$transform");
        String title = permitDeniedDTO.getTitle();
        String subTitle = permitDeniedDTO.getSubTitle();
        Iterable items = permitDeniedDTO.getItems();
        ArrayList<String> arrayList = null;
        if (items != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                arrayList2.add((String) it.next());
            }
            arrayList = arrayList2;
        }
        return new PermitDenied(title, subTitle, arrayList);
    }

    /**
     * Only the campaign is checked for null here. getPermissionsDenied goes straight into
     * toPermitDenied, whose parameter check throws on null, and consents must be non-null to be
     * iterated.
     */
    public static final ConsultAdvertisingResponse toConsultAdvertisingResponse(ConsultAdvertisingResponseDTO consultAdvertisingResponseDTO) {
        Intrinsics.checkNotNullParameter(consultAdvertisingResponseDTO, "$this$transform");
        Iterable consents = consultAdvertisingResponseDTO.getConsents();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(consents, 10));
        Iterator it = consents.iterator();
        while (it.hasNext()) {
            arrayList.add(toConsent((ConsentDTO) it.next()));
        }
        String consentsHeader = consultAdvertisingResponseDTO.getConsentsHeader();
        PermitDenied permitDenied = toPermitDenied(consultAdvertisingResponseDTO.getPermissionsDenied());
        CampaignDTO campaign = consultAdvertisingResponseDTO.getCampaign();
        // A missing campaign gives a response whose campaign is null, rather than a failure.
        return new ConsultAdvertisingResponse(arrayList, consentsHeader, permitDenied, campaign != null ? toCampaign(campaign) : null);
    }

    /**
     * Here the boolean goes the other way, through toDtoBoolean, for the outgoing request.
     */
    public static final RequestPurposeDTO toRequestPurpose(RequestPurpose purpose) {
        Intrinsics.checkNotNullParameter(purpose, "$this$transform");
        return new RequestPurposeDTO(purpose.getId(), BooleanTransformations.toDtoBoolean(purpose.getSelected()));
    }

    /**
     * Purposes are mapped in order, so the request lists them in the same order as the
     * ConsentRequest.
     */
    public static final RequestConsentDTO toRequestConsent(ConsentRequest consent) {
        Intrinsics.checkNotNullParameter(consent, "$this$transform");
        String id = consent.getId();
        Iterable purposes = consent.getPurposes();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(purposes, 10));
        Iterator it = purposes.iterator();
        while (it.hasNext()) {
            arrayList.add(toRequestPurpose((RequestPurpose) it.next()));
        }
        return new RequestConsentDTO(id, arrayList);
    }

    /**
     * Builds the outgoing update body. The category name is passed through
     * ConsentChoice.Companion.fromValue and sent as that result's toString, or as null when the
     * name is null. Each ConsentRequest becomes a RequestConsentDTO, in order.
     */
    public static final UpdateAdvertisingRequestDTO toUpdateAdvertisingRequest(ConsentCategory consentCategory) {
        Intrinsics.checkNotNullParameter(consentCategory, "$this$transform");
        String id = consentCategory.getId();
        String name = consentCategory.getName();
        String bool = name != null ? ConsentChoice.Companion.fromValue(name).toString() : null;
        Iterable consents = consentCategory.getConsents();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(consents, 10));
        Iterator it = consents.iterator();
        while (it.hasNext()) {
            arrayList.add(toRequestConsent((ConsentRequest) it.next()));
        }
        return new UpdateAdvertisingRequestDTO(id, bool, arrayList);
    }
}
