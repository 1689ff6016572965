/*
 * Inflates the image picker layout and collects its five views by id into one holder. inflate
 * delegates to bind, and bind resolves each view through require, so a binding is built only when
 * every view was found.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braroto.bancamovil.particulares.R

/**
 * Binding of fragment_image_picker (contracts.ImagePickerFragment): the close icon, the title and
 * the camera, gallery and remove options.
 */
class FragmentImagePickerBinding private constructor(
    val root: View,
    val imageView: ImageView,
    val tvTitle: TextView,
    val cameraLabel: TextView,
    val galleryLabel: TextView,
    val removeLabel: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentImagePickerBinding {
            val root = inflater.inflate(R.layout.fragment_image_picker, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): FragmentImagePickerBinding = FragmentImagePickerBinding(
            root,
            root.require(R.id.imageView),
            root.require(R.id.tvTitle),
            root.require(R.id.cameraLabel),
            root.require(R.id.galleryLabel),
            root.require(R.id.removeLabel)
        )

        /**
         * T is inferred from the constructor parameter each call fills. A null lookup throws with
         * the resource name, ending in ":id/galleryLabel" when the gallery option is absent, so
         * the failure shows at bind rather than on first use.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
