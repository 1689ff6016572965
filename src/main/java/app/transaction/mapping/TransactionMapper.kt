package app.transaction.mapping

import app.document.FileDocumentDetailVO
import app.document.ListItem
import app.mailbox.strings.BackgroundIds
import app.procedure2.ProcedureRecord
import app.procedure2.ProcedureResponse
import app.util2.CurrencyUtils
import document.model.Document
import document.model.ProofType
import document.model.RequestStatus
import java.util.Locale

/**
 * Only PendingValidation gets its own text. Every other status falls to statusOther.
 */
fun Document.getStatusTextRes(): Int =
    when (status) {
        RequestStatus.PendingValidation -> BackgroundIds.statusPendingValidation
        else -> BackgroundIds.statusOther
    }

/**
 * Flattens one response into a single list: records become TitleItem, filtered documents
 * become DetailItem, and signatures become CategoryItem. Records come first, then documents,
 * then signatures.
 */
fun ProcedureResponse.toItems(): List<ListItem> {
    // Only documents of these proof types are listed
    val documentItems = documents
        .filter {
            it.type == ProofType.DNI || it.type == ProofType.Payroll ||
                it.type == ProofType.LastPayrolls || it.type == ProofType.Generic
        }
        .map {
            // When the title or subtitle is null, the param of the document's type or subtype is
            // used in its place.
            ListItem.DetailItem(
                it.apiId,
                it.title ?: it.type.param,
                it.subtitle ?: it.subtype.param,
                it.getStatusTextRes()
            )
        }
    val recordItems = records.map {
        ListItem.TitleItem(it.nuc, it.typeExpression, it.literalExpression)
    }
    val signatureItems = signatures.map {
        ListItem.CategoryItem(id = it.apiId, subtitle = it.description, category = it.category)
    }
    return listOf(recordItems, documentItems, signatureItems).flatten()
}

/**
 * Builds the detail model for one record; its nuc is also the reference. When there is no
 * amount, the formatted amount is empty.
 */
fun ProcedureRecord.toDetailModel(locale: Locale): FileDocumentDetailVO =
    FileDocumentDetailVO(
        nuc,
        typeExpression,
        state,
        literalExpression,
        CurrencyUtils.formatAmountWithCurrency(locale, amount?.cents, amount?.description),
        nuc
    )
