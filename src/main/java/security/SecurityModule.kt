package security

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of its key store, PIN keys, fingerprint and security preferences. */
val securityModule: Module get() = app.di7.appModule
