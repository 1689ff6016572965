/*
 * Converts the pension plan's domain requests into DTOs and its DTO answers back into domain
 * values, one extension per type, mostly field-by-field copies. Only movements need work: the list
 * is mapped item by item, each date parsed and each amount converted with balanceFromDTO.
 */
package app.investment.mapper

import app.date.DateFormatter
import app.favorite2.balanceFromDTO
import app.investment.MovementPlan
import app.investment.MovementPlanRequest
import app.investment.MovementsPlanResponse
import app.investment.PlanContributionRequest
import app.investment.UrlBrokenRequest
import com.braroto.android_inversiones.data.dto.MovementPlanDTO
import com.braroto.android_inversiones.data.dto.MovementPlanRequestDTO
import com.braroto.android_inversiones.data.dto.MovementsPlanResponseDTO
import com.braroto.android_inversiones.data.dto.PlanContributionRequestDTO
import com.braroto.android_inversiones.data.dto.UrlBrokenRequestDTO
import com.braroto.android_inversiones.data.dto.UrlBrokenResponseDTO

/*
 * The pension plan's requests and answers between the domain (app.investment) and the DTOs that
 * RemoteInvestmentDataSource sends. Movement dates come as "dd-MM-yyyy".
 */

fun MovementPlanRequest.toMovementPlanRequestDTO(): MovementPlanRequestDTO =
    MovementPlanRequestDTO(datPlan = datPlan, sequenceId = sequenceId)

/**
 * A null movements list stays null rather than becoming empty.
 */
fun MovementsPlanResponseDTO.toMovementsPlanResponse(): MovementsPlanResponse =
    MovementsPlanResponse(sequenceId = sequenceId, movements = movements?.map { it.toMovementPlan() })

/**
 * The pattern puts the day before the month.
 */
fun MovementPlanDTO.toMovementPlan(): MovementPlan =
    MovementPlan(DateFormatter.parseDate(dateOperation, "dd-MM-yyyy"), concept, amount.balanceFromDTO())

/**
 * The action travels as its value string, not as the enum.
 */
fun UrlBrokenRequest.toUrlBrokenRequestDTO(): UrlBrokenRequestDTO =
    UrlBrokenRequestDTO(pin = pin, detailId = detailId, productId = productId, action = action.value)

/**
 * Only the URL is kept from the answer.
 */
fun UrlBrokenResponseDTO.toBrokenUrl(): String = url

fun PlanContributionRequest.toPlanContributionRequestDTO(): PlanContributionRequestDTO =
    PlanContributionRequestDTO(dataPlan = dataPlan, origin = origin, amountCents = amountCents)
