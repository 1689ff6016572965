/*
 * Card status states, each pairing a title drawable id with a description string id for display.
 */
package app.card.vo

import androidx.annotation.StringRes
import res.R

/**
 * titleRes is given drawable ids, not strings; only descriptionRes is marked as a string resource.
 */
sealed class Status3(val titleRes: Int, @StringRes val descriptionRes: Int) {
    object Normal : Status3(R.drawable.active_card_status_title_normal, R.string.status_card_vm_status_active_description)
    object Warning : Status3(R.drawable.active_card_status_title_warning, R.string.status_card_vm_status_active_warning_description)
    object Error : Status3(R.drawable.active_card_status_title_error, R.string.status_card_vm_status_active_lock_description)
    /**
     * Success and Error share the same description id and differ only in their title drawable.
     */
    object Success : Status3(R.drawable.active_card_status_title_success, R.string.status_card_vm_status_active_lock_description)
    object Info : Status3(R.drawable.active_card_status_title_info, R.string.status_card_vm_status_active_triple_description)
    /** The card's movements were left for the screen that its deeplink opens. */
    object Redirected : Status3(R.drawable.active_card_status_title_normal, R.string.status_card_vm_status_active_description)
}
