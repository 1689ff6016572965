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
