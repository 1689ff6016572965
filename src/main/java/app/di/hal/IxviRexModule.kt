package app.di.hal

/**
 * IxviRexModuleDefinition, a Function1 over org.koin.core.module.Module, supplies every definition here.
 */
val module: org.koin.core.module.Module = g10.b.b(false, false, IxviRexModuleDefinition, 3, null)
