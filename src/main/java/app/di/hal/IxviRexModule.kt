package app.di.hal

/**
 * IxviRexModuleDefinition, a Function1 over org.koin.core.module.Module, supplies every definition here.
 */
val module: org.koin.core.module.Module = org.koin.dsl.module(false, false, IxviRexModuleDefinition)
