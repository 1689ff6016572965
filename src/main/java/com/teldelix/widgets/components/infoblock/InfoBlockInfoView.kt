/*
 * Shows a title, subtitle, image and close button in a layout inflated into this ConstraintLayout.
 * Properties mirror their values into child views that are looked up lazily by id. The init block
 * inflates before applying XML attributes through those same setters, and the close callback can
 * only be set from code.
 */
package com.teldelix.widgets.components.infoblock

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutRes
import app.resources.ResourceIds
import resources.ViewIds
import utils.readStyledAttrs

class InfoBlockInfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val titleText by lazy { findViewById<TextView>(ViewIds.infoTitleText) }
  private val subtitleText by lazy { findViewById<TextView>(ViewIds.infoSubtitleText) }
  private val infoImage by lazy { findViewById<ImageView>(ViewIds.infoImage) }
  private val closeImage by lazy { findViewById<ImageView>(ViewIds.infoCloseImage) }

  var title: String = ""
    set(value) {
      field = value
      titleText.text = field
    }

  var subtitle: String = ""
    set(value) {
      field = value
      subtitleText.text = field
    }

  var image: Drawable? = null
    set(value) {
      field = value
      // A null drawable is stored but leaves whatever image the view already shows.
      value?.let { infoImage.setImageDrawable(it) }
    }

  var closeAction: (() -> Unit)? = null
    set(value) {
      field = value
      // The listener reads the field when clicked, so assigning null still installs a listener
      // that does nothing.
      closeImage.setOnClickListener { field?.invoke() }
    }

  //region Initialization

  init {
    View.inflate(context, LayoutRes.infoBlockInfo, this)

    attrs?.let {
      readStyledAttrs(
        context,
        it,
        ResourceIds.InfoBlockInfoView
      ) {
        title = getString(ResourceIds.InfoBlockInfoView_title).orEmpty()
        subtitle = getString(ResourceIds.InfoBlockInfoView_subtitle).orEmpty()
        // If this returns null, the setter leaves the layout's own image in place.
        image = getDrawable(ResourceIds.InfoBlockInfoView_image)
      }
    }
  }

  //endregion
}
