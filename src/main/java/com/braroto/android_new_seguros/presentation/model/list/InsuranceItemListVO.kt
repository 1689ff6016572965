package com.braroto.android_new_seguros.presentation.model.list

import androidx.annotation.StringRes
import app.benefit.model.Benefit
import java.io.Serializable

/**
 * Items of the insurance list. Serializable, because a banner travels as an intent extra to its
 * detail screen.
 */
sealed class InsuranceItemListVO : Serializable {

    /**
     * Promotional entries of the list.
     */
    sealed class Banner : InsuranceItemListVO() {

        /**
         * The flat-rate banner: its title and style line, the coverages it lists (each with a local
         * icon or an icon URL), the text of its detail button and the flat rate's own web address.
         * isEnabled tells whether the customer already has the flat rate: then the detail button
         * opens urlFlatRate, otherwise the insurance catalogue.
         */
        data class FlatRate(
            val title: String,
            val style: String,
            val coverage: List<Benefit>,
            val isEnabled: Boolean,
            @StringRes val detailBtn: Int,
            val urlFlatRate: String
        ) : Banner()
    }
}
