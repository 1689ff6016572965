/*
 * Lists the specific document subtypes by string code and converts codes back to constants. The ID
 * and LAST_PAYROLLS codes are the same strings used in DocumentType.
 */
package app.document3

enum class DocumentSubtype(val param: String) {
    ID("DNI"),
    LAST_PAYROLLS("ULTIMAS_NOMINAS"),
    NIE("NIE"),
    PASSPORT("PASAPORTE"),
    FOREIGN_DOCUMENT("DOCUMENTO_EXTRANJERO"),
    PAYROLL_3("3_NOMINAS"),
    CONTRACT_WORK("CONTRATO_TRABAJO"),
    IAE("IAE"),
    PERSONAL_INCOME_TAX("IRPF"),
    PAYROLL_1("1_NOMINA"),
    GENERIC("GENERICO"),
    UNKNOWN("UNKNOWN"),
    ;
    companion object {
        /**
         * Each param is distinct, so the order of the branches does not change the result, and an
         * unmatched code gives UNKNOWN.
         */
        fun fromParam(value: String): DocumentSubtype = when(value) {
            ID.param -> ID
            LAST_PAYROLLS.param -> LAST_PAYROLLS
            NIE.param -> NIE
            PASSPORT.param -> PASSPORT
            FOREIGN_DOCUMENT.param -> FOREIGN_DOCUMENT
            PAYROLL_3.param -> PAYROLL_3
            CONTRACT_WORK.param -> CONTRACT_WORK
            IAE.param -> IAE
            PERSONAL_INCOME_TAX.param -> PERSONAL_INCOME_TAX
            PAYROLL_1.param -> PAYROLL_1
            GENERIC.param -> GENERIC
            else -> UNKNOWN
        }
    }
}
