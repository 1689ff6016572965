package request

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of the requests that deep links make. */
val requestModule: Module get() = di.deeplink.deeplinkModule
