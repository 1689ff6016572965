/*
 * Container that inflates a flex layout and fills it with one tag view per tag value, letting the
 * flexbox wrap the tags across lines.
 */
package com.teldelix.widgets.components.tags.cloudTags

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutRes
import app.resources.ViewIds
import app.tags.TagVO
import com.teldelix.widgets.components.tags.tag.TagView
import com.google.android.flexbox.FlexboxLayout

class CloudTagsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val flexLayout: FlexboxLayout by lazy { findViewById(ViewIds.flex_layout) }

    init {
        inflate(context, LayoutRes.view_cloud_tags, this)
    }

    /**
     * Tags are appended after any already present and nothing is removed, so calling this twice
     * with the same list shows each tag twice.
     */
    fun setTags(labels: List<TagVO>) {
        labels.forEach { tag ->
            flexLayout.addView(TagView(context).apply { tagVo = tag })
        }
    }

}
