package app.insurance

/**
 * The type of a document of an on/off insurance's simulation (DocumentRequest), from the bank's
 * TIPO_DOCUMENTO: the product's information document, its conditions or the contract.
 */
enum class DocumentType(val param: String) {
    IPID("IPID"),
    CONDITIONS("CONDICIONES"),
    CONTRACT("CONTRATO"),
    UNKNOWN("UNKNOWN");

    companion object {
        /** Exact match on param; any other string gives UNKNOWN. */
        fun fromDocumentType(value: String): DocumentType = values().firstOrNull { it.param == value } ?: UNKNOWN
    }
}
