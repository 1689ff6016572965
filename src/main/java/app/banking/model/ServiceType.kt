/*
 * Maps each service kind to the string code kept in value.
 */
package app.banking.model

enum class ServiceType(val value: String) {
    TRANSFER(value = "TRASPASO_DINERO_EXPRESS"),
    EXTEND_LIMIT(value = "AMPLIACION_LIMITE_CREDITO"),
    INSURANCE(value = "INSURANCE")
}
