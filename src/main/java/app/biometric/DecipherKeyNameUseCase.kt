package app.biometric

/** The key-name decipher use case under the name the fingerprint module (app.di7) uses. */
typealias DecipherKeyNameUseCase = DecipherKeyNameUC
