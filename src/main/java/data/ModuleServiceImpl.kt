package data

import android.content.Context
import domain.ModuleService

/**
 * The core module's service over the application context, the one dependency di.coreModule
 * resolves for it.
 */
class ModuleServiceImpl(
    private val context: Context
) : ModuleService
