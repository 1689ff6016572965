package mailbox.document.mapper;

import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexAssociatedDocumentationRequestDTO;
import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexAssociatedDocumentationResponseDTO;
import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexDocumentationWrapperDTO;
import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexQueryRequestDocumentationRequestDTO;
import com.braroto.android_mailbox.data.upload_document.remote.models.DocumentDTO;
import com.braroto.android_mailbox.data.upload_document.remote.models.DocumentItemDTO;
import com.braroto.android_mailbox.data.upload_document.remote.models.UploadDocumentDTO;

import app.data.mapper2.DtoMappersKt;
import app.date.DateFormatter;
import app.document3.SyriRexAssociatedDocumentationRequest;
import app.document3.SyriRexAssociatedDocumentationResponse;
import app.document3.SyriRexDocument;
import app.document3.SyriRexDocumentation;
import app.document3.SyriRexDocumentationRequest;
import app.document3.Document;
import app.document3.DocumentItem;
import app.document3.DocumentItemType;
import app.document3.DocumentStatus;
import app.document3.DocumentSubtype;
import app.document3.DocumentType;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class DocumentMapper {

    /**
     * required stays null when absent, and only a present value is converted to the API's boolean
     * form; the document type is sent as its param string.
     */
    public static final UploadDocumentDTO toUploadDocumentDTO(SyriRexDocument syriRexDocument) {
        String valueOf = String.valueOf(syriRexDocument.getVersion());
        Boolean required = syriRexDocument.getRequired();
        return new UploadDocumentDTO(syriRexDocument.getId(), syriRexDocument.getDescription(), syriRexDocument.getTypeDocument().getParam(), valueOf, required != null ? DtoMappersKt.toApiBoolean(required.booleanValue()) : null);
    }

    /**
     * Plain field-by-field copy of the six text fields, with no conversion.
     */
    public static final SyriRexAssociatedDocumentationResponse toAssociatedDocumentation(SyriRexAssociatedDocumentationResponseDTO syriRexAssociatedDocumentationResponseDTO) {
        return new SyriRexAssociatedDocumentationResponse(syriRexAssociatedDocumentationResponseDTO.getTitleText(), syriRexAssociatedDocumentationResponseDTO.getDescription(), syriRexAssociatedDocumentationResponseDTO.getNoticeText(), syriRexAssociatedDocumentationResponseDTO.getNoticeTitle(), syriRexAssociatedDocumentationResponseDTO.getInfoText(), syriRexAssociatedDocumentationResponseDTO.getInfoTitle());
    }

    /**
     * A null documentVersion stays null, otherwise it becomes its decimal string, e.g. 3 becomes
     * "3". The documents keep their order, and the list is presized from the collection's size, or
     * 10 when the size is not known.
     */
    public static final SyriRexAssociatedDocumentationRequestDTO toAssociatedDocumentationRequest(SyriRexAssociatedDocumentationRequest syriRexAssociatedDocumentationRequest) {
        Integer documentVersion = syriRexAssociatedDocumentationRequest.getDocumentVersion();
        Iterable documents = syriRexAssociatedDocumentationRequest.getDocuments();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(documents, 10));
        Iterator it = documents.iterator();
        while (it.hasNext()) {
            arrayList.add(toUploadDocumentDTO((SyriRexDocument) it.next()));
        }
        return new SyriRexAssociatedDocumentationRequestDTO(syriRexAssociatedDocumentationRequest.getApiId(), syriRexAssociatedDocumentationRequest.getDocumentType().getParam(), syriRexAssociatedDocumentationRequest.getDocumentSubtype().getParam(), documentVersion != null ? String.valueOf(documentVersion.intValue()) : null, arrayList);
    }

    /**
     * Requires a non-empty item list: CollectionsKt.first throws NoSuchElementException on an
     * empty list, so a DocumentDTO with no items fails the whole mapping.
     */
    public static final Document toDocument(DocumentDTO documentDTO) {
        DocumentSubtype subtype = DocumentSubtype.Companion.fromParam(documentDTO.getSubType());
        String title = documentDTO.getTitle();
        String subTitle = documentDTO.getSubTitle();
        Iterable items = documentDTO.getItems();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            arrayList.add(toDocumentItem((DocumentItemDTO) it.next()));
        }
        // Document-level repeatable and upload limit are both taken from the first item only;
        // later items' values for these fields are ignored here.
        boolean repeatable = DtoMappersKt.fromApiBoolean(CollectionsKt.first(documentDTO.getItems()).getRepeatable());
        DocumentItemDTO firstItem = CollectionsKt.first(documentDTO.getItems());
        String maxItemsUpload = firstItem.getMaxItemsUpload();
        // A missing maxItemsUpload defaults to 1 and "5" becomes 5; a non-numeric string makes
        // parseInt throw NumberFormatException. The last argument is always false for newly mapped
        // documents.
        return new Document(subtype, title, subTitle, arrayList, maxItemsUpload != null ? Integer.parseInt(maxItemsUpload) : 1, repeatable, false);
    }

    public static final SyriRexQueryRequestDocumentationRequestDTO toQueryRequestDocumentationRequest(SyriRexDocumentationRequest syriRexDocumentationRequest) {
        return new SyriRexQueryRequestDocumentationRequestDTO(syriRexDocumentationRequest.getApiId());
    }

    public static final SyriRexDocumentation toSignatureDocumentation(SyriRexDocumentationWrapperDTO syriRexDocumentationWrapperDTO) {
        // The signed flag is derived from the query block's editable value.
        boolean signed = DtoMappersKt.fromApiBoolean(syriRexDocumentationWrapperDTO.getQueryDocumentation().getEditable());
        DateFormatter dateFormatter = DateFormatter.instance;
        // Start and end dates are both parsed with the same pattern by DateFormatter.
        Date parseDate = dateFormatter.parseDate(syriRexDocumentationWrapperDTO.getQueryDocumentation().getStartDate(), "yyyy-MM-dd'T'HH:mm:ssZ");
        Date parseDate2 = dateFormatter.parseDate(syriRexDocumentationWrapperDTO.getQueryDocumentation().getEndDate(), "yyyy-MM-dd'T'HH:mm:ssZ");
        DocumentType type = DocumentType.Companion.fromParam(syriRexDocumentationWrapperDTO.getQueryDocumentation().getRequestType());
        DocumentSubtype subtype = DocumentSubtype.Companion.fromParam(syriRexDocumentationWrapperDTO.getQueryDocumentation().getRequestSubtype());
        DocumentStatus status = DocumentStatus.Companion.fromParam(syriRexDocumentationWrapperDTO.getQueryDocumentation().getRequestState());
        String url = syriRexDocumentationWrapperDTO.getQueryDocumentation().getUrlUploadMultiple();
        // Argument order for the constructor: the per-file limit (getMaxFileSize) goes first, then
        // the total limit (getMaxTotalUpload), then the document version, whatever the local names
        // suggest.
        Long minSize = syriRexDocumentationWrapperDTO.getQueryDocumentation().getMaxFileSize();
        Long maxSize = syriRexDocumentationWrapperDTO.getQueryDocumentation().getMaxTotalUpload();
        Integer maxDocuments = syriRexDocumentationWrapperDTO.getQueryDocumentation().getDocumentVersion();
        Iterable documents = syriRexDocumentationWrapperDTO.getDocuments();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(documents, 10));
        Iterator it = documents.iterator();
        while (it.hasNext()) {
            arrayList.add(toDocument((DocumentDTO) it.next()));
        }
        return new SyriRexDocumentation(syriRexDocumentationWrapperDTO.getQueryDocumentation().getIcon(), syriRexDocumentationWrapperDTO.getQueryDocumentation().getUrlIcon(), syriRexDocumentationWrapperDTO.getQueryDocumentation().getTitle(), syriRexDocumentationWrapperDTO.getQueryDocumentation().getSubtitle(), signed, parseDate, parseDate2, type, subtype, status, url, minSize, maxSize, maxDocuments, arrayList);
    }

    public static final DocumentItem toDocumentItem(DocumentItemDTO documentItemDTO) {
        return new DocumentItem(documentItemDTO.getMaxItemsUpload(), DocumentItemType.Companion.fromParam(documentItemDTO.getItemType()), DtoMappersKt.fromApiBoolean(documentItemDTO.getRepeatable()), documentItemDTO.getUrlDownload(), documentItemDTO.getUrlUpload(), documentItemDTO.getSequence(), documentItemDTO.getMimeType(), documentItemDTO.getItemName(), false, false);
    }
}
