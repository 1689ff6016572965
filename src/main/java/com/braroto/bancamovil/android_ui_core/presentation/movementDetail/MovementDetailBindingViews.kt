package com.braroto.bancamovil.android_ui_core.presentation.movementDetail

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import app.binding.shared.MovementDetailBinding
import app.concept.ConceptType
import app.concept.ExpandedConceptGenericVO
import app.movement.MovementDetailViewModel
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.view.MovementExpandedView
import com.google.android.material.card.MaterialCardView
import com.teldelix.widgets.components.tags.cloudTags.CloudTagsView

/*
 * The movement detail screen's views under the names the screen reads them by; the binding holds
 * them under its layout's names.
 */

/** The date line under the header. */
internal val MovementDetailBinding.movementDetailDateText: TextView get() = titleText

/** The group of the header's date and reference rows. */
internal val MovementDetailBinding.movementDetailHeaderDateGroup: Group get() = contentGroup

/** The card that shows where a card movement was made. */
internal val MovementDetailBinding.cardLocationPlaceholder: MaterialCardView get() = cardView

/** The movement's tags. */
internal val MovementDetailBinding.movementDetailCloudTags: CloudTagsView get() = tagsView

/** The rows of the expanded concept. */
internal val MovementDetailBinding.movementExpandedView: MovementExpandedView get() = expandedView

/** The line between the header and the expanded concept. */
internal val MovementDetailBinding.movementDetailSeparator: View get() = divider

/** The generic concept's content. */
internal val ConceptType.Generic.generic: ExpandedConceptGenericVO get() = expandedConceptGeneric

/**
 * The first thing the generic concept has to show (payer, beneficiary or a concept line); null for
 * an empty concept, such as the one the view model's empty state builds.
 */
internal val ExpandedConceptGenericVO.code: String?
    get() = (listOfNotNull(transactionPayer, beneficiary) + conceptLines).firstOrNull { it.isNotBlank() }

/**
 * Whether the PDF is being fetched, under the name the screen observes it by; an extension, so the
 * Syteza detail's view model keeps its own loadingLiveData.
 */
internal val MovementDetailViewModel.loadingLiveData: LiveData<Boolean> get() = loading
