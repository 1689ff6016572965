/*
 * Static conversions between the server documentation model (SyriRexDocumentation, Document,
 * DocumentItem), the screen value objects (DocumentVO, MultiDocumentVO, MultiDocumentItem, preview
 * events, layouts and cards) and the upload request and response types. MIME strings are turned
 * into FileType singletons and back into strings or file extensions, and the list mappers build
 * their output by calling the single-item mappers in list order. Preparing an upload runs
 * toUploadFile, which copies the source to a temp file and then calls resolveUriAndMimeType to
 * compress non-PDF content and resolve its type again. The class holds no fields, so the methods
 * share no state and can be called in any order.
 */
package app.enummap;

import android.content.Context;
import android.net.Uri;

import app.banking.model.FileType;
import app.date.FileUtils;
import app.document2.DocumentEvent;
import app.document2.DocumentItemEditionWrapper;
import app.document2.DocumentItemVO;
import app.document2.DocumentVO;
import app.document2.LocalizedUri;
import app.document2.MultiDocumentItem;
import app.document2.MultiDocumentVO;
import app.document2.PageLayout;
import app.document2.Phase;
import app.document2.ProductCard;
import app.document2.Scale;
import app.document3.SyriRexAssociatedDocumentationRequest;
import app.document3.SyriRexAssociatedDocumentationResponse;
import app.document3.SyriRexDocument;
import app.document3.SyriRexDocumentation;
import app.document3.Document;
import app.document3.DocumentItem;
import app.document3.DocumentItemType;
import app.document3.DocumentSubtype;
import app.document3.DocumentType;
import app.image.ImageProcessor;
import app.success.OperationVO;

import com.braroto.android_mailbox.presentation.upload_documents.model.UploadDocumentFileVO;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Final holder of static functions only; callers never need an instance.
 */
public final class DocumentMappers {

    /**
     * Compares the string against each FileType's own getMimeType value and returns a dot-prefixed
     * extension; any string that matches none of the four gives an empty extension, so callers get
     * a plain name with no suffix rather than an exception.
     */
    @NotNull
    public static final String fileExtensionFromMimeType(@NotNull String mimeTypeString){
        Intrinsics.checkNotNullParameter(mimeTypeString, "$this$getFileExtensionFromMimeTypeString");

        // The checks run in the order PNG, JPG, JPEG, PDF and the first match wins, so if
        // JpgFileType and JpegFileType reported the same string the result would be ".jpg".
        return Intrinsics.areEqual(mimeTypeString, FileType.PngFileType.INSTANCE.getMimeType())
                ? ".png"
                : Intrinsics.areEqual(mimeTypeString, FileType.JpgFileType.INSTANCE.getMimeType())
                ? ".jpg"
                : Intrinsics.areEqual(mimeTypeString, FileType.JpegFileType.INSTANCE.getMimeType())
                ? ".jpeg"
                : Intrinsics.areEqual(mimeTypeString, FileType.PdfFileType.INSTANCE.getMimeType())
                ? ".pdf"
                : "";
    }

    /**
     * Returns the Uri to upload and the type of its content; file is the temp copy made by
     * toUploadFile, while uri is the original source and is used only to decide whether the
     * content is a PDF.
     */
    @NotNull
    public static final Pair<Uri, FileType> resolveUriAndMimeType(
            @NotNull Uri uri,
            @NotNull Context context, Locale locale,
            @NotNull File file,
            @Nullable String fileName){
        Pair<Uri, FileType> result;
        ImageProcessor imageProcessor = ImageProcessor.instance;
        // A null type from resolveMedia is treated as JPG, so content whose type cannot be
        // resolved goes down the compression branch and never the PDF branch.
        FileType mime = imageProcessor.resolveMedia(uri,context,locale);
        if (mime == null){
            mime = FileType.JpgFileType.INSTANCE;
        }
        Uri finalUri;
        if (mime instanceof FileType.PdfFileType){
            // PDFs are uploaded from the temp file unchanged and keep the type resolved from the
            // source.
            finalUri = Uri.fromFile(file);

        }else{
            // Non-PDF files are compressed and their type resolved again
            finalUri = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(finalUri, "Uri.fromFile(file)");
            // Compression works on the temp file's Uri, and the returned Uri replaces it, so the
            // pair points at the compressed output and not the copy.
            finalUri = imageProcessor.prepareCompressedUri(finalUri, context,locale,fileName);
            // The type is resolved again from the compressed Uri because compression can change
            // the format, and the pair must describe the bytes that will be sent; null again falls
            // back to JPG.
            FileType fileTypeCompressed = imageProcessor.resolveMedia(finalUri,context,locale);
            if (fileTypeCompressed == null){
                fileTypeCompressed = FileType.JpgFileType.INSTANCE;
            }
            mime = fileTypeCompressed;

        }
        result = new Pair<>(finalUri, mime);

        return result;
    }

