package com.braroto.syteza.presentation.activities

import app.binding.shared.MovementDetailBinding
import app.concept.ConceptType
import app.concept.ExpandedConceptSytezaVO
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailHeader.MovementDetailHeader
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.view.MovementExpandedView

/*
 * The Syteza detail screen's views and concept under the names the screen reads them by.
 */

/** The rows of the expanded concept. */
internal val MovementDetailBinding.movementExpandedView: MovementExpandedView get() = expandedView

/** The header's type line. */
internal fun MovementDetailHeader.setType(type: String?) {
    this.type = type
}

/** The Syteza concept's content. */
internal val ConceptType.Syteza.syteza: ExpandedConceptSytezaVO get() = expandedConceptSyteza

/** The Syteza operation the concept belongs to (its code is the operation's reference). */
internal val ExpandedConceptSytezaVO.sytezaId: String get() = operationCode
