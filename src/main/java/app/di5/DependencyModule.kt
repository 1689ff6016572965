/*
 * Exposes AppModule under the top-level name module, typed as a Koin Module.
 */
package app.di5

import org.koin.core.module.Module

val module: Module = AppModule
