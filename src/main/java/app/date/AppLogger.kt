/*
 * Logs errors through Android's Log only when the AppConfig taken from Koin says the build is not
 * a release. The config is resolved once, on first use, without locking, so the first access
 * should not race another thread.
 */
package app.date

import android.util.Log
import app.session.AppConfig

object AppLogger : org.koin.core.KoinComponent {

    /** The logger itself, under the name its Java callers reach it by. */
    @JvmField
    val instance: AppLogger = this

    val config: AppConfig by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<AppConfig>()
    }

    fun logError(tag: String, message: String) {
        if (!isRelease()) {
            Log.e(tag, message)
        }
    }

    fun logErrorWithThrowable(tag: String, message: String, throwable: Throwable) {
        if (!isRelease()) {
            Log.e(tag, message, throwable)
        }
    }

    fun isRelease(): Boolean {
        return config.isRelease
    }
}
