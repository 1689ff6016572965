package com.braroto.android_inversiones.presentation.fragment

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.shared.ShimmerHomeBinding
import app.common.ImageTextBaseBinding
import app.investments.portfolio.Item

/*
 * The pension plan's detail under the names PlanDetailFragment reads. The plan is the portfolio's
 * item as ResponseMapper.transformCard builds it: its name is the label, its number the identifier,
 * its valuation date (epoch milliseconds) the amount slot; the formatted balance is its code.
 */
internal val Item.TransferItem.title: String get() = label
internal val Item.TransferItem.id: String get() = identifier
internal val Item.TransferItem.date: Long? get() = amount
internal val Item.TransferItem.dateFormatDetail: Int get() = dateFormat

/* The movements sheet (detail_bottom_sheet, ShimmerHomeBinding) and its empty state. */
internal val ShimmerHomeBinding.cardBottomSheet: CardView get() = cardView
internal val ShimmerHomeBinding.llButtons: View get() = footerLayout
internal val ShimmerHomeBinding.notMovements: ImageTextBaseBinding get() = statesMovements
internal val ShimmerHomeBinding.pbLoadingMore: ProgressBar get() = progressBar
internal val ShimmerHomeBinding.spaceBottom: Space get() = bottomSpace
internal val ShimmerHomeBinding.recyclerMovements: RecyclerView get() = movementsList

internal val ImageTextBaseBinding.parentContainer: View get() = layout
internal val ImageTextBaseBinding.icon: ImageView get() = image
internal val ImageTextBaseBinding.tvTitle: TextView get() = text
