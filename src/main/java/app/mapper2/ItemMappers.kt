package app.mapper2

import movement.MovementExpandedViewVO
import syteza.movement.MovementDetail

/** The rows of a Syteza movement's detail (see [ItemMapper.toItems]). */
fun toItems(movementDetail: MovementDetail): List<MovementExpandedViewVO> = ItemMapper.toItems(movementDetail)
