/*
 * Holds the decoded JSON body of a preauthorized account loan simulation, read by Moshi through a
 * generated adapter that maps each Spanish upper-case key onto a constructor parameter. Monetary
 * values arrive as BalanceDTO objects, while the interest type, annual rate, amortization period
 * and first-instalment date stay raw strings.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.CommissionDTO
import com.braroto.core2.data.remote.dto.document.DocumentDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys for non-null parameters without defaults must be present and non-null, or the generated
 * adapter throws JsonDataException; only the four nullable parameters default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class PreauthorizeAccountSimulationResponseDTO(
    @param:Json(name = "ID_SIMULACION_DE_PRESTAMO") internal val idProduct: String,
    @param:Json(name = "IBAN") internal val iban: String,
    @param:Json(name = "IMPORTE") internal val amount: BalanceDTO,
    @param:Json(name = "TIPO_INTERES") internal val typeInterest: String,
    @param:Json(name = "TASA_ANUAL_EQUIVALENTE") internal val taxAnnual: String,
    @param:Json(name = "PERIODO_AMORTIZACION") internal val periodAmortize: String,
    @param:Json(name = "IMPORTE_CUOTA_UNO") internal val amountShareFirst: BalanceDTO,
    @param:Json(name = "IMPORTE_RESTO_CUOTAS") internal val amountNextShared: BalanceDTO,
    @param:Json(name = "FECHA_CUOTA_UNO") internal val dateShareFirst: String,
    @param:Json(name = "RECARGO_MORA") internal val defaultSurcharge: CommissionDTO? = null,
    @param:Json(name = "COMISIONES") internal val commission: List<CommissionDTO>,
    @param:Json(name = "SEGURO_DE_VIDA") internal val insuranceLife: InsuranceLifeDTO? = null,
    @param:Json(name = "DOCUMENTOS") internal val documents: List<DocumentDTO>,
    @param:Json(name = "DOCUMENTO_OBLIGATORIO") internal val requiredDocument: DocumentDTO? = null
)
