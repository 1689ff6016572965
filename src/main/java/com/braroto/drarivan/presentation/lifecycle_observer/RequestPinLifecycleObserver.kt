/*
 * Starts a CardSelectionContract PIN check for a CardModel and hands the Boolean result to a
 * per-call callback. The launcher is registered in onCreate, so the observer must reach CREATED
 * before launchPinRequest, or the lateinit access throws.
 */
package com.braroto.drarivan.presentation.lifecycle_observer

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleOwner
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import card.contract.CardSelectionContract
import androidx.lifecycle.DefaultLifecycleObserver

class RequestPinLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val key: String = "key_observer_request_pin"
) : DefaultLifecycleObserver {

    private lateinit var requestPinLauncher: ActivityResultLauncher<CardModel>
    /**
     * Each launch overwrites this, so every result goes to the callback set last.
     */
    private lateinit var onResult: (isValid: Boolean) -> Unit

    fun launchPinRequest(
        cardModel: CardModel,
        onResult: (isValid: Boolean) -> Unit,
    ) {
        this.onResult = onResult
        requestPinLauncher.launch(cardModel)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // A result delivered before any callback was set is dropped by the isInitialized check.
        requestPinLauncher = registry.register(
            key, owner, CardSelectionContract()
        ) { isValid ->
            if (::onResult.isInitialized) onResult(isValid)
        }
    }
}
