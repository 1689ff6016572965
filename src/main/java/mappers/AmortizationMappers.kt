@file:JvmName("AmortizationMappers")

package mappers

import app.color.mapping.MovementMappers
import app.concept.MovementModels
import com.braroto.drarivan.presentation.model.AmortizationVO

/**
 * The amortization data of a card movement, as MovementMappers.toAmortizationVO builds it.
 */
fun MovementModels.CardMovementVO.toAmortizationVO(): AmortizationVO = MovementMappers.toAmortizationVO(this)
