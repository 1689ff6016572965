package mapper

import app.mapping3.DetailLabelMappingKt
import app.transfer2.Section
import app.transfer2.SuccessDetailLabelVO
import app.transfer2.TransferOperation
import java.util.Locale

/**
 * The success detail sheet's section, under the name and argument names the success screen
 * calls: the rows of [DetailLabelMappingKt.buildSection] for the operation, titled [titleButton].
 */
fun buildSection(
    transferOperation: TransferOperation,
    content: SuccessDetailLabelVO,
    titleButton: String,
    locale: Locale,
): Section = DetailLabelMappingKt.buildSection(transferOperation, content, titleButton, locale)
