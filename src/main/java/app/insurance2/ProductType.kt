/*
 * Parses product codes by typeName rather than constant name, so ON_OFF matches only "ON-OFF".
 */
package app.insurance2

/**
 * Tipo de producto de seguro.
 */
enum class ProductType(val typeName: String) {
    HOGAR("HOGAR"),
    VIDA("VIDA"),
    SALUD("SALUD"),
    DECESOS("DECESOS"),
    AUTOS("AUTOS"),
    ON_OFF("ON-OFF"),
    APORTACION_PLANES_PENSIONES("APORTACION_PLANES_PENSIONES"),
    DESCONOCIDO("DESCONOCIDO");

    companion object {
        /**
         * Built once from every entry; any code missing from it parses as DESCONOCIDO.
         */
        private val types = entries.associateBy { it.typeName }

        fun parse(value: String): ProductType {
            return types[value] ?: DESCONOCIDO
        }
    }
}
