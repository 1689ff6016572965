/*
 * Helpers for Android views: parsing HTML into Spanned, picking a string by screen density,
 * loading a circular image through Picasso, masking an email, and wiring HTML links to a callback.
 * The link path runs from setLinkedText through toSpanned and replaceSpan, which swaps each
 * URLSpan for a CallbackLinkSpan that forwards clicks to a LinkClickListener. The object holds no
 * state.
 */
package app.util2

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

object TextHelper {

    /** Convierte texto a Spanned respetando etiquetas HTML */
    fun toSpanned(html: String?, flags: Int = 0): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            /**
             * From API 24 the flags are passed on; on older releases the one-argument call is used
             * and flags are ignored.
             */
            Html.fromHtml(html, flags)
        else
            @Suppress("DEPRECATION") Html.fromHtml(html)

    /** Elige una cadena según la densidad: baja/media, alta o muy alta (por defecto, alta) */
    fun pickByDensity(
        metrics: DisplayMetrics,
        default: String?,
        mid160: String?,
        hi320: String?
    ): String? = when (metrics.densityDpi) {
        // Going by the branches, default serves low and medium, mid160 serves high, xhigh, 280 and
        // any density not listed, and hi320 serves xxhigh, xxxhigh, 360, 400, 420 and 560.
        DisplayMetrics.DENSITY_LOW,
        DisplayMetrics.DENSITY_MEDIUM  -> default
        DisplayMetrics.DENSITY_HIGH,
        DisplayMetrics.DENSITY_XHIGH,
        DisplayMetrics.DENSITY_280     -> mid160
        DisplayMetrics.DENSITY_XXHIGH,
        DisplayMetrics.DENSITY_XXXHIGH,
        DisplayMetrics.DENSITY_360,
        DisplayMetrics.DENSITY_400,
        DisplayMetrics.DENSITY_420,
        DisplayMetrics.DENSITY_560     -> hi320
        else                            -> mid160
    }

    /** Carga imagen redondeada o usa placeholder */
    fun loadCircularImage(
        context: Context,
        url: Uri?,
        imageView: ImageView,
        placeholderRes: Int
    ) {
        if (url != null) {
            val request = Picasso.get().load(url)
            // Picasso's centerCrop needs a target size, so resize comes first; the image is
            // cropped to 500 by 500 and rotated by the angle from getExifRotation.
            request.resize(500, 500)
            request.centerCrop()
            request.rotate(getExifRotation(context, url).toFloat())
            request.into(imageView, object : Callback {
                override fun onSuccess() {
                    val drawable = imageView.drawable as BitmapDrawable
                    val bitmap = drawable.bitmap
                    val rounded = RoundedBitmapDrawableFactory
                        .create(context.resources, bitmap)
                        .apply {
                            setAntiAlias(true)
                            // Half the larger side makes a circle: a 500 by 500 bitmap gets radius
                            // 250.
                            cornerRadius = maxOf(bitmap.width, bitmap.height) / 2f
                        }
                    imageView.setImageDrawable(rounded)
                }
                override fun onError(e: Exception?) {
                    imageView.setImageResource(placeholderRes)
                }
            })
        } else {
            imageView.setImageResource(placeholderRes)
        }
    }
    /** Reemplaza un span en el SpannableStringBuilder */
    fun replaceSpan(
        strBuilder: SpannableStringBuilder,
        oldSpan: URLSpan?,
        newSpan: ClickableSpan?
    ) {
        // Start, end and flags are read before removeSpan, since afterwards the old span is no
        // longer in the builder and those getters return -1; the new span takes the same range and
        // flags.
        strBuilder.setSpan(
            newSpan,
            strBuilder.getSpanStart(oldSpan),
            strBuilder.getSpanEnd(oldSpan),
            strBuilder.getSpanFlags(oldSpan)
        )
        strBuilder.removeSpan(oldSpan)
    }

    /** Aplica texto con enlaces HTML que invocarán tu callback */
    fun setLinkedText(
        textView: TextView,
        html: String?,
        callback: LinkClickListener
    ) {
        val spanned = toSpanned(html)
        // The copy into a SpannableStringBuilder allows spans to be swapped; getSpans returns an
        // array, so replacing spans while looping over it does not disturb the loop.
        val builder = SpannableStringBuilder(spanned)
        builder.getSpans(0, spanned.length, URLSpan::class.java)
            .forEach { span ->
                replaceSpan(builder, span, CallbackLinkSpan(callback, span.url))
            }
        textView.apply {
            text = builder
            // Without LinkMovementMethod the TextView does not route touches to
            // ClickableSpan.onClick, so no callback would fire.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /** Oculta parcialmente un email, manteniendo los primeros 3 caracteres */
    fun maskEmail(email: String): String {

        val pattern = "(?<=.{3}).(?=.*@)".toRegex()

        return pattern.replace(email, "*")
    }

    /** Interfaz para capturar los clicks en enlaces HTML */
    interface LinkClickListener {
        fun onLinkClick(url: String?)
    }

    /** ClickableSpan que invoca al callback y quita el subrayado */
    class CallbackLinkSpan(
        private var callback: LinkClickListener,
        private var url: String
    ) : ClickableSpan() {
        override fun onClick(view: View) = callback.onLinkClick(url)
        /**
         * super keeps the paint's default link colour; only the underline is switched off.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
