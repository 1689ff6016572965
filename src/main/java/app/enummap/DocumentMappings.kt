package app.enummap

import app.banking.model.FileType
import app.document2.DocumentItemVO
import app.document2.ProductCard
import app.document3.SyriRexDocument

/*
 * The document mappings of DocumentMappers in the extension form that the upload preview's view
 * model (uploaddocument.DocumentPreviewViewModel) imports them by.
 */

fun DocumentItemVO.toCameraPreview(): ProductCard.ProductDetailCard = DocumentMappers.toCameraPreview(this)

fun DocumentItemVO.toAttachment(id: String, name: String): SyriRexDocument = DocumentMappers.toAttachment(this, id, name)

fun String.mimeTypeFromString(): FileType? = DocumentMappers.mimeTypeFromString(this)

fun String.getExtensionFromMimeType(): String = DocumentMappers.fileExtensionFromMimeType(this)

/** A picked or captured file made ready for upload, as the upload's camera screen and view call it. */
fun android.net.Uri.toUploadFile(context: android.content.Context, locale: java.util.Locale, fileName: String? = null) =
    DocumentMappers.toUploadFile(this, context, locale, fileName)

/* The same mappings in the extension form that the document selection's view model (uploaddocument.MultiDocumentViewModel) calls. */

fun app.document3.SyriRexDocumentation.toSections(): List<app.document2.DocumentVO> = DocumentMappers.toSections(this)

fun app.document3.Document.toMultiUpload(urlUploadMulti: String): app.document2.MultiDocumentVO = DocumentMappers.toMultiUpload(this, urlUploadMulti)

fun app.document2.MultiDocumentItem.toDomainItem(): app.document3.DocumentItem = DocumentMappers.toDocumentItem(this)
