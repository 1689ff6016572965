package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Crea el *bitmap* desde el *drawable* con el tamaño y configuración especificados.
 *
 * @param width El valor de la anchura a aplicar.
 * @param height El valor de la altura a aplicar.
 * @param config La configuración de color a aplicar.
 * @return El **bitmap** generado.
 */
fun Drawable.toBitmap(width: Int = intrinsicWidth,  height: Int = intrinsicHeight, config: Bitmap.Config? = null): Bitmap {
    // A BitmapDrawable's own bitmap is reused when no config is requested or the config already
    // matches; otherwise the drawable is redrawn below.
    if (this is BitmapDrawable) {
        if (config == null || bitmap.config == config) {
            // Hay congruencia entre la configuración requerida y la del bitmap, 'reutilizándose'.
            if (width != intrinsicWidth || height != intrinsicHeight) {
                // Se re-escala si el tamaño requerido y el original son distintos.
                return Bitmap.createScaledBitmap(bitmap, width, height, true)
            }
            // El 'bitmap' construido tiene el tamaño requerido.
            return bitmap
        }
    }

    // Bounds are saved because drawing resizes the drawable to the bitmap, and they are restored
    // afterwards so its existing layout is kept.
    val oldLeft = bounds.left
    val oldTop = bounds.top
    val oldRight = bounds.right
    val oldBottom = bounds.bottom

    // With no config requested, ARGB_8888 is used, which keeps alpha.
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}
