package app.contracts2

/**
 * Unlisted codes resolve to UNKNOWN, so callers must handle that case.
 */
enum class SignatureStatus(val param: String) {
    PENDING("PENDIENTE"),
    SIGNED("FIRMADO"),
    ABANDONED("ABANDONADO"),
    UNKNOWN("UNKNOWN");

    companion object {
        // First entry whose param equals value, UNKNOWN when none does
        fun fromParam(value: String): SignatureStatus {
            return SignatureStatus.values().firstOrNull { it.param == value } ?: SignatureStatus.UNKNOWN
        }
    }
}
