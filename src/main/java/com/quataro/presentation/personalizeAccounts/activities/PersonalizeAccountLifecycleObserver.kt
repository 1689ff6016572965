/*
 * Registers PersonalizeAccountsActivityContract with an ActivityResultRegistry so a lifecycle
 * owner can start the personalization flow with an Account and receive the returned Account
 * through onResult. The registration runs in onCreate, once the observer has been added to the
 * owner's lifecycle, and it creates the launcher that launch uses. Because of that, launch may
 * only be called after that callback has run.
 */
package com.quataro.presentation.personalizeAccounts.activities

import account.Account
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import contract.PersonalizeAccountsActivityContract

class PersonalizeAccountLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val key: String = "KEY_PERSONALIZE_ACCOUNT_OBSERVER",
    private val onResult: (Account) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var launcher: ActivityResultLauncher<Account>

    fun launch(account: Account) {
        launcher.launch(account)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The key identifies this registration in the registry, so two observers on one registry
        // need different keys. Registering with the owner lets the registry drop the registration
        // when the owner is destroyed, and the registry rejects registration once the owner has
        // started, which keeps this call in onCreate.
        launcher = registry.register(
            key,
            owner,
            PersonalizeAccountsActivityContract()
        ) { account ->
            onResult(account)
        }
    }

    /**
     * The remaining callbacks only call the default implementations and add no behaviour.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