    /**
     * Picks a Scale for a subtype through the lookup table EnumBrinoLin.documentTypes, indexed by
     * the subtype's ordinal; table values 1, 2 and 3 each give their own scale, 4 to 6 all give
     * Wide, and any other value gives null, so callers must cope with a missing icon.
     */
    @Nullable
    public static final Scale toIcon(@NotNull DocumentSubtype $this$icon){
        Intrinsics.checkNotNullParameter($this$icon, "$this$getIcon");
        Scale icon;
        // Indexing by ordinal means the table needs an entry for every DocumentSubtype constant; a
        // subtype past the end of the array would throw ArrayIndexOutOfBoundsException.
        switch(EnumBrinoLin.documentTypes[$this$icon.ordinal()]) {
            case 1:
                icon = Scale.Small.INSTANCE;
                break;
            case 2:
                icon = Scale.Medium.INSTANCE;
                break;
            case 3:
                icon = Scale.Large.INSTANCE;
                break;
            case 4:
            case 5:
            case 6:
                icon = Scale.Wide.INSTANCE;
                break;
            default:
                icon = null;
        }
        return icon;
    }

    /**
     * Matches literal MIME strings rather than the FileType getMimeType values used by
     * mimeTypeFromString; toMultiDocument relies on this variant when it reads server items.
     */
    @Nullable
    public static final FileType mimeTypeFromName(@NotNull String $this$mimeType){
        Intrinsics.checkNotNullParameter($this$mimeType, "$this$getMimeType");
        // A String switch uses exact equals, so the match is case-sensitive: "IMAGE/PNG" or
        // "image/png; charset" returns null.
        switch ($this$mimeType) {
            case "image/jpeg":
                return FileType.JpegFileType.INSTANCE;
            case "application/pdf":
                return FileType.PdfFileType.INSTANCE;
            case "image/jpg":
                return FileType.JpgFileType.INSTANCE;
            case "image/png":
                return FileType.PngFileType.INSTANCE;
            default:
                break;
        }
        return null;
    }

    /**
     * Same idea as mimeTypeFromName but checks against each FileType's getMimeType value, in the
     * order PNG, JPEG, JPG, PDF; the first equal value wins and anything else returns null.
     */
    @Nullable
    public static final FileType mimeTypeFromString(@NotNull String $this$mimeTypeFromString){
        Intrinsics.checkNotNullParameter($this$mimeTypeFromString, "$this$getMimeTypeFromString");
        FileType fileType;
        if (Intrinsics.areEqual($this$mimeTypeFromString, FileType.PngFileType.INSTANCE.getMimeType())){
            fileType = FileType.PngFileType.INSTANCE;
        }else if (Intrinsics.areEqual($this$mimeTypeFromString, FileType.JpegFileType.INSTANCE.getMimeType())){
            fileType = FileType.JpegFileType.INSTANCE;
        }else if (Intrinsics.areEqual($this$mimeTypeFromString, FileType.JpgFileType.INSTANCE.getMimeType())){
            fileType = FileType.JpgFileType.INSTANCE;
        }else if (Intrinsics.areEqual($this$mimeTypeFromString, FileType.PdfFileType.INSTANCE.getMimeType())){
            fileType = FileType.PdfFileType.INSTANCE;
        }else{
            fileType = null;
        }
        return fileType;
    }

