package customerpreferencesrepo

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of the customer's colour settings. */
val customerPreferencesRepoModule: Module get() = app.di3.CoreModule
