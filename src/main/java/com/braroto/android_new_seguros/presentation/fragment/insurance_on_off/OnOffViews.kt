package com.braroto.android_new_seguros.presentation.fragment.insurance_on_off

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.calendar2.OnOffState
import com.braroto.android_new_seguros.presentation.widget.benificiaries.MultiBeneficiaryView
import com.google.android.material.button.MaterialButton
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.teldelix.widgets.components.mainButton.MainButtonView
import ui.binding2.BeneficiaryCalendarBinding
import ui.binding2.CardItemBinding
import ui.binding2.ImageTextItemBinding
import ui.binding2.LinearBlockBinding
import ui.binding2.MainScreenBinding
import ui.binding2.RowBinding

/*
 * The on/off screens read their bindings' views under their own names: each name here is the binding's
 * view of the same type, in the binding's order.
 */

/** The on/off detail's card: the state's title and text, then the last month's activity and its amount. */
internal val BeneficiaryCalendarBinding.stateTitle: TextView get() = titleText
internal val BeneficiaryCalendarBinding.stateSubtitle: TextView get() = subtitleText
internal val BeneficiaryCalendarBinding.monthActivity: TextView get() = labelText
internal val BeneficiaryCalendarBinding.integerAmount: TextView get() = infoText
internal val BeneficiaryCalendarBinding.decimalAmount: TextView get() = dateText
internal val BeneficiaryCalendarBinding.currencyAmount: TextView get() = detailText
internal val BeneficiaryCalendarBinding.beneficiariesView: MultiBeneficiaryView get() = beneficiaryView
internal val BeneficiaryCalendarBinding.clBeneficiaries: View get() = contentLayout
internal val BeneficiaryCalendarBinding.calendar: MaterialCalendarView get() = calendarView
internal val BeneficiaryCalendarBinding.nestedScrollView: NestedScrollView get() = scrollView

/** The state's three resources: the card's colour, the state's title and its text (with the event's date). */
internal val OnOffState.backgroundColor: Int get() = width
internal val OnOffState.detailTextRes: Int get() = height
internal val OnOffState.stateTextRes: Int get() = margin

/** A beneficiary option (the selector's two cards). */
internal val CardItemBinding.tvBeneficiaryTitle: TextView get() = titleText
internal val CardItemBinding.tvBeneficiarySubtitle: TextView get() = subtitleText
internal val CardItemBinding.btnManage: MaterialButton get() = actionButton
internal val CardItemBinding.checkIcon: ImageView get() = leftIcon
internal val CardItemBinding.container: View get() = contentLayout

/** The beneficiary list: its empty state, the add and info rows, the list's container, edit and finish. */
internal val MainScreenBinding.emptyBeneficiaries: RowBinding get() = header
internal val MainScreenBinding.addItem: LinearBlockBinding get() = summary
internal val MainScreenBinding.infoItem: ImageTextItemBinding get() = footer
internal val MainScreenBinding.beneficiariesContainer: LinearLayout get() = contentLayout
internal val MainScreenBinding.btnEdit: Button get() = button
internal val MainScreenBinding.btnFinish: MainButtonView get() = mainButton
