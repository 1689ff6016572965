package app.di5

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module whose definitions all come from the AppModule declaration block.
 */
val module: Module = module(moduleDeclaration = AppModule)
