/*
 * Gathers everything for one signature submission: an optional account, packet and generic data,
 * the required signature request, the required document list and an optional attachment. It has no
 * equals, hashCode or toString and does not implement Serializable, so instances compare by
 * identity.
 */
package app.contracts2;

import app.documents2.Document;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SignatureSubmission {

    public final SignatureAccount account;

    public final Packet packet;

    public final GenericData genericData;

    public final RequestSignature signatureRequest;

    public final List<Document> documents;

    public final Document attachment;

    public SignatureSubmission(SignatureAccount account, Packet packet, GenericData genericData, RequestSignature signatureRequest, List<Document> documents, Document attachment) {
        Intrinsics.checkNotNullParameter(signatureRequest, "signatureRequest");
        // Only the request and the document list are checked, so the other four arguments may be
        // null and callers of their getters must allow for null.
        Intrinsics.checkNotNullParameter(documents, "documents");

        this.account = account;
        this.packet = packet;
        this.genericData = genericData;
        this.signatureRequest = signatureRequest;
        this.documents = documents;
        this.attachment = attachment;
    }

    public final List<Document> getDocuments() {
        return documents;
    }

    public final GenericData getGenericData() {
        return genericData;
    }

    public final Document getAttachment() {
        return attachment;
    }

    public final Packet getPacket() {
        return packet;
    }

    public final SignatureAccount getAccount() {
        return account;
    }

    public final RequestSignature getSignatureRequest() {
        return signatureRequest;
    }
}
