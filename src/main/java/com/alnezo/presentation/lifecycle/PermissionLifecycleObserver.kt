/*
 * Registers an activity-result launcher for PermissionDeniedContract when the observed lifecycle
 * is created, and forwards its boolean outcome to onResult. The observer must be added before
 * requestPermission is called: the launcher is lateinit and is assigned only in onCreate, so an
 * earlier call throws.
 */
package com.alnezo.presentation.lifecycle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.permission.contract.PermissionDeniedContract
import app.permission.PermissionDenialDescriptor

class PermissionLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val key: String = "key_permission_observer",
    private val onResult: (Boolean) -> Unit
) : DefaultLifecycleObserver {

    private lateinit var getPermission: ActivityResultLauncher<PermissionDenialDescriptor>

    fun requestPermission(permissionVO: PermissionDenialDescriptor) {
        getPermission.launch(permissionVO)
    }

    override fun onCreate(owner: LifecycleOwner) {
        getPermission = registry
            .register(key, owner, PermissionDeniedContract()) { granted ->
                onResult(granted)
            }
    }
}
