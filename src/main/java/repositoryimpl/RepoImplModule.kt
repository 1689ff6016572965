package repositoryimpl

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of the app-to-app login repository. */
val repoImplModule: Module get() = app.di.appModule
