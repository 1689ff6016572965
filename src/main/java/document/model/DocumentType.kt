/*
 * Enumerates the document kinds, each with a fixed param string. The param differs from the Kotlin
 * name for most entries, so any lookup by text must match on param.
 */
package document.model

enum class DocumentType(val param: String) {
    Unknown("DESCONOCIDO"),
    DNI("DNI"),
    Nie("NIE"),
    Passport("PASAPORTE"),
    ForeignDocument("DOCUMENTO_EXTRANJERO"),

    EmploymentContract("CONTRATO_TRABAJO"),
    IAE("IAE"),
    IRPF("IRPF"),
    Payroll("1_NOMINA"),
    LastPayrolls("ULTIMAS_NOMINAS"),
    ThreePayrolls("3_NOMINAS"),

    Generic("GENERICO")
}
