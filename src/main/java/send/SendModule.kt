package send

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of the contacts that money is sent to. */
val sendModule: Module get() = di.modules.appModule
