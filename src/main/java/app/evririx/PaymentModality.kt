package app.evririx

/** The result of a Syteza send or request, under the name SytezaRepositoryImpl gives it. */
typealias PaymentModality = SytezaExecuteResult
