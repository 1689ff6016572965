/*
 * Connects a view to the activity-result API. In onCreate it registers a ContactListContract
 * launcher on the given registry under key, and it forwards each result to onResult as a list of
 * contacts. The observer must be added to the owner's lifecycle before launchContactRequest is
 * used, because calls made earlier are dropped without a launch.
 */
package com.teldelix.widgets.components.inputPhoneViewWrapper

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.activities.searchable.model.ContactWrapperVO
import contracts.ContactListContract

class ContactLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val key: String = "key_contact_observer",
    private val onResult: (List<ContactVO>) -> Unit
) : DefaultLifecycleObserver {
    private lateinit var contactLauncher: ActivityResultLauncher<ContactWrapperVO>

    fun launchContactRequest(input: ContactWrapperVO) {
        // The launcher only exists once the owner has been created
        if (this::contactLauncher.isInitialized) {
            contactLauncher.launch(input)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        contactLauncher = registry.register(key, owner, ContactListContract()) {
            onResult.invoke(it)
        }
    }
}
