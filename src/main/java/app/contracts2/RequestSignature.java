/*
 * Describes one signature request: two string ids, optional start and end dates, its product type
 * and contract status, descriptive text, an optional landing URL and notice, and the list of
 * interveners. The constructor requires seven of the eleven fields; startDate, endDate, urlLanding
 * and contractingNotice may be null. Alias getters return the same field values as the plain
 * getters under second names. Equality, hashing and text use all eleven fields.
 */
package app.contracts2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class RequestSignature implements Serializable {

    public final String notificationHashId;

    public final String apiId;

    public final Date startDate;

    public final Date endDate;

    public final ProductType type;

    public final ContractStatus state;

    public final String description;

    public final String urlLanding;

    public final String category;

    public final String contractingNotice;

    public final List<Intervening> intervening;

    public RequestSignature(String notificationHashId, String apiId, Date startDate, Date endDate, ProductType type, ContractStatus state, String description, String urlLanding, String category, String contractingNotice, List<Intervening> intervening) {
        Intrinsics.checkNotNullParameter(notificationHashId, "notificationHashId");
        Intrinsics.checkNotNullParameter(apiId, "apiId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(category, "category");
        // Each failing check throws with the parameter's name before any field is assigned, so a
        // bad call never yields a partly built object.
        Intrinsics.checkNotNullParameter(intervening, "intervening");

        this.notificationHashId = notificationHashId;
        this.apiId = apiId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.state = state;
        this.description = description;
        this.urlLanding = urlLanding;
        this.category = category;
        this.contractingNotice = contractingNotice;
        // The interveners list and both Date objects are stored as given, so these fields refer to
        // the caller's own objects.
        this.intervening = intervening;
    }

    public final Date getEndDate() {
        return endDate;
    }

    public final List<Intervening> getIntervening() {
        return intervening;
    }

    public final Date getStartDate() {
        return startDate;
    }

    public final ProductType getType() {
        return type;
    }

    public final String getUrlLanding() {
        return urlLanding;
    }

    // The getters under the names that the signature detail's mapper (ProcessMapper) reads them by:
    // the product type, the request's sent and due dates, its interveners, and its landing page.

    public final ProductType getProductType() {
        return type;
    }

    public final Date getSentDate() {
        return startDate;
    }

    public final Date getDueDate() {
        return endDate;
    }

    public final List<Intervening> getInterveners() {
        return intervening;
    }

    public final String getObservations() {
        return urlLanding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(!(other instanceof RequestSignature)) {
            return false;
        }

        RequestSignature requestSignature = (RequestSignature) other;
        // Dates compare by their millisecond instant through Date.equals, and areEqual lets a null
        // date equal only another null date without calling equals on null.
        return (Intrinsics.areEqual(notificationHashId, requestSignature.notificationHashId)) && (Intrinsics.areEqual(apiId, requestSignature.apiId)) && (Intrinsics.areEqual(startDate, requestSignature.startDate)) && (Intrinsics.areEqual(endDate, requestSignature.endDate)) && (Intrinsics.areEqual(type, requestSignature.type)) && (Intrinsics.areEqual(state, requestSignature.state)) && (Intrinsics.areEqual(description, requestSignature.description)) && (Intrinsics.areEqual(urlLanding, requestSignature.urlLanding)) && (Intrinsics.areEqual(category, requestSignature.category)) && (Intrinsics.areEqual(contractingNotice, requestSignature.contractingNotice)) && (Intrinsics.areEqual(intervening, requestSignature.intervening));

    }

    @Override
    public int hashCode() {
        // The eleven fields fold in declaration order, each step being h*31 + hash with null
        // counted as 0. So an instance whose two dates, urlLanding and contractingNotice are all
        // null still gets its hash from the seven required fields.
        return ((((((((((((((((((((notificationHashId != null ? notificationHashId.hashCode() : 0) * 31) + (apiId != null ? apiId.hashCode() : 0)) * 31) + (startDate != null ? startDate.hashCode() : 0)) * 31) + (endDate != null ? endDate.hashCode() : 0)) * 31) + (type != null ? type.hashCode() : 0)) * 31) + (state != null ? state.hashCode() : 0)) * 31) + (description != null ? description.hashCode() : 0)) * 31) + (urlLanding != null ? urlLanding.hashCode() : 0)) * 31) + (category != null ? category.hashCode() : 0)) * 31) + (contractingNotice != null ? contractingNotice.hashCode() : 0)) * 31) + (intervening != null ? intervening.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RequestSignature(notificationHashId=" + notificationHashId + ", apiId=" + apiId + ", startDate=" + startDate + ", endDate=" + endDate + ", type=" + type + ", state=" + state + ", description=" + description + ", urlLanding=" + urlLanding + ", category=" + category + ", contractingNotice=" + contractingNotice + ", intervening=" + intervening + ")";
    }
}
