package com.braroto.android_gp_manager.data.model.bankobjects.fund

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root object for Fund information.
 *
 * @param fundsTotal -> Total funds
 * @param items -> List of individual funds
 */
@JsonClass(generateAdapter = true)
data class FundDataDTO(

    @Json(name = "TOTAL")
    val fundsTotal: BalanceDTO,

    @Json(name = "ITEMS")
    val items: List<FundDTO>? = null
) {
    /**
     * Missing "ITEMS" leaves items null, not an empty list.
     */
    companion object {

        /**
         * This builds a default with an empty BalanceDTO total and no items.
         */
        fun createDefault(): FundDataDTO {
            return FundDataDTO(
                fundsTotal = BalanceDTO()
            )
        }
    }
}
