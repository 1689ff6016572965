/*
 * Turns the login identification JSON object into an IdentificationParticularV2DTO and writes one
 * back with the same key names. Reading walks the object key by key, matches each name against a
 * fixed list, and sends each value to a Moshi adapter for its field type. A bit mask records which
 * of the 21 keys arrived, and a cached reflective constructor uses that mask to fill absent fields
 * with their Kotlin defaults. Writing emits every key in the same order as the read list. Moshi
 * supplies all the delegate adapters once, and every call reuses them.
 */
package com.braroto.login.data.particular.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO
import com.braroto.android_gp_manager.data.model.bankobjects.preauthorize.PreauthorizeResponseDTO

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Builds all delegate adapters eagerly from the given Moshi instance, so an unsupported field type
 * fails when the adapter is created rather than on the first parse.
 */
class IdentificationParticularV2DTOJsonAdapter(
    moshi: Moshi
): JsonAdapter<IdentificationParticularV2DTO>() {
    /**
     * The position of each name here is the index that selectName returns, and fromJson branches
     * on it. It is also the bit number cleared in the mask and the parameter order of the
     * constructor. Adding or reordering a key means changing all of these in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CLIENT_ID",
        "NOMBRE_USUARIO", "FAVORITOS", "CUENTAS", "TARJETAS", "PREAUTORIZADOS", "PUBLICIDAD",
        "URL_CAMPANA_INTERNA", "PARAMETROS", "NOMBRE_CLIENTE", "FECHA_ULTIMO_ACCESO",
        "CAMBIO_PIN_OBLIGATORIO", "PIN_TOKEN", "TIENE_GESTOR", "READ_ONLY_MODE", "NOMBRE_PILA",
        "CODIGO_POSTAL", "DOMICILIO", "POBLACION", "PROVINCIA", "TIMEZONE")

    /**
     * One String adapter serves every non-null string field. The third argument only labels the
     * adapter in Moshi's error messages, so its value "clientId" does not tie it to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "clientId")

    private val listOfFavoriteDTOAdapter: JsonAdapter<List<FavoriteDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteDTO::class.java),
            emptySet(), "favorites")

    private val listOfAccountV2DTOAdapter: JsonAdapter<List<AccountV2DTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AccountV2DTO::class.java),
            emptySet(), "accountsMap")

    private val listOfCardV2DTOAdapter: JsonAdapter<List<CardV2DTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CardV2DTO::class.java),
            emptySet(), "cardsMap")

    /**
     * A JSON null here is accepted and stored as null, unlike the list and map fields, which throw
     * on null.
     */
    private val nullablePreauthorizeResponseDTOAdapter: JsonAdapter<PreauthorizeResponseDTO?> =
        moshi.adapter(PreauthorizeResponseDTO::class.java, emptySet(), "preauthorize")

    private val mutableMapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "advertisingMap")

    /**
     * Shared by the optional text fields: internal campaign URL, first name, postal code, address,
     * city, state and timezone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "urlInternalCampaign")

    /**
     * Values of this map may be of any JSON type. Moshi decodes them into its standard Kotlin and
     * Java forms, such as strings, doubles, booleans, lists and maps.
     */
    private val mapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java),
            Types.subtypeOf(Any::class.java)), emptySet(), "params")

    /**
     * Uses the primitive boolean type, so a JSON null yields null from fromJson, and the callers
     * turn that null into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "forcePinChange")

    /**
     * Caches the reflective constructor after the first parse. Volatile makes the cached value
     * visible to other threads. Two threads that race on the first parse each look up an
     * equivalent constructor, and the later write stays.
     */
    @Volatile
    private var constructorRef: Constructor<IdentificationParticularV2DTO>? = null

    /**
     * Reads one JSON object. Keys may come in any order, and a key that appears twice keeps its
     * last value. A present key whose value is null throws for every field except preauthorize,
     * urlInternalCampaign and the five address and timezone strings.
     */
    override fun fromJson(reader: JsonReader): IdentificationParticularV2DTO {

        var clientId: String? = null
        var userName: String? = null
        var favorites: List<FavoriteDTO>? = null
        var accountsMap: List<AccountV2DTO>? = null
        var cardsMap: List<CardV2DTO>? = null
        var preauthorize: PreauthorizeResponseDTO? = null
        var advertisingMap: Map<String, String>? = null
        var urlInternalCampaign: String? = null
        var params: Map<*, *>? = null
        var clientName: String? = null
        var lastAccessDate: String? = null
        // These two start as false rather than null because the constructor takes primitive
        // booleans, which reflection cannot fill with null. When the key is absent, the mask bit
        // stays set and the constructor uses the property default instead of this placeholder.
        var forcePinChange: Boolean? = false
        var pinToken: String? = null
        var hasManager: String? = null
        var readMode: Boolean? = false
        var firstName: String? = null
        var postalCode: String? = null
        var address: String? = null
        var city: String? = null
        var state: String? = null
        var timezone: String? = null

        // All bits set means every field starts out absent. Each matched key clears the bit at its
        // index, so when only CLIENT_ID and TIMEZONE arrive, the mask ends as -1 with bits 0 and
        // 20 cleared, and bits 1 to 19 still tell the constructor to use defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the name against the prepared options and returns its index, or
            // -1 when the name is not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    // Util.unexpectedNull builds a JsonDataException that names the Kotlin
                    // property, the JSON key and the reader's current path.
                    if (clientId == null) throw Util.unexpectedNull(
                        "clientId",
                        "CLIENT_ID", reader
                    )
                    // -0x00000002 is the inverse of 1, so this clears bit 0. The pattern
                    // continues: -0x00000003 clears bit 1, -0x00000005 clears bit 2, and so on up
                    // to -0x00100001, which clears bit 20 for TIMEZONE.
                    mask = -0x00000002 and mask
                }
                1 -> {
                    userName = stringAdapter.fromJson(reader)
                    if (userName == null) throw Util.unexpectedNull(
                        "userName",
                        "NOMBRE_USUARIO", reader
                    )
                    mask = -0x00000003 and mask
                }
                2 -> {
                    favorites = listOfFavoriteDTOAdapter.fromJson(reader)
                    if (favorites == null) throw Util.unexpectedNull("favorites", "FAVORITOS", reader)
                    mask = -0x00000005 and mask
                }
                3 -> {
                    accountsMap = listOfAccountV2DTOAdapter.fromJson(reader)
                    if (accountsMap == null) throw Util.unexpectedNull("accountsMap", "CUENTAS", reader)
                    mask = -0x00000009 and mask
                }
                4 -> {
                    cardsMap = listOfCardV2DTOAdapter.fromJson(reader)
                    if (cardsMap == null) throw Util.unexpectedNull("cardsMap", "TARJETAS", reader)
                    mask = -0x00000011 and mask
                }
                5 -> {
                    // The bit is cleared even when the value is null, so an explicit JSON null is
                    // passed to the constructor as null rather than replaced by the default.
                    preauthorize = nullablePreauthorizeResponseDTOAdapter.fromJson(reader)

                    mask = -0x00000021 and mask
                }
                6 -> {
                    advertisingMap = mutableMapOfStringStringAdapter.fromJson(reader)
                    if (advertisingMap == null) throw Util.unexpectedNull(
                        "advertisingMap", "PUBLICIDAD",
                        reader
                    )
                    mask = -0x00000041 and mask
                }
                7 -> {
                    urlInternalCampaign = nullableStringAdapter.fromJson(reader)

                    mask = -0x00000081 and mask
                }
                8 -> {
                    params = mapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    if (params == null) throw Util.unexpectedNull("params", "PARAMETROS", reader)
                    mask = -0x00000101 and mask
                }
                9 -> {
                    clientName = stringAdapter.fromJson(reader)
                    if (clientName == null) throw Util.unexpectedNull(
                        "clientName", "NOMBRE_CLIENTE",
                        reader
                    )
                    mask = -0x00000201 and mask
                }
                10 -> {
                    lastAccessDate = stringAdapter.fromJson(reader)
                    if (lastAccessDate == null) throw Util.unexpectedNull(
                        "lastAccessDate",
                        "FECHA_ULTIMO_ACCESO", reader
                    )
                    mask = -0x00000401 and mask
                }
                11 -> {
                    // A JSON true or false stores a boxed Boolean here, which reflection unboxes
                    // for the primitive parameter.
                    forcePinChange = booleanAdapter.fromJson(reader)
                    if (forcePinChange == null) throw Util.unexpectedNull(
                        "forcePinChange",
                        "CAMBIO_PIN_OBLIGATORIO", reader
                    )
                    mask = -0x00000801 and mask
                }
                12 -> {
                    pinToken = stringAdapter.fromJson(reader)
                    if (pinToken == null) throw Util.unexpectedNull("pinToken", "PIN_TOKEN", reader)
                    mask = -0x00001001 and mask
                }
                13 -> {
                    hasManager = stringAdapter.fromJson(reader)
                    if (hasManager == null) throw Util.unexpectedNull(
                        "hasManager",
                        "TIENE_GESTOR", reader
                    )
                    mask = -0x00002001 and mask
                }
                14 -> {
                    readMode = booleanAdapter.fromJson(reader)
                    if (readMode == null) throw Util.unexpectedNull(
                        "readMode",
                        "READ_ONLY_MODE", reader
                    )
                    mask = -0x00004001 and mask
                }
                15 -> {
                    // Like every nullable-string case, an explicit null counts as present and
                    // overrides any default.
                    firstName = nullableStringAdapter.fromJson(reader)

                    mask = -0x00008001 and mask
                }
                16 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)

                    mask = -0x00010001 and mask
                }
                17 -> {
                    address = nullableStringAdapter.fromJson(reader)

                    mask = -0x00020001 and mask
                }
                18 -> {
                    city = nullableStringAdapter.fromJson(reader)

                    mask = -0x00040001 and mask
                }
                19 -> {
                    state = nullableStringAdapter.fromJson(reader)

                    mask = -0x00080001 and mask
                }
                20 -> {
                    timezone = nullableStringAdapter.fromJson(reader)

                    mask = -0x00100001 and mask
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue, because selectName leaves an unmatched
                    // name unconsumed. Skipping the value discards any nested object or array
                    // whole.
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after every key has been consumed, so an object that is not closed
        // properly fails here, before any instance is built.
        reader.endObject()

        // Looks up the Kotlin synthetic constructor that supports default arguments. It takes the
        // 21 field types, then an Int mask, then a DefaultConstructorMarker. A set bit in the mask
        // makes that parameter take its declared default value.
        val localConstructor: Constructor<IdentificationParticularV2DTO> =
            constructorRef ?: IdentificationParticularV2DTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                PreauthorizeResponseDTO::class.java,
                Map::class.java,
                String::class.java,
                Map::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Arguments follow the same order as the options list, then the mask and a null marker.
        // Any exception the constructor throws reaches the caller wrapped by reflection.
        return localConstructor.newInstance(
            clientId,
            userName,
            favorites,
            accountsMap,
            cardsMap,
            preauthorize,
            advertisingMap,
            urlInternalCampaign,
            params,
            clientName,
            lastAccessDate,
            forcePinChange,
            pinToken,
            hasManager,
            readMode,
            firstName,
            postalCode,
            address,
            city,
            state,
            timezone,
            mask,
            null)
    }

    /**
     * Writes the value as a JSON object, with key names and order matching the options list.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: IdentificationParticularV2DTO?
    ) {
        // Only a non-null top-level value is accepted. Wrapping the adapter with nullSafe handles
        // a null value before this method is called.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All 21 keys are always named. For nullable properties that are null, whether the name
        // and null are actually written depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("CLIENT_ID")
        stringAdapter.toJson(writer, value_.clientId)

        writer.name("NOMBRE_USUARIO")
        stringAdapter.toJson(writer, value_.userName)

        writer.name("FAVORITOS")
        listOfFavoriteDTOAdapter.toJson(writer, value_.favorites)

        writer.name("CUENTAS")
        listOfAccountV2DTOAdapter.toJson(writer, value_.accountsMap)

        writer.name("TARJETAS")
        listOfCardV2DTOAdapter.toJson(writer, value_.cardsMap)

        writer.name("PREAUTORIZADOS")
        // Written through the nullable adapter, so a null preauthorize is emitted as a JSON null
        // value rather than failing.
        nullablePreauthorizeResponseDTOAdapter.toJson(writer, value_.preauthorize)

        writer.name("PUBLICIDAD")
        mutableMapOfStringStringAdapter.toJson(writer, value_.advertisingMap)

        writer.name("URL_CAMPANA_INTERNA")
        nullableStringAdapter.toJson(writer, value_.urlInternalCampaign)

        writer.name("PARAMETROS")
        mapOfNullableAnyNullableAnyAdapter.toJson(writer, value_.params)

        writer.name("NOMBRE_CLIENTE")
        stringAdapter.toJson(writer, value_.clientName)

        writer.name("FECHA_ULTIMO_ACCESO")
        stringAdapter.toJson(writer, value_.lastAccessDate)

        writer.name("CAMBIO_PIN_OBLIGATORIO")
        // The Boolean property is boxed before it reaches the adapter, which writes a JSON true or
        // false.
        booleanAdapter.toJson(writer, value_.forcePinChange)

        writer.name("PIN_TOKEN")
        stringAdapter.toJson(writer, value_.pinToken)

        writer.name("TIENE_GESTOR")
        stringAdapter.toJson(writer, value_.hasManager)

        writer.name("READ_ONLY_MODE")
        booleanAdapter.toJson(writer, value_.readMode)

        writer.name("NOMBRE_PILA")
        // The five address and timezone strings that follow use the same nullable path, so each
        // may be null in the object.
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("CODIGO_POSTAL")
        nullableStringAdapter.toJson(writer, value_.postalCode)

        writer.name("DOMICILIO")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("POBLACION")
        nullableStringAdapter.toJson(writer, value_.city)

        writer.name("PROVINCIA")
        nullableStringAdapter.toJson(writer, value_.state)

        writer.name("TIMEZONE")
        nullableStringAdapter.toJson(writer, value_.timezone)

        // Closes the object opened by beginObject. Every name written before this must have
        // received exactly one value, or the writer throws.
        writer.endObject()
    }

    /**
     * The returned text names only the target type, and it is what Moshi shows when it describes
     * this adapter.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "IdentificationParticularV2DTO" + ")"
    }

}
