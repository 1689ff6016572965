package ui.bottomsheet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.accounts.summary.MessageStyle
import app.needmoney.NeedMoneyViewModel
import app.ui.binding2.ConstraintLayoutBinding
import app.ui.binding2.MaterialCardBinding

// The "need more money" sheet reads its binding, its rows' styles and its view model's actions under
// these names. The sheet's three rows (phone, appointment, offices) are the layout's three cards in
// their order; a row's picture, detail (filled with the row's number or address) and title are the
// style's fontSize, lineHeight and letterSpacing (InsuranceDefaults/ProductDefaults name them so).

internal val ConstraintLayoutBinding.root: View get() = rootView
internal val ConstraintLayoutBinding.firstRow: MaterialCardBinding get() = billsCard
internal val ConstraintLayoutBinding.secondRow: MaterialCardBinding get() = loansCard
internal val ConstraintLayoutBinding.thirdRow: MaterialCardBinding get() = symbiosisCard
internal val ConstraintLayoutBinding.iconView: ImageView get() = icon

internal val MaterialCardBinding.root: View get() = rootView
internal val MaterialCardBinding.iconView: ImageView get() = icon
internal val MaterialCardBinding.tvTitle: TextView get() = textTitle
internal val MaterialCardBinding.tvSubtitle: TextView get() = textSubtitle

internal val MessageStyle.icon: Int get() = fontSize
internal val MessageStyle.detail: Int get() = lineHeight
internal val MessageStyle.number: String get() = text
internal val MessageStyle.title: Int get() = letterSpacing

/** The number to dial. */
internal val NeedMoneyViewModel.NeedMoneyAction.CallPhone.isShowEmptyState: String get() = phone
/** The address to open. */
internal val NeedMoneyViewModel.NeedMoneyAction.OpenURL.isShowEmptyState: String get() = url
