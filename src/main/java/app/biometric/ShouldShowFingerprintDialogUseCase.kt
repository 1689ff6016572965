package app.biometric

/** The fingerprint-offer check under the name the fingerprint module (app.di7) uses. */
typealias ShouldShowFingerprintDialogUseCase = ShouldShowFingerprintDialog
