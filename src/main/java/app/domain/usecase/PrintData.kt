package app.domain.usecase

import android.util.Log
import app.date.AppLogger

/**
 * Writes this text to the debug log under [tag]. Like [AppLogger]'s errors, nothing is written in
 * release builds.
 */
fun String.printData(tag: String) {
    if (!AppLogger.isRelease()) {
        Log.d(tag, this)
    }
}
