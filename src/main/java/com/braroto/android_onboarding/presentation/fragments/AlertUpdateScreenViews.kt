package com.braroto.android_onboarding.presentation.fragments

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.bindings.CheckboxGroupBinding
import app.bindings.DetailsBinding
import app.bindings.ImageTitleBinding
import app.bindings.ItemIconBinding
import app.bindings.ScaffoldBinding

/*
 * The alert update screen (UpdateAlertConfigurationFragment) reads the scaffold's bindings under the names of its
 * sections; each is the binding's own view, in the order the screen lists the alerts.
 */

/** The account and card alerts: the scaffold's checkbox group. */
val ScaffoldBinding.accountCardAlerts: CheckboxGroupBinding get() = checkboxGroup

/** The other services' alerts (returned receipts, securities): the scaffold's details. */
val ScaffoldBinding.otherServices: DetailsBinding get() = details

/** The banner shown while notifications are off: the scaffold's image title. */
val ScaffoldBinding.banner: ImageTitleBinding get() = imageTitle

/** The advertising row: the scaffold's bottom item. */
val ScaffoldBinding.marketing: ItemIconBinding get() = bottomBar

val CheckboxGroupBinding.swAccountsCard: CompoundButton get() = switchMaterial
val CheckboxGroupBinding.gpAccountCards: Group get() = group
val CheckboxGroupBinding.ckAmountAccounts: CompoundButton get() = checkBox1
val CheckboxGroupBinding.ckDiscoveredAccount: CompoundButton get() = checkBox2
val CheckboxGroupBinding.ckOperationCard: CompoundButton get() = checkBox3
val CheckboxGroupBinding.btnEditAmount: Button get() = button
val CheckboxGroupBinding.tvSubtitleAmount: TextView get() = titleRemittanceText

val DetailsBinding.swOtherServices: CompoundButton get() = switchControl
val DetailsBinding.gpOtherServices: Group get() = group
val DetailsBinding.ckReceiptNotLoad: CompoundButton get() = checkBoxFirst
val DetailsBinding.ckOperationsValues: CompoundButton get() = checkBoxSecond

val ImageTitleBinding.tvSubtitle: TextView get() = subtitleRemittanceText

val ItemIconBinding.clMarketing: ConstraintLayout get() = root
