package securityrepo

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module that clears the stored security data. */
val securityRepoModule: Module get() = app.di6.CoreModule
