package app.card.vo

import app.resources.R
import com.teldelix.widgets.components.iconBank.IconBankView
import java.io.Serializable

/**
 * Java serialization of this class throws at runtime unless IconBankView.Configuration and
 * ElleTiaQuota are Serializable too.
 */
data class SummaryExtendLimitCardInfoVO(
    val iconCard: IconBankView.Configuration,
    val newLimitTitle: Int = R.string.limit_update_new_limit_title,
    val cardName: String,
    val newLimitValue: String,
    val quotaText: Int = R.string.limit_update_summary_quota,
    val quotaValue: String,
    val sliderRangeVO: ElleTiaQuota,
    val insuranceAdded: Boolean?,
    val insuranceIcon: Int
) : Serializable
