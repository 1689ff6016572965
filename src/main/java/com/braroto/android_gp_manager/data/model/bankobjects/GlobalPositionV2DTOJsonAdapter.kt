/*
 * Converts between the nine-key global position JSON object and GlobalPositionV2DTO. Each key gets
 * its own nested adapter, looked up once from the shared Moshi instance when this adapter is
 * built, so element types such as LoanDTO or CardV2DTO are handled by whatever adapters that Moshi
 * supplies. fromJson gathers values into locals and tracks which keys appeared in a bitmask. It
 * then hands both to the data class's default-argument constructor, found by reflection and
 * cached. toJson writes the keys back in the same fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO
import com.braroto.android_gp_manager.data.model.bankobjects.fund.FundDataDTO
import com.braroto.android_gp_manager.data.model.bankobjects.insurance.InsurancesResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.loan.LoanDTO
import com.braroto.android_gp_manager.data.model.bankobjects.plan.PlanDataDTO
import com.braroto.android_gp_manager.data.model.bankobjects.preauthorize.PreauthorizeResponseDTO
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockV2DTO
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GlobalPositionV2DTOJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalPositionV2DTO>() {
    /**
     * The position in this list is both the index selectName returns and the bit cleared in
     * fromJson: PRESTAMOS is index 0 and bit 0, up to PREAUTORIZADOS at index 8 and bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PRESTAMOS", "TARJETAS", "CUENTAS", "FAVORITOS",
            "PLANES", "FONDOS", "VALORES", "SEGUROS", "PREAUTORIZADOS")
    /**
     * List adapters are requested with a parameterized MutableList type, so Moshi decodes each
     * element with the element type's adapter. The last argument is the property name Moshi uses
     * in its error messages.
     */
    private val mutableListOfLoanDTONullableAdapter: JsonAdapter<MutableList<LoanDTO>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, LoanDTO::class.java), emptySet(), "loans")
    private val mutableListOfCardV2DTONullableAdapter: JsonAdapter<MutableList<CardV2DTO>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, CardV2DTO::class.java), emptySet(), "cards")
    private val mutableListOfAccountV2DTONullableAdapter: JsonAdapter<MutableList<AccountV2DTO>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, AccountV2DTO::class.java), emptySet(), "accounts")
    private val mutableListOfFavoriteDTONullableAdapter: JsonAdapter<MutableList<FavoriteDTO>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, FavoriteDTO::class.java), emptySet(), "favorites")
    /**
     * Single-object fields use plain class adapters. Their results are stored without a null
     * check, matching the nullable properties.
     */
    private val planDataDTONullableAdapter: JsonAdapter<PlanDataDTO?> = moshi.adapter(PlanDataDTO::class.java, emptySet(), "plans")
    private val fundDataDTONullableAdapter: JsonAdapter<FundDataDTO?> = moshi.adapter(FundDataDTO::class.java, emptySet(), "funds")
    private val mutableListOfStockV2DTONullableAdapter: JsonAdapter<MutableList<StockV2DTO>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, StockV2DTO::class.java), emptySet(), "stocks")
    private val insuranceResponseDTONullableAdapter: JsonAdapter<InsurancesResponseDTO?> = moshi.adapter(InsurancesResponseDTO::class.java, emptySet(), "insurance")
    private val preauthorizeResponseDTONullableAdapter: JsonAdapter<PreauthorizeResponseDTO?> = moshi.adapter(PreauthorizeResponseDTO::class.java, emptySet(), "preauthorize")

    /**
     * It is filled on the first fromJson call and then reused. Volatile makes the stored reference
     * visible across threads, and racing first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GlobalPositionV2DTO>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GlobalPositionV2DTO? {
        reader.beginObject()
        var loans: MutableList<LoanDTO>? = null
        var cards: MutableList<CardV2DTO>? = null
        var accounts: MutableList<AccountV2DTO>? = null
        var favorites: MutableList<FavoriteDTO>? = null
        var plans: PlanDataDTO? = null
        var funds: FundDataDTO? = null
        var stocks: MutableList<StockV2DTO>? = null
        var insurance: InsurancesResponseDTO? = null
        var preauthorize: PreauthorizeResponseDTO? = null
        // A cleared bit marks a parameter that was read, so its default value is not applied
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit and passes null, which equals the
                    // property's null default. A repeated key overwrites the earlier value.
                    loans = mutableListOfLoanDTONullableAdapter.fromJson(reader)
                    // Each branch clears only its own bit. For example, reading PRESTAMOS and
                    // SEGUROS gives -1 and 0xfffffffe and 0xffffff7f = 0xffffff7e, so bits 0 and 7
                    // are cleared and the other seven parameters take their defaults.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    cards = mutableListOfCardV2DTONullableAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    accounts = mutableListOfAccountV2DTONullableAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    favorites = mutableListOfFavoriteDTONullableAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    plans = planDataDTONullableAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    funds = fundDataDTONullableAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    stocks = mutableListOfStockV2DTONullableAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    insurance = insuranceResponseDTONullableAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    preauthorize = preauthorizeResponseDTONullableAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()

        // The lookup matches Kotlin's default-argument constructor: the nine property types in
        // declaration order (MutableList is java.util.List at runtime), then the Int mask, then
        // the marker type.
        val localConstructor: Constructor<GlobalPositionV2DTO> = constructorRef ?: run {
            val _localConstructor: Constructor<GlobalPositionV2DTO> = GlobalPositionV2DTO::class.java.getDeclaredConstructor(
                    MutableList::class.java, MutableList::class.java, MutableList::class.java, MutableList::class.java,
                    PlanDataDTO::class.java, FundDataDTO::class.java, MutableList::class.java, InsurancesResponseDTO::class.java,
                    PreauthorizeResponseDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = _localConstructor
            _localConstructor
        }
        // The trailing null fills the marker parameter. The constructor replaces each argument
        // whose mask bit is still set with that property's null default.
        return localConstructor.newInstance(loans, cards, accounts, favorites, plans, funds, stocks,
                insurance, preauthorize, mask, null)
    }


    override fun toJson(writer: JsonWriter, value: GlobalPositionV2DTO?): Unit {
        // A null top-level value is rejected here. Callers that need null output must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All nine names are written in options order. When a nested adapter writes a null,
        // Moshi's JsonWriter omits both the name and the value unless serializeNulls is enabled.
        writer.name("PRESTAMOS")
        mutableListOfLoanDTONullableAdapter.toJson(writer, value.loans)
        writer.name("TARJETAS")
        mutableListOfCardV2DTONullableAdapter.toJson(writer, value.cards)
        writer.name("CUENTAS")
        mutableListOfAccountV2DTONullableAdapter.toJson(writer, value.accounts)
        writer.name("FAVORITOS")
        mutableListOfFavoriteDTONullableAdapter.toJson(writer, value.favorites)
        writer.name("PLANES")
        planDataDTONullableAdapter.toJson(writer, value.plans)
        writer.name("FONDOS")
        fundDataDTONullableAdapter.toJson(writer, value.funds)
        writer.name("VALORES")
        mutableListOfStockV2DTONullableAdapter.toJson(writer, value.stocks)
        writer.name("SEGUROS")
        insuranceResponseDTONullableAdapter.toJson(writer, value.insurance)
        writer.name("PREAUTORIZADOS")
        preauthorizeResponseDTONullableAdapter.toJson(writer, value.preauthorize)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity fits the fixed result GeneratedJsonAdapter(GlobalPositionV2DTO), which is
        // 41 characters.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("GlobalPositionV2DTO").append(')')
        return sb.toString()
    }
}
