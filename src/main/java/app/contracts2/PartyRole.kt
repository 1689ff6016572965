/*
 * Pairs each role a party can hold in a contract with the string kept in param, and turns such a
 * string back into a role. fromParam checks entries in declaration order and returns the first
 * exact, case-sensitive match, so "titular" yields UNKNOWN rather than OWNER.
 */
package app.contracts2

enum class PartyRole(val param: String) {
    OWNER("TITULAR"),
    CO_OWNER("COTITULAR"),
    GUARANTOR("AVALISTA"),
    LEGAL_OWNER("TITULAR_JURIDICO"),
    AUTHORIZED_HOLDER("TITULAR_AUTORIZADO"),
    POLICYHOLDER("TOMADOR"),
    BENEFICIARY("BENEFICIARIO"),
    LEGAL_REPRESENTATIVEL("REPRESENTANTE_LEGAL"),
    AUTHORIZED("AUTORIZADO"),
    OWNER_KNOT("NUDO_PROPIETARIO"),
    USUFRUCTUARY("USUFRUCTUARIO"),
    TRUSTEE("FIDECOMISARIO"),
    FIDUCIARY("FIDUCIARIO"),
    SUPPLIER("PROVEEDO"),
    ASSIGNOR_DEBTS("CEDENTE_ADEUDOS"),
    DRAWEE("LIBRADO"),
    PAYROLL_ORDER("ORDENANTE_NOMINAS"),
    PAYROLL_BENEFICIARY("BENEFICIARIO_NOMINAS"),
    ENDORSER("ENDOSANTE"),
    DEFENDANT("DEMANDADO"),
    WARRANTOR("GARANTE"),
    GUARANTEED_CUSTOMER("CLIENTE_AVALADO"),
    TESTATOR("CAUSANTE"),
    HEIR("HEREDERO"),
    REPRESENTATIVE("APODERADO"),
    CHAIRMAN("PRESIDENTE"),
    SECRETARY("SECRETARIO"),
    SPOKESMAN("VOCAL"),
    CHIEF_EXECUTIVE("CONSEJERO_DELEGADO"),
    ADMINISTRATOR("ADMINISTRADOR"),
    TREASURER("TESORERO"),
    AUDITEE("AUDITADO"),
    CUSTOMER("CLIENTE"),
    /**
     * Its own param is "UNKNOWN", so fromParam("UNKNOWN") and any unmatched string both give this
     * entry.
     */
    UNKNOWN("UNKNOWN");

    companion object {
        // First entry whose param equals value, UNKNOWN when none does
        fun fromParam(value: String): PartyRole {
            // The scan is linear over all 34 entries on every call.
            return PartyRole.values().firstOrNull { it.param == value } ?: PartyRole.UNKNOWN
        }
    }
}
