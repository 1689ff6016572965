package com.braroto.drarivan.presentation.fragments

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.shared.ShimmerHomeBinding
import app.card.vo.ButtonsVisibility
import app.card.vo.Status3
import app.common.ImageTextBaseBinding
import app.concept.InitAdapterVO
import app.databinding8.MainScreenBinding
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.model.ItemCardBottomSheetVo
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import selrelio.viewmodel.CardMovementsViewModel

/*
 * The card detail screen's views and values under the names CardDetailFragment reads: its layout
 * (fragment_card_detail) is bound by MainScreenBinding, as the card module's binder mapper builds it,
 * with the movements sheet (detail_bottom_sheet) as ShimmerHomeBinding and the sheet's empty state
 * as ImageTextBaseBinding.
 */
internal var MainScreenBinding.viewModel: CardMovementsViewModel?
    get() = presenter
    set(value) = setPresenter(value)
internal val MainScreenBinding.detailBottomSheet: ShimmerHomeBinding get() = detailSheet
internal val MainScreenBinding.creditCardSwitchLayout: MaterialCardView get() = card
internal val MainScreenBinding.loadingLayout: ProgressBar get() = progress
internal val MainScreenBinding.creditCardTurnOnOffSwitch: SwitchMaterial get() = toggle
internal val MainScreenBinding.creditCardIconLock: ImageView get() = icon
internal val MainScreenBinding.creditCardIconTextViewLockStatus: TextView get() = title
internal val MainScreenBinding.cardPersonalize: ConstraintLayout get() = contentLayout

internal val ShimmerHomeBinding.cardBottomSheet: CardView get() = cardView
internal val ShimmerHomeBinding.llButtons: ConstraintLayout get() = footerLayout
internal val ShimmerHomeBinding.btnActivate: MaterialButton get() = primaryButton
internal val ShimmerHomeBinding.notMovements: ImageTextBaseBinding get() = statesMovements
internal val ShimmerHomeBinding.pbLoadingMore: ProgressBar get() = progressBar
internal val ShimmerHomeBinding.spaceBottom: Space get() = bottomSpace
internal val ShimmerHomeBinding.recyclerMovements: RecyclerView get() = movementsList

internal val ImageTextBaseBinding.parentContainer: View get() = layout
internal val ImageTextBaseBinding.icon: ImageView get() = image
internal val ImageTextBaseBinding.tvTitle: TextView get() = text

/** The operation buttons show when the card can operate; the card-number button opens its spending report. */
internal val ButtonsVisibility.showButtons: Boolean get() = canOperate
internal val ButtonsVisibility.operations: List<String> get() = operationsList
internal val ButtonsVisibility.showCardNumber: Boolean get() = spendingReport

internal val CardModel.isActivable: Boolean get() = canBeActivated
internal val CardModel.status: String? get() = state

internal val CardMovementsViewModel.initAdapterData: LiveData<InitAdapterVO> get() = headerState
/** The card's front text colour, which the view model posts as the card's alias data. */
internal val CardMovementsViewModel.cardTextColorData: LiveData<String> get() = cardAliasData

/** The operation an item of the operations sheet opens, as the card deep links name it. */
internal val ItemCardBottomSheetVo.deeplink: String get() = commandName

/** The empty-movements state's image (its title drawable) and text. */
internal val Status3.imageRes: Int get() = titleRes
internal val Status3.textRes: Int get() = descriptionRes
