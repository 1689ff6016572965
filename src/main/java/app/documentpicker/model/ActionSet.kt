/*
 * Serializable closed choice of accepted file types, each with a priority and a level taken from
 * resource id constants. AllActionTypes allows PNG, JPG and JPEG, SingleActionType allows only
 * PDF, and both use the same priority.
 */
package app.documentpicker.model

import app.banking.model.FileType
import app.resources4.IconResourceIds
import app.resources4.StringIds
import java.io.Serializable

sealed class ActionSet(
    val actions: Set<FileType>,
    val priority: Int,
    val level: Int
) :
    Serializable {

    object AllActionTypes : ActionSet(
        setOf(
            FileType.PngFileType,
            FileType.JpgFileType,
            FileType.JpegFileType
        ), IconResourceIds.actionSetPriority, StringIds.allActionTypesLevel
    )

    object SingleActionType : ActionSet(setOf(FileType.PdfFileType), IconResourceIds.actionSetPriority, StringIds.singleActionTypeLevel)


}
