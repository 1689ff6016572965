/*
 * Enumerates product categories, each paired with a fixed string value, and is Serializable.
 */
package product.category

import java.io.Serializable

enum class ProductType(val value: String) : Serializable {
    INVESTMENT("INVERSIONES"),
    ACCOUNT("CUENTAS"),
    CARD("TARJETAS"),
    LOAN("PRESTAMOS"),
    INSURANCE("SEGURO")
}