    /**
     * The request takes apiID, type and version from the documentation, but the subtype from the
     * argument, so a caller can upload under a different subtype than the one the documentation
     * holds.
     */
    @NotNull
    public static final SyriRexAssociatedDocumentationRequest toUploadRequest(@NotNull SyriRexDocumentation $this$transform, @NotNull String apiID, @NotNull Set<SyriRexDocument> uploadList, @NotNull DocumentSubtype documentSubtype){
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        Intrinsics.checkNotNullParameter(apiID, "apiID");
        Intrinsics.checkNotNullParameter(uploadList, "uploadList");
        Intrinsics.checkNotNullParameter(documentSubtype, "documentSubtype");
        SyriRexAssociatedDocumentationRequest result = new SyriRexAssociatedDocumentationRequest(
                apiID,
                $this$transform.getDocumentType(),
                documentSubtype,
                $this$transform.getDocumentVersion(),
                CollectionsKt.toList(uploadList));
        return result;
    }

    /**
     * The caller supplies id and name; the item adds its type, sequence and isDeletable flag as
     * the last three constructor arguments.
     */
    @NotNull
    public static final SyriRexDocument toAttachment(@NotNull DocumentItemVO $this$transform, @NotNull String id, @NotNull String name){
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        SyriRexDocument result = new SyriRexDocument(id,
                name,
                $this$transform.getDocumentItemType(),
                $this$transform.getSequence(),
                $this$transform.isDeletable());
        return result;
    }

    /**
     * Same shape as toAttachment, but the final constructor argument here is the item's isDeleted
     * value.
     */
    @NotNull
    public static final SyriRexDocument toAttachmentFromItem(@NotNull MultiDocumentItem $this$transform, @NotNull String id, @NotNull String name){
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        SyriRexDocument result = new SyriRexDocument(
                id,
                name,
                $this$transform.getDocumentItemType(),
                $this$transform.getSequence(),
                $this$transform.isDeleted());
        return result;
    }

    /**
     * Every preview entry starts in the Idle state, whatever the item holds.
     */
    @NotNull
    public static final DocumentEvent.Item toPreviewItem(@NotNull MultiDocumentItem $this$transform){
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new DocumentEvent.Item($this$transform, app.document2.DocumentState.Idle.INSTANCE);
    }

