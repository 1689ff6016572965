/*
 * Stateless helpers for number formatting, HTML text, images read from content URIs, dp conversion
 * and text-change callbacks, using Spanish (Spain) when no locale is given.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import androidx.exifinterface.media.ExifInterface
import java.io.FileNotFoundException
import java.text.NumberFormat
import java.util.Locale

@JvmField
val SPAIN_LOCALE: Locale = Locale("es", "ES")

/**
 * With the default locale, 1234567 becomes 1.234.567, as es-ES groups digits with dots.
 */
fun formatNumber(amount: Int, locale: Locale? = null): String {
    val formatter = NumberFormat.getNumberInstance(locale ?: SPAIN_LOCALE)
    return formatter.format(amount)
}

@Suppress("DEPRECATION")
fun String.fromHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= 24) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }

/**
 * Gives null when the file is not found, the resolver returns no stream or the bytes do not decode
 * to an image; use closes the stream.
 */
fun Context.decodeBitmapFromUri(uri: Uri): Bitmap? =
    try {
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: FileNotFoundException) {
        null
    }

/** The same, in the form that takes the context as its first argument (the account row calls it so). */
@JvmName("decodeBitmapFromUriWith")
fun decodeBitmapFromUri(context: Context, uri: Uri): Bitmap? = context.decodeBitmapFromUri(uri)

fun Context.getDimenInPixelSize(dimenResId: Int): Int = resources.getDimensionPixelSize(dimenResId)

/** [getDimenInPixelSize] with the context passed as the first argument (the deferral movements' header). */
@JvmName("getDimenInPixelSizeOf")
fun getDimenInPixelSize(context: Context, dimenResId: Int): Int = context.getDimenInPixelSize(dimenResId)

/**
 * Maps EXIF orientation to clockwise degrees; flips, a missing tag and any other value give 0.
 */
fun getExifRotation(context: Context, uri: Uri): Int =
    context.contentResolver.openInputStream(uri)!!.use { stream ->
        when (ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

/**
 * Uses the system density and truncates: 3 dp at density 2.625 is 7.875, returned as 7.
 */
fun Int.dpToPx(): Int = (this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()

fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun EditText.onTextChanged(listener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        // The listener gets the whole text after each change; the other two callbacks do nothing.
        override fun afterTextChanged(editable: Editable?) {
            listener(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
