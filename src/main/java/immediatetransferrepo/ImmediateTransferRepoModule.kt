package immediatetransferrepo

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of the instant payments. */
val immediateTransferRepoModule: Module get() = app.di.hal.module
