package loginrepo

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of the data read after login: alerts, cards and the global position. */
val loginRepo: Module get() = app.di8.AppModule
