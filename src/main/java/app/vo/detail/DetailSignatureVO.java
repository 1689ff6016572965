/*
 * Holds one immutable, serializable record of seventeen values: header texts, account and currency
 * strings, a product type, a packet, parameters, groups, an end date, an image percentage,
 * interveners, documents and two URLs. Values enter once through the constructor and are read
 * through getters or the public final fields. The same fields drive equals, hashCode and toString,
 * which all walk them in constructor order.
 */
package app.vo.detail;

import kotlin.jvm.internal.Intrinsics;
import app.contracts2.Group2;
import app.contracts2.Packet;
import app.contracts2.Parameter;
import app.contracts2.ProductType;

import app.documents2.Document;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Java serialization writes every field. Serializing an instance therefore works only when the
 * referenced ProductType, Packet, Parameter, Group2, Document and IntervenerVO objects and the
 * list implementations are serializable too.
 */
public final class DetailSignatureVO implements Serializable {
    public final String accountIban;
    public final String currencyMoney;
    /**
     * Holds the constructor's date argument and may be null. A null value hashes as 0 and matches
     * only another null in equals.
     */
    public final Date dateEnd;
    public final Document documentRequired;
    public final List<Document> documents;
    public final List<Group2> groups;
    public final String headerSubtitleFirst;
    public final String headerSubtitleSecond;
    public final String headerTitle;
    public final String iconId;
    public final List<IntervenerVO> interveners;
    /**
     * Holds the constructor's packet argument and may be null. Like type, accountIban and
     * currencyMoney, it has no getter, so callers read the public field.
     */
    public final Packet pack;
    public final List<Parameter> parameters;
    /**
     * Kept as given with no range check. It is compared with == in equals and hashed by
     * Integer.hashCode, which returns the value itself.
     */
    public final int percentLeftImage;
    public final ProductType type;
    public final String urlIcon;
    public final String urlLanding;

    /**
     * urlIcon, packet, parameters, groups, date, documentRequired and urlLanding skip
     * Intrinsics.checkNotNullParameter and may be null, while the other object parameters are checked. packet
     * is stored as pack and date as dateEnd.
     */
    public DetailSignatureVO(String urlIcon, String iconId, String headerTitle, String headerSubtitleFirst, String headerSubtitleSecond, String accountIban, String currencyMoney, ProductType type, Packet packet, List<Parameter> parameters, List<Group2> groups, Date date, int percentLeftImage, List<IntervenerVO> interveners, List<Document> documents, Document documentRequired, String urlLanding) {
        // The checks run in parameter order before any assignment. The first null among these
        // arguments throws, and the later ones are not checked.
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(headerSubtitleFirst, "headerSubtitleFirst");
        Intrinsics.checkNotNullParameter(headerSubtitleSecond, "headerSubtitleSecond");
        Intrinsics.checkNotNullParameter(accountIban, "accountIban");
        Intrinsics.checkNotNullParameter(currencyMoney, "currencyMoney");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(interveners, "interveners");
        Intrinsics.checkNotNullParameter(documents, "documents");
        // The Date and the lists are stored by reference without copying. A caller that later
        // changes them also changes this object's equals and hashCode results.
        this.urlIcon = urlIcon;
        this.iconId = iconId;
        this.headerTitle = headerTitle;
        this.headerSubtitleFirst = headerSubtitleFirst;
        this.headerSubtitleSecond = headerSubtitleSecond;
        this.accountIban = accountIban;
        this.currencyMoney = currencyMoney;
        this.type = type;
        this.pack = packet;
        this.parameters = parameters;
        this.groups = groups;
        this.dateEnd = date;
        this.percentLeftImage = percentLeftImage;
        this.interveners = interveners;
        this.documents = documents;
        this.documentRequired = documentRequired;
        this.urlLanding = urlLanding;
    }

    public final Date getDateEnd() {
        return this.dateEnd;
    }

    public final Document getDocumentRequired() {
        return this.documentRequired;
    }

    public final List<Document> getDocuments() {
        return this.documents;
    }

    public final List<Group2> getGroups() {
        return this.groups;
    }

    public final String getHeaderSubtitleFirst() {
        return this.headerSubtitleFirst;
    }

    public final String getHeaderSubtitleSecond() {
        return this.headerSubtitleSecond;
    }

    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    public final String getIconId() {
        return this.iconId;
    }

    public final List<IntervenerVO> getInterveners() {
        return this.interveners;
    }

    public final List<Parameter> getParameters() {
        return this.parameters;
    }

    public final int getPercentLeftImage() {
        return this.percentLeftImage;
    }

    public final String getUrlIcon() {
        return this.urlIcon;
    }

    public final String getUrlLanding() {
        return this.urlLanding;
    }

