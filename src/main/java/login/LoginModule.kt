package login

import org.koin.core.module.Module

/** The application's login module: challenge, login status and PIN recovery of this app. */
fun loginModule(): Module = app.di2.appModule
