package mydatarepo

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of the customer's data: advertising and GDPR consents. */
val myDataRepoModule: Module get() = app.di4.module
