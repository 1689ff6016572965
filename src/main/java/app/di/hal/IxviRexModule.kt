package app.di.hal

/**
 * IxviRexModuleDefinition, a Function1 over a10.a, supplies every definition here.
 */
val module: a10.a = g10.b.b(false, false, IxviRexModuleDefinition, 3, null)
