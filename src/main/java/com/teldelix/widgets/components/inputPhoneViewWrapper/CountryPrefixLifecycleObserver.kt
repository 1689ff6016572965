/*
 * Does for country prefixes what ContactLifecycleObserver does for contacts. onCreate registers a
 * CountryPrefixContract launcher under key, launchPrefixRequest sends CountryData to it, and the
 * picked Country goes to onResult. Calls made before the owner's onCreate do nothing.
 */
package com.teldelix.widgets.components.inputPhoneViewWrapper

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import contracts.CountryPrefixContract
import countries.Country
import countries.CountryData

class CountryPrefixLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val key: String = "key_country_prefix_observer",
    private val onResult: (Country) -> Unit
) : DefaultLifecycleObserver {
    private lateinit var prefixLauncher: ActivityResultLauncher<CountryData>

    fun launchPrefixRequest(input: CountryData) {
        // The launcher only exists once the owner has been created
        if (this::prefixLauncher.isInitialized) {
            prefixLauncher.launch(input)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Registering from onCreate fits the registry's rule that a lifecycle-bound launcher must
        // be registered before the owner reaches STARTED.
        prefixLauncher = registry.register(key, owner, CountryPrefixContract()) {
            onResult.invoke(it)
        }
    }
}
