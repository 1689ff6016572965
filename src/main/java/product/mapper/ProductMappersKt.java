/*
 * Maps a ConsultAdvertisingResponse into three shapes: a ConsentDetails for the permissions-denied
 * display, an Item describing the campaign section, and a ConsentCategory update request that
 * echoes back every consent and purpose with its selection. The three functions read the same
 * response independently and share no state.
 */
package product.mapper;

import app.consent.Campaign;
import app.consent.Consent;
import app.consent.ConsentCategory;
import app.consent.ConsentOption;
import app.consent.ConsentRequest;
import app.consent.ConsultAdvertisingResponse;
import app.consent.Purpose;
import app.consent.RequestPurpose;
import app.consent2.ConsentDetails;
import app.consent2.Item;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ProductMappersKt {
    @NotNull
    public static final ConsentDetails toDisplayVO(@NotNull ConsultAdvertisingResponse response) {
        Intrinsics.checkNotNullParameter(response, "$this$transform");
        // Title, text and button text all come from getPermissionsDenied; the other arguments are
        // fixed values.
        return new ConsentDetails(0, 0, response.getPermissionsDenied().getTitle(),
                response.getPermissionsDenied().getText(), response.getPermissionsDenied().getButtonText(), 3, null);
    }

    @NotNull
    public static final Item toProductVO(@NotNull ConsultAdvertisingResponse response) {
        Intrinsics.checkNotNullParameter(response, "$this$transformToVO");
        Campaign campaign = response.getCampaign();
        // Three outcomes: no campaign gives an empty Spacing item, a campaign whose items are
        // non-null gives an ItemSection, and one with null items gives a PlainSection; an empty
        // item list still counts as present and yields an ItemSection.
        if (campaign != null) {
            boolean hasItems = true;
            if (response.getCampaign().getItems() == null) {
                hasItems = false;
            }
            if (hasItems) {
                return new Item.Section.ItemSection(response.getCampaign().getTitle(),
                        response.getCampaign().getText(), response.getCampaign().getItems(),
                        response.getCampaign().getFoot());
            }
            return new Item.Section.PlainSection(response.getCampaign().getTitle(),
                    response.getCampaign().getText(), response.getCampaign().getFoot());
        }
        return new Item.Spacing(0, 0, 3, null);
    }

    @NotNull
    public static final ConsentCategory toUpdateRequest(@NotNull ConsultAdvertisingResponse response,
                                                        @NotNull ConsentOption tag) {
        Intrinsics.checkNotNullParameter(response, "$this$transformToUpdateRequest");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Campaign campaign = response.getCampaign();
        // The campaign version is null when there is no campaign, while the tag's value is copied
        // as is.
        String campaignVersion = campaign != null ? campaign.getCampaignVersion() : null;
        String value = tag.getValue();
        Iterable<Consent> consents = response.getConsents();
        // Rebuilds the consents one to one in order, copying each purpose's id and selection; e.g.
        // two consents with three and one purposes give two ConsentRequests holding three and one
        // RequestPurposes.
        ArrayList<ConsentRequest> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consents, 10));
        Iterator iterator = consents.iterator();
        while (iterator.hasNext()) {
            Consent consent = (Consent) iterator.next();
            String id = consent.getId();
            Iterable<Purpose> purposes = consent.getPurposes();
            ArrayList<RequestPurpose> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purposes, 10));
            Iterator iterator2 = purposes.iterator();
            while (iterator2.hasNext()) {
                Purpose purpose = (Purpose) iterator2.next();
                arrayList2.add(new RequestPurpose(purpose.getId(), purpose.isSelected()));
            }
            arrayList.add(new ConsentRequest(id, arrayList2));
        }
        return new ConsentCategory(campaignVersion, value, arrayList);
    }
}
