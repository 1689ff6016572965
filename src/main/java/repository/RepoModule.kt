package repository

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's card repository module. */
val repoModule: Module get() = app.di10.appModule
