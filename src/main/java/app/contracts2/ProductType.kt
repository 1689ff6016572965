package app.contracts2

/**
 * Unlisted codes resolve to UNKNOWN, so callers must handle that case.
 */
enum class ProductType(val param: String) {
    CURRENT_ACCOUNT("CUENTA_CORRIENTE"),
    BUNDLING("PAQUETIZACION"),
    GENERIC("GENERICO"),
    UNKNOWN("UNKNOWN");

    companion object {
        // First entry whose param equals value, UNKNOWN when none does
        fun fromParam(value: String): ProductType {
            return ProductType.values().firstOrNull { it.param == value } ?: ProductType.UNKNOWN
        }
    }
}