    /**
     * Builds the edit list as one Item event per item, in input order, followed by exactly one Add
     * event, and wraps it together with the limits it was given.
     */
    @NotNull
    public static final DocumentItemEditionWrapper toPreviewList(@NotNull List<MultiDocumentItem> $this$transform, int maxItemsUpload, boolean repeatable){
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        List result = new ArrayList();

        // Pre-sizes the list to the input size; collectionSizeOrDefault falls back to 10 only for
        // non-Collection iterables.
        Collection targetList = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$transform, 10));
        for (MultiDocumentItem item : ($this$transform)) {
            DocumentEvent.Item previewItem = DocumentMappers.toPreviewItem(item);

            targetList.add(previewItem);
        }

        List items = (List) targetList;
        result.addAll(items);
        // Trailing "add" entry, enabled only while more uploads are allowed
        result.add(new DocumentEvent.Add(result.size() < maxItemsUpload && repeatable));
        Unit unit = Unit.INSTANCE;
        DocumentItemEditionWrapper wrapper = new DocumentItemEditionWrapper(
                result,
                maxItemsUpload,
                repeatable);
        return wrapper;
    }

    /**
     * Copies the item's fields positionally into DocumentItemVO, with subTitle, documentSubtitle
     * and editable coming from the caller; the MIME value stays a raw string here, unlike
     * toMultiDocument.
     */
    @NotNull
    public static final DocumentItemVO toSubDocumentEntry(@NotNull DocumentItem $this$transform, boolean editable, int subTitle, String documentSubtitle){
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        DocumentItemVO result = new DocumentItemVO(
                $this$transform.getMaxItemsUpload(),
                $this$transform.getDocumentItemType(),
                subTitle,
                $this$transform.getRepeatable(),
                $this$transform.getUrlDownload(),
                documentSubtitle,
                $this$transform.getUrlUpload(),
                $this$transform.getSequence(),
                $this$transform.getMimeType(),
                $this$transform.getItemName(),
                editable);
        return result;
    }

    /**
     * Builds one DocumentVO per Document: title, subtitle and subtype come from the document, its
     * items are mapped one by one, and maxItemsUpload and repeatable are read from the document
     * itself, not from its items.
     */
    @NotNull
    public static final DocumentVO toSection(@NotNull Document $this$transform, @Nullable Boolean editable, String subTitle){
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        String title = $this$transform.getTitle();
        String documentSubtitle = $this$transform.getSubtitle();
        DocumentSubtype subtype = $this$transform.getSubtype();

        Iterable items = $this$transform.getItems();
        ArrayList<DocumentItemVO> targetList = new ArrayList<DocumentItemVO>(CollectionsKt.collectionSizeOrDefault(items, 10));

        int maxItemsUpload;
        boolean repeatable;
        for (DocumentItem item : (Iterable<DocumentItem>) items) {
            // Every entry gets editable false and subTitle 0 whatever the section's editable
            // value, and the section's subTitle argument becomes each entry's documentSubtitle.
            DocumentItemVO entry = toSubDocumentEntry(item,false,0, subTitle);
            targetList.add(entry);
        }

        List entries = (List) targetList;
        maxItemsUpload = $this$transform.getMaxItemsUpload();
        repeatable = $this$transform.getRepeatable();
        return new DocumentVO(subtype, title, documentSubtitle, entries, maxItemsUpload, repeatable, editable);
    }

    // Default-argument bridge: bit 0 of mask means editable was omitted
    public static DocumentVO toSection(Document $this$transform, Boolean editable, String subTitle, int mask, Object object) {
        // For example, mask 1 gives a null editable even if true was passed, while mask 0 forwards
        // the given value.
        return toSection($this$transform, (mask & 1) != 0 ? null : editable, subTitle);
    }

    /**
     * Copies the response's six text fields into the summary object in the same order: title,
     * description, notice title and text, info title and text.
     */
    public static final OperationVO.UploadDocumentVO toDocumentSummary(@NotNull SyriRexAssociatedDocumentationResponse $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new OperationVO.UploadDocumentVO(
                $this$transform.getTitleText(),
                $this$transform.getDescription(),
                $this$transform.getNoticeTitle(),
                $this$transform.getNoticeText(),
                $this$transform.getInfoTitle(),
                $this$transform.getInfoText());
    }

    /**
     * Builds one section per document, in document order, each with the documentation's
     * multi-upload URL as subTitle; the only thing that varies is the editable value each section
     * gets.
     */
    @NotNull
    public static final List<DocumentVO> toSections(@NotNull SyriRexDocumentation $this$transform){
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");

        ArrayList<DocumentVO> sections;
        // The null-editable path is taken only when the subtype is UNKNOWN and no document reports
        // isSaved; otherwise the loop below runs.
        if ($this$transform.getDocumentSubtype() == DocumentSubtype.UNKNOWN){
            List<Document> documents = $this$transform.getDocuments();
            boolean noneFlagged = true;
            for (Document document : documents) {
                // Stops at the first saved document, since a single one is enough to leave the
                // special case.
                if (document.isSaved()) {
                    noneFlagged = false;
                    break;
                }
            }

            // Unknown subtype and no document flagged: sections carry no editable value
            if (noneFlagged) {
                List<Document> items = $this$transform.getDocuments();
                sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Document document : items) {
                    // Passing mask 1 through the bridge forces editable to null for every section
                    // here.
                    sections.add(DocumentMappers.toSection(document, null, $this$transform.getUrlUploadMultiple(), 1, null));
                }
                return sections;
            }
        }

        List<Document> items = $this$transform.getDocuments();
        sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Document document : items) {
            // A section is editable only when its document's subtype equals the documentation's:
            // with subtype A and documents A, B, A the values are true, false, true; in the
            // UNKNOWN case with a saved document, only documents whose own subtype is UNKNOWN get
            // true.
            sections.add(DocumentMappers.toSection(document, $this$transform.getDocumentSubtype() == document.getSubtype(), $this$transform.getUrlUploadMultiple()));
        }
        return sections;
    }

    /**
     * Maps an int to a layout by comparing it with the Phase First, Second and Third values in
     * that order, giving Grid Wide, Tall or Square; any other number gives Compact.
     */
    @NotNull
    public static final PageLayout toPreviewType(int $this$toPreviewType) {
        PageLayout layout;
        if ($this$toPreviewType == Phase.First.INSTANCE.getValue()){
            layout = PageLayout.Grid.Wide.INSTANCE;
        }else if ($this$toPreviewType == Phase.Second.INSTANCE.getValue()){
            layout = PageLayout.Grid.Tall.INSTANCE;
        }else{
            layout = $this$toPreviewType == Phase.Third.INSTANCE.getValue()
                    ? PageLayout.Grid.Square.INSTANCE
                    : PageLayout.Compact.INSTANCE;
        }
        return layout;
    }

    /**
     * Copies a server item into a MultiDocumentItem, turning its MIME string into a FileType; the
     * last three constructor arguments are fixed as false, false and null, so every converted item
     * starts with the same values there.
     */
    @NotNull
    public static final MultiDocumentItem toMultiDocument(@NotNull final DocumentItem $this$transformMulti) {
        Intrinsics.checkNotNullParameter($this$transformMulti, "$this$transformMulti");
        final String code = $this$transformMulti.getMaxItemsUpload();
        final DocumentItemType itemType = $this$transformMulti.getDocumentItemType();
        final boolean enabled = $this$transformMulti.getRepeatable();
        final String primaryText = $this$transformMulti.getUrlDownload();
        final String secondaryText = $this$transformMulti.getUrlUpload();
        final int docMaxSequence = $this$transformMulti.getSequence();
        final String name = $this$transformMulti.getItemName();
        final String mimeTypeName = $this$transformMulti.getMimeType();
        final FileType mimeType = mimeTypeName != null ? DocumentMappers.mimeTypeFromName(mimeTypeName) : null;
        return new MultiDocumentItem(code, itemType, enabled, primaryText, secondaryText, docMaxSequence, mimeType, name, false, false, null);
    }

    /**
     * Builds an association request whose attachments come from the first document whose subtype
     * equals the documentation's subtype; type, subtype, version and apiID come from the
     * documentation and the argument.
     */
    @NotNull
    public static final SyriRexAssociatedDocumentationRequest toAssociateRequest(@NotNull final SyriRexDocumentation $this$transformToAssociateRequest, @NotNull final String apiID) {
        Intrinsics.checkNotNullParameter($this$transformToAssociateRequest, "$this$transformToAssociateRequest");
        Intrinsics.checkNotNullParameter(apiID, "apiID");
        final DocumentType documentType = $this$transformToAssociateRequest.getDocumentType();
        final DocumentSubtype subtype = $this$transformToAssociateRequest.getDocumentSubtype();
        List attachments;
        final Iterable documents = $this$transformToAssociateRequest.getDocuments();
        // Linear search that keeps only the first match: with subtype B and documents A, B, B, the
        // first B document supplies the attachments.
        Object found = null;
        Iterator iterator = documents.iterator();
        while (iterator.hasNext()) {
            final Object candidate = iterator.next();
            if (((Document) candidate).getSubtype() == $this$transformToAssociateRequest.getDocumentSubtype()) {
                found = candidate;
                break;
            }
        }
        final Document document = (Document) found;
        Iterable items;
        // No matching document, or a matching one with null items, gives an empty attachment list
        // rather than an error.
        if (document != null && (items = document.getItems()) != null) {
            final Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (final DocumentItem item : (Iterable<DocumentItem>) items) {
                // Each item gives one attachment built from a literal id plus its name, type and
                // sequence, with the final flag set to true.
                mapped.add(new SyriRexDocument("", item.getItemName(), item.getDocumentItemType(), item.getSequence(), true));
            }
            attachments = (List) mapped;
        } else {
            attachments = CollectionsKt.emptyList();
        }
        return new SyriRexAssociatedDocumentationRequest(apiID, documentType, subtype, $this$transformToAssociateRequest.getDocumentVersion(), attachments);
    }

    /**
     * Chooses a card for a single item: first by item type through the documentPartSides table,
     * then, if that gives no badge, by list size and a second lookup table.
     */
    @NotNull
    public static final ProductCard.ProductDetailCard toCameraPreview(@NotNull final DocumentItemVO $this$transformToCameraSinglePreviewVO) {
        Intrinsics.checkNotNullParameter($this$transformToCameraSinglePreviewVO, "$this$transformToCameraSinglePreviewVO");
        final DocumentItemType itemType = $this$transformToCameraSinglePreviewVO.getDocumentItemType();
        // Table value 1 or 2 returns a badge card at once; any other value falls to the list-size
        // checks below.
        switch (EnumBrinoLin.documentPartSides[itemType.ordinal()]) {

            case 1: {
                return ProductCard.ProductDetailCard.DetailWithBadge.BadgeSmall.INSTANCE;
            }
            case 2:{
                return ProductCard.ProductDetailCard.DetailWithBadge.BadgeLarge.INSTANCE;
            }
            default: {
                // The list size is compared with the Phase values: First gives RowsDefault, Second
                // uses the documentPartItems table, and Third uses the documentPartAllItems table.
                final int phase = $this$transformToCameraSinglePreviewVO.getDocumentListSize();
                if (phase == Phase.First.INSTANCE.getValue()) {
                    return ProductCard.ProductDetailCard.RowsDetail.RowsDefault.INSTANCE;
                }
                if (phase == Phase.Second.INSTANCE.getValue()) {
                    final DocumentItemType stackedType = $this$transformToCameraSinglePreviewVO.getDocumentItemType();
                    // Only table values 1 and 2 give nested rows; any other type in this phase
                    // gives EmptyDetail.
                    switch (EnumBrinoLin.documentPartItems[stackedType.ordinal()]) {

                        case 1: {
                            return ProductCard.ProductDetailCard.RowsDetail.RowsNested.RowsNestedFirst.INSTANCE;
                        }
                        case 2: {
                            return ProductCard.ProductDetailCard.RowsDetail.RowsNested.RowsNestedSecond.INSTANCE;
                        }
                        default: {
                            return ProductCard.ProductDetailCard.EmptyDetail.INSTANCE;
                        }
                    }
                }
                else {
                    if (phase != Phase.Third.INSTANCE.getValue()) {
                        // This break leaves the outer switch, so a list size matching none of the
                        // three phases reaches the final EmptyDetail return.
                        break;
                    }
                    final DocumentItemType gridType = $this$transformToCameraSinglePreviewVO.getDocumentItemType();
                    // Values 1 to 3 give the three RowsOther cards; any other type gives
                    // EmptyDetail.
                    switch (EnumBrinoLin.documentPartAllItems[gridType.ordinal()]) {

                        case 1: {
                            return ProductCard.ProductDetailCard.RowsDetail.RowsOther.RowsOtherFirst.INSTANCE;
                        }
                        case 2: {
                            return ProductCard.ProductDetailCard.RowsDetail.RowsOther.RowsOtherSecond.INSTANCE;
                        }
                        case 3: {
                            return ProductCard.ProductDetailCard.RowsDetail.RowsOther.RowsOtherThird.INSTANCE;
                        }
                        default: {
                            return ProductCard.ProductDetailCard.EmptyDetail.INSTANCE;
                        }
                    }
                }
            }
        }
        return ProductCard.ProductDetailCard.EmptyDetail.INSTANCE;
    }

    /**
     * Reverse of toMultiDocument: copies the fields back in order, turns the FileType into its
     * getMimeType string (null when the item has no type), and carries the item's change and
     * deletion flags.
     */
    @NotNull
    public static final DocumentItem toDocumentItem(@NotNull final MultiDocumentItem $this$transformToDocumentItem) {
        Intrinsics.checkNotNullParameter($this$transformToDocumentItem, "$this$transformToDocumentItem");
        FileType mimeType;
        return new DocumentItem(
                $this$transformToDocumentItem.getMaxItemsUpload(),
                $this$transformToDocumentItem.getDocumentItemType(),
                $this$transformToDocumentItem.getRepeatable(),
                $this$transformToDocumentItem.getUrlDownload(),
                $this$transformToDocumentItem.getUrlUpload(),
                $this$transformToDocumentItem.getSequence(),
                (mimeType = $this$transformToDocumentItem.getMimeType()) != null ? mimeType.getMimeType() : null,
                $this$transformToDocumentItem.getItemName(),
                $this$transformToDocumentItem.getHasChange(),
                $this$transformToDocumentItem.isDeleted());
    }

    /**
     * Parses the item's download URL into a Uri and pairs it with the item's FileType and the
     * given locale for a single-item preview.
     */
    @NotNull
    public static final LocalizedUri.Plain toEditionPreviewItem(@NotNull final MultiDocumentItem $this$transformToEditionPreviewItemVO, @NotNull final Locale locale) {
        Intrinsics.checkNotNullParameter($this$transformToEditionPreviewItemVO, "$this$transformToEditionPreviewItemVO");
        Intrinsics.checkNotNullParameter(locale, "locale");
        final Uri parse = Uri.parse($this$transformToEditionPreviewItemVO.getUrlDownload());
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(this.urlDownload)");
        return new LocalizedUri.Plain(parse, $this$transformToEditionPreviewItemVO.getMimeType(), locale);
    }


    /**
     * Maps each item through toMultiDocument, keeping order, and takes the limits from the
     * Document itself; the multi-upload URL is supplied by the caller because Document does not
     * provide it here.
     */
    @NotNull
    public static final MultiDocumentVO toMultiUpload(@NotNull final Document $this$transformToMulti, @NotNull final String urlUploadMulti) {
        Intrinsics.checkNotNullParameter($this$transformToMulti, "$this$transformToMulti");
        Intrinsics.checkNotNullParameter(urlUploadMulti, "urlUploadMulti");
        final DocumentSubtype subtype = $this$transformToMulti.getSubtype();
        final String title = $this$transformToMulti.getTitle();
        final String documentSubtitle = $this$transformToMulti.getSubtitle();
        final Iterable items = $this$transformToMulti.getItems();
        final Collection multiItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (final Object item : items) {
            final MultiDocumentItem multiItem = DocumentMappers.toMultiDocument((DocumentItem) item);
            multiItems.add(multiItem);
        }
        final List multiItemList = (List) multiItems;
        return new MultiDocumentVO(subtype, title, documentSubtitle, (List<MultiDocumentItem>) multiItemList, $this$transformToMulti.getMaxItemsUpload(), $this$transformToMulti.getRepeatable(), urlUploadMulti);
    }

    /**
     * count is passed straight through as the first constructor argument; toMultiPreviewItems
     * passes the item's sequence as this count.
     */
    @NotNull
    public static final LocalizedUri.Parsed toMultiPreviewItem(@NotNull final MultiDocumentItem $this$transformToMultiPreviewItemVO, @NotNull final Locale locale, final int count) {
        Intrinsics.checkNotNullParameter($this$transformToMultiPreviewItemVO, "$this$transformToMultiPreviewItemVO");
        Intrinsics.checkNotNullParameter(locale, "locale");
        final Uri parse = Uri.parse($this$transformToMultiPreviewItemVO.getUrlDownload());
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(this.urlDownload)");
        return new LocalizedUri.Parsed(count, parse, $this$transformToMultiPreviewItemVO.getMimeType(), locale);
    }

    @NotNull
    public static final List<LocalizedUri.Parsed> toMultiPreviewItems(@NotNull final List<MultiDocumentItem> $this$transformToMultiPreviewItemVOList, @NotNull final Locale locale) {
        Intrinsics.checkNotNullParameter($this$transformToMultiPreviewItemVOList, "$this$transformToMultiPreviewItemVOList");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Items are ordered by their position before mapping
        final Iterable sortedItems = CollectionsKt.sortedWith($this$transformToMultiPreviewItemVOList, new Comparator<MultiDocumentItem>() {
            @Override
            public final int compare(final MultiDocumentItem first, final MultiDocumentItem second) {
                return kotlin.comparisons.ComparisonsKt.compareValues(first.getSequence(), second.getSequence());
            }
        });
        final Collection previewItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedItems, 10));
        for (final Object o : sortedItems) {
            final MultiDocumentItem item = (MultiDocumentItem) o;
            // With sequences 3, 1, 2 the output has sequences 1, 2, 3, and each preview's count is
            // its own sequence, not its position in the list.
            previewItems.add(toMultiPreviewItem(item, locale, item.getSequence()));
        }
        return (List<LocalizedUri.Parsed>) previewItems;
    }

    // Default-argument bridge: bit 2 of mask means fileName was omitted
    public static UploadDocumentFileVO toUploadFile(Uri $this$transformToUploadDocumentFileVO, Context context, Locale locale, String fileName, int mask, Object object) {
        // For example, mask 4 drops the given fileName, so the name is taken from the final Uri's
        // last path segment.
        return toUploadFile($this$transformToUploadDocumentFileVO, context, locale, (mask & 0x4) != 0x0 ? null : fileName);
    }

    /**
     * Prepares one picked file for upload: resolve the source type, copy the source to a temp
     * file, compress unless it is a PDF, then derive the name, final Uri, type and byte size.
     */
    @NotNull
    public static final UploadDocumentFileVO toUploadFile(@NotNull final Uri $this$transformToUploadDocumentFileVO, @NotNull final Context context, @NotNull final Locale locale, @Nullable final String fileName) {
        Intrinsics.checkNotNullParameter($this$transformToUploadDocumentFileVO, "$this$transformToUploadDocumentFileVO");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        final FileUtils fileUtils = FileUtils.instance;
        // The type is resolved from the source Uri here only to choose the format declared for the
        // copy; resolveUriAndMimeType resolves it again.
        final FileType resolveMedia = ImageProcessor.instance.resolveMedia($this$transformToUploadDocumentFileVO, context, locale);
        // JPEG and PNG sources are copied as JPG
        final String copyUriToTempFile = fileUtils.copyUriToTempFile(context, $this$transformToUploadDocumentFileVO, (resolveMedia instanceof FileType.JpegFileType || Intrinsics.areEqual(resolveMedia, FileType.PngFileType.INSTANCE)) ? FileType.JpgFileType.INSTANCE : resolveMedia, java.util.UUID.randomUUID().toString());
        final File file = new File(copyUriToTempFile);
        // The temp copy and the original Uri both go in; the pair's Uri is the file to send and
        // its FileType is the type to report.
        final Pair<Uri, FileType> pair = resolveUriAndMimeType($this$transformToUploadDocumentFileVO, context, locale, file, fileName);
        String resolvedName = fileName;
        if (resolvedName == null) {
            final List<String> pathSegments = pair.getFirst().getPathSegments();
            Intrinsics.checkNotNullExpressionValue(pathSegments, "finalUriMimeType.first.pathSegments");
            // With no fileName, the name is the last segment of the final Uri's path; Kotlin's
            // last() throws NoSuchElementException on a Uri with no path segments.
            resolvedName = CollectionsKt.last(pathSegments);
        }
        Intrinsics.checkNotNullExpressionValue(resolvedName, "fileName ?: finalUriMime\u2026first.pathSegments.last()");
        final Uri uri = pair.getFirst();
        final FileType fileType = pair.getSecond();
        // The size is read from the temp copy made above; File.length returns 0 if that file does
        // not exist.
        final long length = file.length();
        return new UploadDocumentFileVO(resolvedName, uri, fileType, length);
    }
}
