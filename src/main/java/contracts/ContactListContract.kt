/*
 * Launches the contact list activity by class name with the configuration as a Parcelable extra,
 * and reads the selected contacts back from the result intent.
 */
package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.activities.searchable.model.ContactWrapperVO

/**
 * Opens the contact list (ContactListActivity) with its configuration and gives back the contacts
 * the user selected; cancelling gives an empty list.
 */
class ContactListContract : ActivityResultContract<ContactWrapperVO, List<ContactVO>>() {

    /**
     * The cast needs the ContactWrapperVO input to be Parcelable at run time; if it is not, the
     * cast throws ClassCastException.
     */
    override fun createIntent(context: Context, input: ContactWrapperVO): Intent =
        Intent().setClassName(context, CONTACT_LIST_ACTIVITY).putExtra(EXTRA_CONTACT, input as android.os.Parcelable)

    /**
     * An OK result with no intent or no list extra also gives an empty list, so callers never
     * receive null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<ContactVO> =
        if (resultCode == Activity.RESULT_OK) {
            @Suppress("DEPRECATION")
            intent?.getParcelableArrayListExtra<ContactVO>(EXTRA_SELECTED_ITEMS).orEmpty()
        } else {
            emptyList()
        }

    private companion object {
        const val CONTACT_LIST_ACTIVITY = "com.teldelix.widgets.components.activities.searchable.ContactListActivity"
        /** ContactListActivity.INTENT_EXTRA_CONTACT_KEY */
        const val EXTRA_CONTACT = "data_contact"
        /** ContactListActivity.INTENT_EXTRA_CONTACT_ITEM_KEY */
        const val EXTRA_SELECTED_ITEMS = "selected_items"
    }
}
