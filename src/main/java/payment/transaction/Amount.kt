/*
 * Serializable Gson model holding the amount, cents, currency and currency code, each an optional
 * string that defaults to null.
 */
package payment.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Amount(

    @SerializedName("importe")
    val amount: String? = null,

    @SerializedName("importe_centimos")
    val centsAmount: String? = null,

    @SerializedName("moneda")
    val currency: String? = null,

    @SerializedName("codigo_moneda")
    val currencyCode: String? = null
) : Serializable
