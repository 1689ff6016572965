package otp

import org.koin.core.module.Module

/** The application's one-time-password module: the secure payment confirmation and its token. */
fun otpModule(): Module = app.di11.moduleDef
