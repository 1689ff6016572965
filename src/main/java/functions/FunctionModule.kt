package functions

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's main module: start, deep links, app-to-app, session and analytics. */
val functionModule: Module get() = app.di5.module
