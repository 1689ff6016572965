/*
 * Serializable view data that pairs a title and subtitle string resource with a list of form
 * options.
 */
package app.accounts.summary

import app.offer.FormOption
import app.resources9.R
import java.io.Serializable

data class CommissionDetailVO(
    val title: Int = R.string.get_company,
    val subtitle: Int = R.string.detail_of_the_company,
    val items: List<FormOption>
) : Serializable
