package com.quataro.presentation.detail.fragments

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.shared.ShimmerHomeBinding
import app.accountdetail.AccountDetailViewModel
import app.common.ImageTextBaseBinding

/*
 * The movements sheet (detail_bottom_sheet, ShimmerHomeBinding) under the screen's names, matched
 * by type and by the order of the binding's fields.
 */
val ShimmerHomeBinding.cardBottomSheet: CardView get() = cardView
val ShimmerHomeBinding.recyclerMovements: RecyclerView get() = movementsList
val ShimmerHomeBinding.pbLoadingMore: ProgressBar get() = progressBar
val ShimmerHomeBinding.spaceBottom: Space get() = bottomSpace
val ShimmerHomeBinding.llButtons: View get() = footerLayout
val ShimmerHomeBinding.notMovements: ImageTextBaseBinding get() = statesMovements

/* The sheet's empty state: its container, icon and title. */
val ImageTextBaseBinding.parentContainer: View get() = layout
val ImageTextBaseBinding.icon: ImageView get() = image
val ImageTextBaseBinding.tvTitle: TextView get() = text

/* The translucent loading of the detail (the PDF download): its flag, and the host's loading dialog. */
val AccountDetailViewModel.AccountDetailState.ShowLoadingTranslucent.isShowEmptyState: Boolean get() = isLoading

internal fun AccountDetailFragment.showLoading() = resetToolbar()
internal fun AccountDetailFragment.hideLoading() = resumeProgress()
