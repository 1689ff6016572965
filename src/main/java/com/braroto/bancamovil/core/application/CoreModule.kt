package com.braroto.bancamovil.core.application

import org.koin.core.module.Module

/** The application's core module: the module service of this app. */
fun coreModule(): Module = di.coreModule
