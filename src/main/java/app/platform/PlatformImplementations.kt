package app.platform

import support.util.SuppressedExceptions

/** The platform's implementations that app.random's default source draws on. */
@JvmField
val platformImplementations: SuppressedExceptions = SuppressedExceptions()
