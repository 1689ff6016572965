package network

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of its back-end APIs and login service. */
val moduleNetwork: Module get() = unnamed.appModule
