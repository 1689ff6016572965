package com.braroto.android_gp_manager.data.model.bankobjects.loan

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Loan data object
 */
@JsonClass(generateAdapter = true)
data class LoanDTO(
    @Json(name = "API_ID")
    val apiId: String,
    @Json(name = "NUMERO_DE_PRESTAMO")
    val loanNumber: String,
    @Json(name = "NUC")
    val nuc: String,
    @Json(name = "DIVISA")
    val currency: String,
    @Json(name = "FECHA_FORMALIZACION")
    val executionDate: String,
    @Json(name = "FECHA_VENCIMIENTO")
    val expirationDate: String,
    @Json(name = "FECHA_CAMBIO_CUADRO")
    val changeDate: String?,
    @Json(name = "FECHA_PROXIMA_AMORTIZACION")
    val nextAmortizeDate: String?,
    @Json(name = "FECHA_PROXIMA_LIQUIDACION")
    val nextContractDate: String?,
    @Json(name = "FECHA_ULTIMO_RECIBO_PENDIENTE")
    val lastPendingDate: String?,
    @Json(name = "GARANTIA")
    val security: String,
    @Json(name = "SISTEMA_AMORTIZACION")
    val amortizeSystem: String,
    @Json(name = "IBAN_AMORTIZACION")
    val amortizeIBAN: String,
    @Json(name = "NUMERO_RECIBOS_PENDIENTES")
    val paymentPendingNumber: String,
    @Json(name = "PERIODO_DE_AMORTIZACION")
    val amortizeTime: String,
    @Json(name = "PERIODO_DE_CARENCIA")
    val waitingPeriod: String,
    @Json(name = "PERIODO_DE_FACTURACION_INTERESES")
    val interestBillingPeriod: String,
    @Json(name = "PERIODO_DE_FACTURACION_CAPITAL")
    val capitalBillingPeriod: String,
    @Json(name = "INTERESES_Y_COMISIONES")
    val interestAndCommissions: List<InterestDTO>?,
    @Json(name = "IMPORTE_DE_PRESTAMO")
    val loanAmount: BalanceDTO,
    @Json(name = "IMPORTE_POR_AMORTIZAR")
    val amortizeAmount: BalanceDTO,
    @Json(name = "IMPORTE_TOTAL_RECIBOS_PENDIENTES")
    val paymentPendingAmount: BalanceDTO,
    @Json(name = "IMPORTE_TOTAL_RECIBOS_RECLAMADOS")
    val paymentClaimedAmount: BalanceDTO,
    @Json(name = "IMPORTE_TOTAL_RECIBOS_MORA")
    val paymentMoraAmount: BalanceDTO,
    @Json(name = "IMPORTE_DISPUESTO")
    val disposedAmount: BalanceDTO,
    @Json(name = "SALDO")
    val balance: BalanceDTO,
    @Json(name = "IMPORTE_INTERESES_SIGUIENTE_CUOTA")
    val interestNextAmount: BalanceDTO,
    @Json(name = "IMPORTE_AMORTIZADO_SIGUIENTE_CUOTA")
    val interestAmortizeNextAmount: BalanceDTO,
    @Json(name = "INTERES_CUOTA")
    val interestShare: BalanceDTO?,
    @Json(name = "DESCRIPCION_GARANTIA")
    val warrantyDescription: String?
): Serializable
