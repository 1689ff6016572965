/*
 * A tab item view that shows a send or receive icon and title and switches its colours and
 * background when it is selected. It inflates its own layout in init and then applies the type and
 * selected state read from XML attributes. Each property setter updates the child views directly,
 * so those children must exist before any setter runs.
 */
package com.braroto.sendmoney_syteza.presentation.widgets.tabs_send_or_receive.item

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ids.SytezaViewIds
import app.resources.ids.ColorRes
import app.resources.ids.DrawableRes
import app.resources.ids.StringIds
import app.resources.ids.StyleableRes
import app.resources.ids.ViewIds
import app.util2.readStyledAttrs

internal class TabItemSendOrReceiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class SendOrReceiveType { SEND, RECEIVE }

    /**
     * These lazy lookups resolve on first use, which is only valid after init has inflated the
     * layout.
     */
    private val layout by lazy { findViewById<LinearLayout>(ViewIds.tabItemLayout) }
    private val imageView by lazy { findViewById<ImageView>(ViewIds.tabItemImage) }
    private val textView by lazy { findViewById<TextView>(ViewIds.tabItemText) }

    /**
     * When selected, the icon tint and text use colorBackground over the selected background;
     * otherwise both use colorPrimary.
     */
    var tabSelected = false
        set(value) {
            field = value
            imageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    if (field) ColorRes.colorBackground else ColorRes.colorPrimary
                ),
                PorterDuff.Mode.SRC_IN
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (field) ColorRes.colorBackground else ColorRes.colorPrimary
                )
            )
            layout.background = ContextCompat.getDrawable(
                context,
                if (field) DrawableRes.tabSelectedBackground else DrawableRes.tabUnselectedBackground
            )
        }

    /**
     * The initial SEND value does not run the setter, so the icon and text change only when type
     * is assigned, as in init.
     */
    var type = SendOrReceiveType.SEND
        set(value) {
            field = value
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (field == SendOrReceiveType.RECEIVE) DrawableRes.receiveIcon else DrawableRes.sendIcon
                )
            )
            textView.text = resources.getString(
                if (field == SendOrReceiveType.RECEIVE) StringIds.receiveTitle else StringIds.sendTitle
            )
        }

    var clickAction: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener reads clickAction when the click happens, so a later assignment or null
            // takes effect without rebinding.
            layout.setOnClickListener { clickAction?.invoke() }
        }

    init {
        inflate(context, SytezaViewIds.tabItemSendOrReceive, this)
        attrs?.let {
            readStyledAttrs(context, it, StyleableRes.attrs) {

                // The integer attribute is used as an ordinal: 0 gives SEND and 1 gives RECEIVE,
                // with SEND as the default.
                type = SendOrReceiveType.values()[
                        getInteger(
                            StyleableRes.indexSecond,
                            SendOrReceiveType.SEND.ordinal
                        )
                ]

                // Without attrs neither setter runs here, so the view keeps the inflated layout's
                // own appearance.
                tabSelected = getBoolean(StyleableRes.indexFirst, false)
            }
        }
    }
}
