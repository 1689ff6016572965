package app.offer

import java.io.Serializable

/**
 * These are plain Serializable objects, so Java deserialization yields new instances. Match with
 * is or by name, not ===.
 */
sealed class Operations : Serializable {

    /**
     * Exposes the file-private constants below, so nested operations and callers share one
     * spelling of each name.
     */
    companion object Accessor {
        val mobileTopup: String get() = MOBILE_TOPUP
        val billPayment: String get() = BILL_PAYMENT
        val cardTopupWallet: String get() = CARD_TOPUP_WALLET
        val moneySend: String get() = MONEY_SEND
        val sytezaConfig: String get() = SYTEZA_CONFIG
        val transfers: String get() = TRANSFERS
        val accountTransfers: String get() = ACCOUNT_TRANSFERS
        val mobilePayments: String get() = MOBILE_PAYMENTS
        val syteza: String get() = SYTEZA
    }

    /**
     * Names are not unique across groups: MobileTopup, BillPayment and CardTopupWallet each share
     * a name with a CardOperation.
     */
    sealed class ContractOperation(val name: String) : Operations() {
        /** The back-end command this operation is offered under: its name. */
        val commandName: String get() = name

        object MobileTopupContract : ContractOperation(Operations.mobileTopup)

        object BillPaymentContract : ContractOperation(Operations.billPayment)

        object DirectDebitQueryContract : ContractOperation("ConsultaDomiciliaciones")

        object OteeEnrollmentContract : ContractOperation("AltaOTEE")

        object CardTopupWalletContract : ContractOperation(Operations.cardTopupWallet)

        object ContractAlertsContract : ContractOperation("AlertasGestionContrato")

        object PlanContributionContract : ContractOperation("AportacionPlan")

        companion object {
            /**
             * Built anew on each read. It includes payment names such as transfers and SYTEZA, and
             * leaves out the mobile top-up, AltaOTEE and card wallet names, so it does not mirror
             * the objects above.
             */
            val operationNames: List<String>
                get() = listOf(
                    Operations.billPayment,
                    "ConsultaDomiciliaciones",
                    Operations.accountTransfers,
                    Operations.mobilePayments,
                    Operations.transfers,
                    Operations.syteza,
                    "AlertasGestionContrato",
                    "AportacionPlan"
                )
            val billPaymentName: String
                get() = Operations.billPayment
        }
    }

    sealed class PaymentOperation(val name: String) : Operations() {
        /** The back-end command this operation is offered under: its name. */
        val commandName: String get() = name


        object TransfersOperation : PaymentOperation(Operations.transfers)

        object AccountTransfersOperation : PaymentOperation(Operations.accountTransfers)

        object MobilePaymentsOperation : PaymentOperation(Operations.mobilePayments)

        object SytezaOperation : PaymentOperation(Operations.syteza)

        object SytezaConfigOperation : PaymentOperation(Operations.sytezaConfig)

        object MoneySendOperation : PaymentOperation(Operations.moneySend)

        companion object {
            /**
             * Same contents as allowedOperationNames. The SytezaConfig and EnvioDinero names are in
             * neither list.
             */
            val operationNames: List<String>
                get() = listOf(
                    Operations.accountTransfers,
                    Operations.mobilePayments,
                    Operations.transfers,
                    Operations.syteza
                )
            val allowedOperationNames: List<String>
                get() = listOf(
                    Operations.accountTransfers,
                    Operations.mobilePayments,
                    Operations.transfers,
                    Operations.syteza
                )
            val accountTransferOperationNames: List<String>
                get() = listOf(Operations.accountTransfers)
            val moneySendName: String
                get() = Operations.moneySend

            /**
             * The send operations (transfers, account transfers, mobile payments and SYTEZA): an
             * offer holding any of them also gets the money-send entry.
             */
            val moneySendOperations: List<String>
                get() = operationNames
        }

        /**
         * The money-send entry as the other-operations sheet reads it: its [command] and the send
         * [commands] that bring it (the companion's moneySendName and moneySendOperations).
         */
        object COMPANION2 {
            val command: String
                get() = moneySendName
            val commands: List<String>
                get() = moneySendOperations
        }

        /**
         * The send operations that a product offers before its hidden ones are taken out: every
         * allowed one for an account (the default list), account transfers for a card (the
         * favourite list).
         */
        object SytezaFrequentPaymentOperation {
            @JvmStatic
            val defaultList: List<String>
                get() = allowedOperationNames

            @JvmStatic
            val favoriteList: List<String>
                get() = accountTransferOperationNames
        }
    }

    sealed class CardOperation(val name: String) : Operations() {

        /**
         * Reading private companion names here works because initializing a subclass first
         * initializes CardOperation and its companion.
         */
        object ActivateCardOperation : CardOperation(CardOperation.cardActivation)

        object PaymentModeOperation : CardOperation(CardOperation.paymentMode)

        object AtmLimitOperation : CardOperation(CardOperation.atmLimit)

        object CardBlockingOperation : CardOperation(CardOperation.cardBlocking)

        object PinRequestOperation : CardOperation(CardOperation.pinRequestFlow)

        object SpecialPurchasesOperation : CardOperation(CardOperation.specialPurchases)

        object ExpenseReportOperation : CardOperation(CardOperation.expenseReport)

        object VirtualCardListOperation : CardOperation(CardOperation.virtualCardList)

        object LimitIncreaseOperation : CardOperation(CardOperation.limitIncreaseInit)

        object MobileTopupOperation : CardOperation(Operations.mobileTopup)

        object BillPaymentOperation : CardOperation(Operations.billPayment)

        object CardTopupWalletOperation : CardOperation(Operations.cardTopupWallet)

        companion object {
            private val cardActivation = "ActivacionTarjeta"
            private val paymentMode = "ModalidadPago"
            private val atmLimit = "LimiteEnCajeros"
            private val cardBlocking = "BloqueoTarjetas"
            private val pinRequestFlow = "PeticionPinTarjeta"
            private val expenseReport = "InformeGastosTarjeta"
            private val virtualCardList = "TjVirtualListaTarjetas"
            private val limitIncreaseInit = "AmpliarLimiteTarjetaInit"
            /**
             * Also lists the bill payment and account transfer names, but not specialPurchases,
             * mobile top-up or card wallet.
             */
            val operationNames: List<String>
                get() = listOf(
                    Operations.billPayment,
                    CardOperation.cardActivation,
                    CardOperation.paymentMode,
                    CardOperation.atmLimit,
                    CardOperation.cardBlocking,
                    CardOperation.pinRequestFlow,
                    CardOperation.expenseReport,
                    CardOperation.virtualCardList,
                    Operations.accountTransfers,
                    CardOperation.limitIncreaseInit
                )
            /**
             * Unlike the other card names, this one is public and absent from operationNames.
             */
            val specialPurchases = "ComprasEspeciales"
        }
    }
}

/**
 * Single source for the names the Accessor getters return. Changing one changes every operation
 * and list that uses it.
 */
private const val MOBILE_TOPUP = "RecargaMoviles"
private const val BILL_PAYMENT = "PagoRecibos"
private const val CARD_TOPUP_WALLET = "RecargaTJMonedero"
private const val MONEY_SEND = "EnvioDinero"
private const val SYTEZA_CONFIG = "SytezaConfig"
private const val TRANSFERS = "Transferencias"
private const val ACCOUNT_TRANSFERS = "Traspasos"
private const val MOBILE_PAYMENTS = "PagoMoviles"
private const val SYTEZA = "SYTEZA"
