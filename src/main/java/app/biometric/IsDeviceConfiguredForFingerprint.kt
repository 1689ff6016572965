package app.biometric

/** The fingerprint-configuration check under the name the onboarding and its module use. */
typealias IsDeviceConfiguredForFingerprint = IsDeviceConfiguredForFingerprintUC
