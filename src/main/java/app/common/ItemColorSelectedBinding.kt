/*
 * Binds the selected-colour swatch layout by hand. inflate builds the view tree and hands it to
 * bind, which looks up the single ShapeableImageView and fails at once if the layout lacks it.
 */
package app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutRes
import com.braroto.bancamovil.particulares.R
import com.google.android.material.imageview.ShapeableImageView

/** Binding of item_color_selected: the colour swatch of a selected colour in the colour picker. */
class ItemColorSelectedBinding private constructor(
    val root: View,
    val sivColor: ShapeableImageView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemColorSelectedBinding {
            // Inflating unattached and adding afterwards makes the returned root the swatch
            // itself, never the parent. With a null parent, nothing is added.
            val root = inflater.inflate(LayoutRes.item_color_selected, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): ItemColorSelectedBinding {
            // Without sivColor this throws, naming the resource, rather than returning a binding
            // with a missing swatch.
            val swatch = root.findViewById<ShapeableImageView>(R.id.sivColor)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.sivColor))
            return ItemColorSelectedBinding(root, swatch)
        }
    }
}
