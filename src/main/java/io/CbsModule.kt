package io

import org.koin.core.module.Module

/** The application loads this module by name: it is the app's module of its core banking services: cards, accounts, statements and movements. */
val cbsModule: Module get() = app.di10.DependencyModule.cardsModule
