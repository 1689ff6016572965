package detail

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of the movement details. */
val detailModule: Module get() = overview.di.module
