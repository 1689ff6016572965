package tools

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's deep-link manager module. */
val toolsRepo: Module get() = di2.deeplinkModule
