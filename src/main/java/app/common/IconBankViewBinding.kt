package app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView

/**
 * The views of IconBankView's layout (icon_bank_view) under the names the view uses. The layout is
 * bound by [ShapeImagesBinding] (its fields follow the ids' alphabetical order: imageCard,
 * imageLogo, then the shaped background).
 */
class IconBankViewBinding private constructor(private val views: ShapeImagesBinding) {

    /** The card's picture, shown for cards. */
    val imageCard: ImageView get() = views.firstImage

    /** The bank or account logo. */
    val imageLogo: ImageView get() = views.secondImage

    /** The rounded background behind the logo. */
    val shapeableImageView: ShapeableImageView get() = views.shapeableImageView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IconBankViewBinding =
            IconBankViewBinding(ShapeImagesBinding.inflate(inflater, parent, attachToParent))
    }
}
