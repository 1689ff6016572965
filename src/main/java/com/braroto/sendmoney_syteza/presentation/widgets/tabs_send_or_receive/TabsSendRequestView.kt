/*
 * A two-tab switch between send and request that keeps exactly one tab selected. A tap selects the
 * tapped tab and then reports its index to onTabChange. setSelectedTab changes the selection from
 * code without calling onTabChange.
 */
package com.braroto.sendmoney_syteza.presentation.widgets.tabs_send_or_receive

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.upload.SytezaOperation
import com.braroto.sendmoney_syteza.presentation.widgets.tabs_send_or_receive.item.TabItemSendOrReceiveView
import app.resources.ids.SytezaViewIds
import app.resources.ids.ViewIds

class TabsSendRequestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy because the tab views exist only after init inflates the layout into this view.
     */
    private val tabSend: TabItemSendOrReceiveView by lazy {
        findViewById(ViewIds.tabSend)
    }

    private val tabRequest: TabItemSendOrReceiveView by lazy {
        findViewById(ViewIds.tabRequest)
    }

    /**
     * Receives 0 for the send tab and 1 for the request tab.
     */
    var onTabChange: ((index: Int) -> Unit)? = null

    init {
        inflate(context, SytezaViewIds.tabsSendRequest, this)
        tabSend.clickAction = {
            selectSendTab()
            onTabChange?.invoke(0)
        }
        tabRequest.clickAction = {
            selectRequestTab()
            onTabChange?.invoke(1)
        }
    }

    private fun selectRequestTab() {
        tabSend.tabSelected = false
        tabRequest.tabSelected = true
    }

    private fun selectSendTab() {
        tabSend.tabSelected = true
        tabRequest.tabSelected = false
    }

    fun setSelectedTab(sytezaTab: SytezaOperation) {
        // Confirm selects the send tab and Cancel selects the request tab.
        when (sytezaTab) {
            is SytezaOperation.Confirm -> selectSendTab()
            is SytezaOperation.Cancel -> selectRequestTab()
        }
    }
}
