package transfer

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's transfer module. */
val transferModule: Module get() = app.transfer.transferModule
