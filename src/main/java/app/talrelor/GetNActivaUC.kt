package app.talrelor

import java.io.Serializable

/**
 * The receipt-payment deep link's values: [TalreLorDeeplinkHandler] fills [ReceiptDetails] from the
 * link's path and query, the init-selector screen hands them to its view model.
 */
class GetNActivaUC {

    /**
     * The link's values, each null when the link leaves it out. [pathValue], the second path
     * segment of "pago_de_recibos/{hashId}", is the account or card to pay from ([hashId]).
     */
    class ReceiptDetails(
        var pathValue: String? = null,
        var issuer: String? = null,
        var directDebit: Boolean? = null,
        var selfAssessment: Boolean? = null,
        var specificData: String? = null,
        var reference: String? = null,
        var nif: String? = null,
        var date: Long? = null,
        var suffix: String? = null,
        var modality: String? = null,
        var proofOfPayment: String? = null,
        var identification: String? = null,
        var amount: String? = null,
        var fileNumber: String? = null,
        var barcode: String? = null
    ) : Serializable {

        /** The default-argument form the Java handler calls: bit i of [mask] leaves argument i at its default. */
        @Suppress("UNUSED_PARAMETER")
        constructor(
            pathValue: String?, issuer: String?, directDebit: Boolean?, selfAssessment: Boolean?,
            specificData: String?, reference: String?, nif: String?, date: Long?, suffix: String?,
            modality: String?, proofOfPayment: String?, identification: String?, amount: String?,
            fileNumber: String?, barcode: String?, mask: Int, marker: Any?
        ) : this(
            pathValue.takeIf { mask and 1 == 0 }, issuer.takeIf { mask and 2 == 0 },
            directDebit.takeIf { mask and 4 == 0 }, selfAssessment.takeIf { mask and 8 == 0 },
            specificData.takeIf { mask and 16 == 0 }, reference.takeIf { mask and 32 == 0 },
            nif.takeIf { mask and 64 == 0 }, date.takeIf { mask and 128 == 0 },
            suffix.takeIf { mask and 256 == 0 }, modality.takeIf { mask and 512 == 0 },
            proofOfPayment.takeIf { mask and 1024 == 0 }, identification.takeIf { mask and 2048 == 0 },
            amount.takeIf { mask and 4096 == 0 }, fileNumber.takeIf { mask and 8192 == 0 },
            barcode.takeIf { mask and 16384 == 0 }
        )

        /** The account or card the link names, by its hash. */
        val hashId: String? get() = pathValue
    }

    companion object {
        /** The query parameters the handler reads; any other is dropped. */
        val allowedQueryParams: List<String> = listOf(
            "emisora", "domiciliar", "autoliquidacion", "dato_especifico", "referencia", "nif",
            "fecha_long", "sufijo", "modalidad", "justificante", "identificacion", "importe",
            "expediente", "codigo_barras"
        )
    }
}
