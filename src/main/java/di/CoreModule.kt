/*
 * Koin module that supplies ModuleService as a ModuleServiceImpl.
 */
package di

import data.ModuleServiceImpl
import domain.ModuleService
import org.koin.dsl.module

val coreModule = module {
    // Factory builds a new instance on each lookup, and get() resolves its constructor argument.
    factory<ModuleService> { ModuleServiceImpl(get()) }
}
