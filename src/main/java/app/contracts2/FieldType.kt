package app.contracts2

/**
 * Unlisted codes resolve to UNKNOWN, so callers must handle that case.
 */
enum class FieldType(val param: String) {
    TEXT("TEXTO"),
    URL("URL"),
    MAIL("MAIL"),
    PHONE("TELEFONO"),
    HTML("HTML"),
    UNKNOWN("UNKNOWN");

    companion object {
        // First entry whose param equals value, UNKNOWN when none does
        fun fromParam(value: String): FieldType {
            return FieldType.values().firstOrNull { it.param == value } ?: FieldType.UNKNOWN
        }
    }
}
