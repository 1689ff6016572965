/*
 * Writes a list of movements to a semicolon-separated CSV file in the app's external files
 * directory. exportToCsv names the file by the current minute and picks the account or card writer
 * by the type of the first item. Each writer emits a localized header row, then one row per
 * movement, with each value appended in its string form as it is. Only the account writer adds a
 * blank line and a localized footer after the rows.
 */
package app.date

import android.content.Context
import analytics.params.AppStrings
import app.movements.MovementItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Calendar

object CsvExporter {

    /**
     * The header's five localized columns follow the same order as the five fields each row
     * appends, so reordering one side means reordering the other.
     */
    fun writeAccountMovements(out: OutputStreamWriter, movements: List<MovementItem.AccountMovementVO>, context: Context) {

        val header = buildString {
            append(context.resources.getString(AppStrings.accountingDateHeader))
            append(";")
            append(context.resources.getString(AppStrings.valueDateHeader))
            append(";")
            append(context.resources.getString(AppStrings.accountConceptHeader))
            append(";")
            append(context.resources.getString(AppStrings.accountAmountHeader))
            append(";")
            append(context.resources.getString(AppStrings.balanceHeader))
        }
        // Rows end with a bare "\n", and the header is written before any row even when the list
        // is empty.
        out.append(header).append("\n")

        movements.forEach {
            val row = buildString {
                append(it.fcontable)
                append(";")
                append(it.fvalor)
                append(";")
                append(it.concept)
                append(";")
                append(it.amountCents)
                append(";")
                append(it.balanceCents)
            }
            out.append(row).append("\n")
        }

        // The blank line keeps the footer apart from the last data row.
        out.append("\n")
        out.append(context.resources.getString(AppStrings.accountExportFooter)).append("\n")
    }

    fun writeCardMovements(out: OutputStreamWriter, movements: List<MovementItem.CardMovementVO>, context: Context) {
        val header = buildString {
            append(context.resources.getString(AppStrings.cardDateHeader))
            append(";")
            append(context.resources.getString(AppStrings.cardTypeHeader))
            append(";")
            append(context.resources.getString(AppStrings.cardConceptHeader))
            append(";")
            append(context.resources.getString(AppStrings.commerceHeader))
            append(";")
            append(context.resources.getString(AppStrings.populationHeader))
            append(";")
            append(context.resources.getString(AppStrings.cardAmountHeader))
        }
        out.append(header).append("\n")

        movements.forEach {
            val row = buildString {
                append(it.date)
                append(";")
                append(it.typeFacDesc)
                append(";")
                append(it.concept)
                append(";")
                append(it.commerce)
                append(";")
                append(it.population)
                append(";")
                append(it.amount)
            }
            out.append(row).append("\n")
        }
    }

    /**
     * Returns the written file, or null if any IOException occurs. Every item must share the first
     * item's subtype, because the casts below throw a ClassCastException for any other item and
     * this method does not catch it.
     */
    fun exportToCsv(context: Context, movements: List<MovementItem>): File? {
        val calendar = Calendar.getInstance()
        // With minute resolution, two exports in the same minute get the same
        // Export_<day>-<month>-<year>-<hour>-<minute>.csv name. The second export opens that file
        // again and overwrites its contents.
        val formatter = SimpleDateFormat("dd-MM-yyyy-HH-mm")
        val now = formatter.format(calendar.time)

        return try {
            val exportDirApp =
                context.getExternalFilesDir(null)?.absolutePath + "/${context.packageName}/export/"
            val dir = File(exportDirApp)

            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File("$exportDirApp" + "Export_$now.csv")
            file.createNewFile()
            val fos = FileOutputStream(file)
            val out = OutputStreamWriter(fos)
            try {
            // An empty list lands in the else branch and leaves an empty file, which is still
            // returned.
            when (movements.firstOrNull()) {
                is MovementItem.CardMovementVO -> {
                    writeCardMovements(out, movements.map { it as MovementItem.CardMovementVO }, context)
                }

                is MovementItem.AccountMovementVO -> {
                    writeAccountMovements(
                        out,
                        movements.map { it as MovementItem.AccountMovementVO },
                        context
                    )
                }

                else -> {
                    // no-op
                }
            }
            } finally {
            // Closing the writer flushes its buffered text. This is done in finally so the stream
            // is released even when a writer throws.
            out.close()
            fos.close()
            }
            file
        } catch (e: IOException) {
            // The caller gets null rather than the partly written file.
            null
        }
    }
}
