/*
 * Holds a plan list response: a required TOTAL balance and an ITEMS list that is null when
 * omitted.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.plan

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDataDTO(
    @Json(name = "TOTAL") val plansTotal: BalanceDTO,
    @Json(name = "ITEMS") val items: List<PlanDTO>? = null
) {
    companion object {
        /**
         * This is a getter, so each read builds a fresh instance.
         */
        val empty: PlanDataDTO
            get() = PlanDataDTO(
                plansTotal = BalanceDTO()
            )
    }
}
