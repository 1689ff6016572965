/*
 * Enumerates proof categories, each with a param string. DNI, LastPayrolls and Generic use the
 * same params as in DocumentType.
 */
package document.model

enum class ProofType(val param: String) {
    DNI("DNI"),
    LastPayrolls("ULTIMAS_NOMINAS"),
    IdDocument("DOCUMENTO_IDENTIFICATIVO"),
    WorkActivity("ACTIVIDAD_LABORAL"),
    Payroll("NOMINA"),
    Generic("GENERICO")
}
