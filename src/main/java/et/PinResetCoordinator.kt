package et

import app.fingerprint.FingerprintUtils

/**
 * The stored-PIN reset under the name the fingerprint module (app.di7) builds it with (the
 * clear-IV and clear-key-name use cases); InitFingerprint and the fingerprint view model use it
 * as [FingerprintUtils].
 */
typealias PinResetCoordinator = FingerprintUtils
