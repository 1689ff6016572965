package app.contracts2

/**
 * fromParam returns UNKNOWN for any unlisted code instead of throwing as valueOf would.
 */
enum class ContractStatus(val param: String) {
    PREPARATION("EN_PREPARACION"),
    COMPLETED("FINALIZADA"),
    ABANDONED("ABANDONADA"),
    REPLACED("SUSTITUIDA"),
    EXPIRED("CADUCADA"),
    STARTED("INICIADA"),
    UNKNOWN("UNKNOWN");

    companion object {
        // First entry whose param equals value, UNKNOWN when none does
        fun fromParam(value: String): ContractStatus {
            return ContractStatus.values().firstOrNull { it.param == value } ?: ContractStatus.UNKNOWN
        }
    }
}