    /**
     * Returns true at once for the same instance. Otherwise it compares every field in constructor
     * order and stops at the first mismatch. Objects go through Intrinsics.areEqual and
     * percentLeftImage through ==, so lists must hold equal elements in the same order.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DetailSignatureVO) && Intrinsics.areEqual(this.urlIcon, ((DetailSignatureVO) other).urlIcon) && Intrinsics.areEqual(this.iconId, ((DetailSignatureVO) other).iconId) && Intrinsics.areEqual(this.headerTitle, ((DetailSignatureVO) other).headerTitle) && Intrinsics.areEqual(this.headerSubtitleFirst, ((DetailSignatureVO) other).headerSubtitleFirst) && Intrinsics.areEqual(this.headerSubtitleSecond, ((DetailSignatureVO) other).headerSubtitleSecond) && Intrinsics.areEqual(this.accountIban, ((DetailSignatureVO) other).accountIban) && Intrinsics.areEqual(this.currencyMoney, ((DetailSignatureVO) other).currencyMoney) && Intrinsics.areEqual(this.type, ((DetailSignatureVO) other).type) && Intrinsics.areEqual(this.pack, ((DetailSignatureVO) other).pack) && Intrinsics.areEqual(this.parameters, ((DetailSignatureVO) other).parameters) && Intrinsics.areEqual(this.groups, ((DetailSignatureVO) other).groups) && Intrinsics.areEqual(this.dateEnd, ((DetailSignatureVO) other).dateEnd) && this.percentLeftImage == ((DetailSignatureVO) other).percentLeftImage && Intrinsics.areEqual(this.interveners, ((DetailSignatureVO) other).interveners) && Intrinsics.areEqual(this.documents, ((DetailSignatureVO) other).documents) && Intrinsics.areEqual(this.documentRequired, ((DetailSignatureVO) other).documentRequired) && Intrinsics.areEqual(this.urlLanding, ((DetailSignatureVO) other).urlLanding);
        }
        return true;
    }

    /**
     * Folds the seventeen field hashes with the multiply-by-31 scheme, using 0 for null and
     * letting int overflow wrap. For example, if every field hashed to 0 except percentLeftImage =
     * 40, the four later multiplications give 40 * 31^4 = 36,940,840.
     */
    public int hashCode() {
        int urlIconHash;
        String urlIcon = this.urlIcon;
        int urlLandingHash = 0;
        if (urlIcon != null) {
            urlIconHash = urlIcon.hashCode();
        } else {
            urlIconHash = 0;
        }
        int afterUrlIcon = urlIconHash * 31;
        String iconId = this.iconId;
        int afterIconId = (afterUrlIcon + (iconId != null ? iconId.hashCode() : 0)) * 31;
        String headerTitle = this.headerTitle;
        int afterHeaderTitle = (afterIconId + (headerTitle != null ? headerTitle.hashCode() : 0)) * 31;
        String headerSubtitleFirst = this.headerSubtitleFirst;
        int afterHeaderSubtitleFirst = (afterHeaderTitle + (headerSubtitleFirst != null ? headerSubtitleFirst.hashCode() : 0)) * 31;
        String headerSubtitleSecond = this.headerSubtitleSecond;
        int afterHeaderSubtitleSecond = (afterHeaderSubtitleFirst + (headerSubtitleSecond != null ? headerSubtitleSecond.hashCode() : 0)) * 31;
        String accountIban = this.accountIban;
        int afterAccountIban = (afterHeaderSubtitleSecond + (accountIban != null ? accountIban.hashCode() : 0)) * 31;
        String currencyMoney = this.currencyMoney;
        int afterCurrencyMoney = (afterAccountIban + (currencyMoney != null ? currencyMoney.hashCode() : 0)) * 31;
        ProductType productType = this.type;
        int afterType = (afterCurrencyMoney + (productType != null ? productType.hashCode() : 0)) * 31;
        Packet packet = this.pack;
        int afterPack = (afterType + (packet != null ? packet.hashCode() : 0)) * 31;
        List<Parameter> parameters = this.parameters;
        int afterParameters = (afterPack + (parameters != null ? parameters.hashCode() : 0)) * 31;
        List<Group2> groups = this.groups;
        int afterGroups = (afterParameters + (groups != null ? groups.hashCode() : 0)) * 31;
        Date date = this.dateEnd;
        // Adds the dateEnd hash and then percentLeftImage in one expression. Each still gets its
        // own multiply by 31, as the separate steps do.
        int afterPercentLeftImage = (((afterGroups + (date != null ? date.hashCode() : 0)) * 31) + Integer.hashCode(this.percentLeftImage)) * 31;
        List<IntervenerVO> interveners = this.interveners;
        int afterInterveners = (afterPercentLeftImage + (interveners != null ? interveners.hashCode() : 0)) * 31;
        List<Document> documents = this.documents;
        int afterDocuments = (afterInterveners + (documents != null ? documents.hashCode() : 0)) * 31;
        Document document = this.documentRequired;
        int afterDocumentRequired = (afterDocuments + (document != null ? document.hashCode() : 0)) * 31;
        String urlLanding = this.urlLanding;
        if (urlLanding != null) {
            urlLandingHash = urlLanding.hashCode();
        }
        // The last field, urlLanding, is added with no further multiply, so its hash enters the
        // result unscaled.
        return afterDocumentRequired + urlLandingHash;
    }

    /**
     * Labels use the field names, so the packet and date arguments appear as pack and dateEnd.
     */
    public String toString() {
        return "DetailSignatureVO(urlIcon=" + this.urlIcon + ", iconId=" + this.iconId + ", headerTitle=" + this.headerTitle + ", headerSubtitleFirst=" + this.headerSubtitleFirst + ", headerSubtitleSecond=" + this.headerSubtitleSecond + ", accountIban=" + this.accountIban + ", currencyMoney=" + this.currencyMoney + ", type=" + this.type + ", pack=" + this.pack + ", parameters=" + this.parameters + ", groups=" + this.groups + ", dateEnd=" + this.dateEnd + ", percentLeftImage=" + this.percentLeftImage + ", interveners=" + this.interveners + ", documents=" + this.documents + ", documentRequired=" + this.documentRequired + ", urlLanding=" + this.urlLanding + ")";
    }
}
