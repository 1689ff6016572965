/*
 * Pairs a Uri with a Locale; Parsed and Plain keep the same two properties, so only the subtype
 * tells them apart.
 */
package app.document2

import android.net.Uri
import app.banking.model.FileType
import java.util.Locale

// mimeType is accepted but not kept
sealed class LocalizedUri(
    val uri: Uri,
    mimeType: FileType?,
    val locale: Locale
) {
    class Parsed(index: Int, uri: Uri, mimeType: FileType?, locale: Locale): LocalizedUri(uri, mimeType, locale)
    class Plain(uri:Uri, mimeType: FileType?, locale: Locale): LocalizedUri(uri, mimeType, locale)
}
