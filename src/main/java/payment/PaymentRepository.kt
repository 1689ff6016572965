package payment

/** The secure-payment confirmation use case under the name its module builds it by. */
typealias PaymentRepository = securepay.ExecutePaySecureUseCase
