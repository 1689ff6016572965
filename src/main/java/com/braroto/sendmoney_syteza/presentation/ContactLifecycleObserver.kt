/*
 * Registers a contact-picking activity result under a given key when its lifecycle owner is
 * created. The picked ContactVO list is forwarded to a callback.
 */
package com.braroto.sendmoney_syteza.presentation

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import contacts.PickContactsContract

class ContactLifecycleObserver : DefaultLifecycleObserver {

    /**
     * All three properties must be assigned before onCreate runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityResultRegistry: ActivityResultRegistry
    lateinit var resultCallback: (List<ContactVO>) -> Unit
    lateinit var registryKey: String

    override fun onCreate(owner: LifecycleOwner) {
        activityResultRegistry.register(
            registryKey,
            owner,
            PickContactsContract(),
            object : ActivityResultCallback<List<ContactVO>> {
                override fun onActivityResult(result: List<ContactVO>) {
                    resultCallback(result)
                }
            })
    }
}
