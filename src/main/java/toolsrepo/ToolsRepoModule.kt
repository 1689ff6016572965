package toolsrepo

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of the beta and limit tools. */
val toolsRepoModule: Module get() = di.limit.module
