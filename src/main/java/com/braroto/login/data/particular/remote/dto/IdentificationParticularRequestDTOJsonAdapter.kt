/*
 * Converts IdentificationParticularRequestDTO to and from a JSON object with upper-case keys,
 * using Moshi. fromJson matches each key against the options table by index and reads its value
 * with one of five delegate adapters, which are built once from the Moshi instance. It then builds
 * the DTO by reflection through the Kotlin default-argument constructor, passing bit masks that
 * mark which defaultable parameters were absent. toJson writes all properties in the same key
 * order as options. The only mutable state is the cached constructor, which every fromJson call on
 * this adapter instance shares.
 */
package com.braroto.login.data.particular.remote.dto

import com.braroto.login.data.common.remote.dto.PermissionStatesDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [IdentificationParticularRequestDTO].
 */
public class IdentificationParticularRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentificationParticularRequestDTO>() {
    /**
     * The position of each key here is the index that selectName returns, and the when branches in
     * fromJson rely on it. For example, "PIN" is 0 and "APP2APP_AUTH_URL" is 33. Inserting or
     * reordering a key shifts every later branch, so the table and the when must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PIN", "VERSION",
        "BUILD_VERSION", "VARIANTE", "NETCONF", "DEVNAME", "VENDOR", "PLATFORM", "SW_VERSION",
        "TERMINAL_ID", "ANDROID_DEVICE_OS_VERSION", "NOTIFICACIONES_HABILITADAS",
        "FAVORITOS_VERSION", "NOTIFICATION_TOKEN", "SOPORTA_CUENTAS_CREDITO",
        "NOTIFICATION_APP_ID", "SUPPORTED_NOTIFICATIONS", "AUTH_MODE", "ACCESSIBILITY_MODE",
        "TOKEN", "TALRATIA_PINPOINT_EVENT_SEND", "TALRATIA_PINPOINT_EVENT_ID",
        "TALRATIA_PINPOINT_APP_ID", "DEVICE_INFO", "SUSPICIOUS_LIBRARIES", "ESTADOS_PERMISOS",
        "SOPORTA_SYTEZA", "MODO_OSCURO", "VERSION_POSICION_GLOBAL", "CONSULTA_CUENTAS",
        "CONSULTA_TARJETAS", "CONSULTA_FAVORITOS", "CONSULTA_PREAUTORIZADOS",
        "APP2APP_AUTH_URL")

    /**
     * Serves every property that must not be null, in both directions. In fromJson a JSON null
     * read through it is turned into an unexpectedNull error by the caller. The "pin" argument
     * only labels the lookup; the same adapter is reused for all required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pin")

    /**
     * Used for notificationToken, accessibilityMode, the three TALRATIA_PINPOINT fields and
     * app2appAuthUrl. For these, a JSON null is stored as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "notificationToken")

    /**
     * Shared by SUPPORTED_NOTIFICATIONS and SUSPICIOUS_LIBRARIES, which have the same
     * List<String>? type. One lookup therefore covers both keys.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "supportedNotification")

    /**
     * Reads DEVICE_INFO as an untyped map, so nested values come back as Moshi's generic forms
     * (maps, lists, strings, Doubles, booleans).
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Any::class.java), emptySet(), "deviceInfo")

    /**
     * ESTADOS_PERMISOS is parsed and written entirely by the adapter Moshi supplies for
     * PermissionStatesDTO.
     */
    private val nullablePermissionStatesDTOAdapter: JsonAdapter<PermissionStatesDTO?> =
        moshi.adapter(PermissionStatesDTO::class.java, emptySet(), "permissionStates")

    @Volatile
    private var constructorRef: Constructor<IdentificationParticularRequestDTO>? = null

    /**
     * The 56 passed to buildString is only an initial capacity. The text is always
     * "GeneratedJsonAdapter(IdentificationParticularRequestDTO)".
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("IdentificationParticularRequestDTO").append(')')
    }

    /**
     * Reads one JSON object into locals, one per property, with null meaning "not seen yet". It
     * then checks required properties and calls the synthetic constructor. Keys may arrive in any
     * order. If a key repeats, its later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): IdentificationParticularRequestDTO {
        var pin: String? = null
        var version: String? = null
        var buildVersion: String? = null
        var variant: String? = null
        var netConfiguration: String? = null
        var devName: String? = null
        var vendor: String? = null
        var platform: String? = null
        var swVersion: String? = null
        var terminalId: String? = null
        var androidDeviceOSVersion: String? = null
        var notificationAvailable: String? = null
        var favoritesVersion: String? = null
        var notificationToken: String? = null
        var creditAccountSupport: String? = null
        var notificationAppId: String? = null
        var supportedNotification: List<String>? = null
        var authenticationMode: String? = null
        var accessibilityMode: String? = null
        var token: String? = null
        var talratiaPinpointEventSend: String? = null
        var talratiaPinpointEventID: String? = null
        var talratiaPinpointAppID: String? = null
        var deviceInfo: Map<String, Any>? = null
        var suspiciousLibraries: List<String>? = null
        var permissionStates: PermissionStatesDTO? = null
        var isSytezaEnable: String? = null
        var darkModeValue: String? = null
        var versionPositionGlobal: String? = null
        var queryAccounts: String? = null
        var queryCards: String? = null
        var queryFavorites: String? = null
        var queryPreauthorize: String? = null
        var app2appAuthUrl: String? = null
        // Each mask starts with all bits set, meaning "use the default" for every parameter.
        // Reading a defaultable property clears the bit whose position is that parameter's index.
        // mask0 covers parameters 0 to 31 and mask1 covers 32 and up.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the key in options, or -1 when the key is not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key. Unknown keys are therefore ignored rather than treated as errors.
                    reader.skipValue()
                }
                0 -> {
                    // Two failure paths exist for a required string. An explicit "PIN": null fails
                    // here with unexpectedNull. A missing "PIN" key leaves pin null, and that
                    // fails after the loop with missingProperty.
                    pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "PIN",
                            reader)
                }
                1 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                            "VERSION", reader)
                }
                2 -> {
                    buildVersion = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("buildVersion", "BUILD_VERSION", reader)
                }
                3 -> {
                    variant = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("variant", "VARIANTE", reader)
                }
                4 -> {
                    netConfiguration = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("netConfiguration", "NETCONF", reader)
                }
                5 -> {
                    devName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("devName", "DEVNAME", reader)
                }
                6 -> {
                    vendor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor",
                            "VENDOR", reader)
                }
                7 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                            "PLATFORM", reader)
                }
                8 -> {
                    swVersion = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("swVersion", "SW_VERSION", reader)
                }
                9 -> {
                    terminalId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("terminalId", "TERMINAL_ID", reader)
                }
                10 -> {
                    androidDeviceOSVersion = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("androidDeviceOSVersion",
                            "ANDROID_DEVICE_OS_VERSION", reader)
                }
                11 -> {
                    notificationAvailable = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("notificationAvailable",
                            "NOTIFICACIONES_HABILITADAS", reader)
                }
                12 -> {
                    favoritesVersion = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("favoritesVersion", "FAVORITOS_VERSION", reader)
                }
                13 -> {
                    // For nullable properties an explicit null and an absent key end the same way:
                    // the local stays null and is passed through unchanged.
                    notificationToken = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    creditAccountSupport = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("creditAccountSupport", "SOPORTA_CUENTAS_CREDITO",
                            reader)
                }
                15 -> {
                    notificationAppId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("notificationAppId", "NOTIFICATION_APP_ID", reader)
                }
                16 -> {
                    // Either the list or a JSON null is accepted. Elements go through Moshi's
                    // String adapter.
                    supportedNotification = nullableListOfStringAdapter.fromJson(reader)
                }
                17 -> {
                    authenticationMode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("authenticationMode", "AUTH_MODE", reader)
                }
                18 -> {
                    accessibilityMode = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "TOKEN", reader)
                }
                20 -> {
                    talratiaPinpointEventSend = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    talratiaPinpointEventID = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    talratiaPinpointAppID = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    // No shape is checked here beyond "object or null". Whatever keys the map
                    // holds reach the DTO as read.
                    deviceInfo = nullableMapOfStringAnyAdapter.fromJson(reader)
                }
                24 -> {
                    suspiciousLibraries = nullableListOfStringAdapter.fromJson(reader)
                }
                25 -> {
                    // Any error inside the nested object comes from the PermissionStatesDTO
                    // adapter and stops this whole fromJson call.
                    permissionStates = nullablePermissionStatesDTOAdapter.fromJson(reader)
                }
                26 -> {
                    isSytezaEnable = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSytezaEnable", "SOPORTA_SYTEZA", reader)
                }
                27 -> {
                    darkModeValue = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("darkModeValue", "MODO_OSCURO", reader)
                }
                28 -> {
                    versionPositionGlobal = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("versionPositionGlobal", "VERSION_POSICION_GLOBAL",
                            reader)
                }
                29 -> {
                    queryAccounts = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("queryAccounts", "CONSULTA_CUENTAS", reader)
                    // queryAccounts is parameter 29. The mask value has every bit set except bit
                    // 29, so the AND clears only that bit and tells the constructor to keep the
                    // value read instead of its default.
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    queryCards = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("queryCards", "CONSULTA_TARJETAS", reader)
                    // queryCards is parameter 30. This AND clears bit 30 in the same way.
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    queryFavorites = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("queryFavorites", "CONSULTA_FAVORITOS", reader)
                    // queryFavorites is parameter 31, the top bit of an Int. 0x7fffffff already
                    // fits in an Int, so it needs no toInt() here, unlike the two masks above.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    queryPreauthorize = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("queryPreauthorize", "CONSULTA_PREAUTORIZADOS",
                            reader)
                    // queryPreauthorize is parameter 32, the first one past mask0. It is therefore
                    // tracked by bit 0 of mask1.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    app2appAuthUrl = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // This call must come after the loop. It consumes the closing brace and fails if the
        // object is not complete.
        reader.endObject()
        // The constructor with the default constructor marker handles the default values for
        // parameters that were not read, as flagged by the masks
        val localConstructor: Constructor<IdentificationParticularRequestDTO> = this.constructorRef ?:
                IdentificationParticularRequestDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Map::class.java, List::class.java,
                PermissionStatesDTO::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The constructor is stored only after a successful lookup. If the lookup throws, the
            // next call simply tries again.
            this.constructorRef = it
        }
        // Arguments must follow the parameter order given to getDeclaredConstructor: the 34
        // properties, then mask0, mask1 and a null marker. Required values throw missingProperty
        // when absent. The four defaultable query fields may be passed as null, because their set
        // mask bits make the constructor substitute defaults. Any exception thrown inside the
        // constructor reaches the caller wrapped in InvocationTargetException.
        return localConstructor.newInstance(
        pin ?: throw Util.missingProperty("pin", "PIN", reader),
        version ?: throw Util.missingProperty("version", "VERSION", reader),
        buildVersion ?: throw Util.missingProperty("buildVersion", "BUILD_VERSION", reader),
        variant ?: throw Util.missingProperty("variant", "VARIANTE", reader),
        netConfiguration ?: throw Util.missingProperty("netConfiguration", "NETCONF", reader),
        devName ?: throw Util.missingProperty("devName", "DEVNAME", reader),
        vendor ?: throw Util.missingProperty("vendor", "VENDOR", reader),
        platform ?: throw Util.missingProperty("platform", "PLATFORM", reader),
        swVersion ?: throw Util.missingProperty("swVersion", "SW_VERSION", reader),
        terminalId ?: throw Util.missingProperty("terminalId", "TERMINAL_ID", reader),
        androidDeviceOSVersion ?: throw
                Util.missingProperty("androidDeviceOSVersion", "ANDROID_DEVICE_OS_VERSION", reader),
        notificationAvailable ?: throw
                Util.missingProperty("notificationAvailable", "NOTIFICACIONES_HABILITADAS", reader),
        favoritesVersion ?: throw Util.missingProperty("favoritesVersion", "FAVORITOS_VERSION", reader),
        notificationToken,
        creditAccountSupport ?: throw
                Util.missingProperty("creditAccountSupport", "SOPORTA_CUENTAS_CREDITO", reader),
        notificationAppId ?: throw Util.missingProperty("notificationAppId", "NOTIFICATION_APP_ID", reader),
        supportedNotification,
        authenticationMode ?: throw Util.missingProperty("authenticationMode", "AUTH_MODE", reader),
        accessibilityMode,
        token ?: throw Util.missingProperty("token", "TOKEN", reader),
        talratiaPinpointEventSend,
        talratiaPinpointEventID,
        talratiaPinpointAppID,
        deviceInfo,
        suspiciousLibraries,
        permissionStates,
        isSytezaEnable ?: throw Util.missingProperty("isSytezaEnable", "SOPORTA_SYTEZA", reader),
        darkModeValue ?: throw Util.missingProperty("darkModeValue", "MODO_OSCURO", reader),
        versionPositionGlobal ?: throw
                Util.missingProperty("versionPositionGlobal", "VERSION_POSICION_GLOBAL", reader),
        queryAccounts,
        queryCards,
        queryFavorites,
        queryPreauthorize,
        app2appAuthUrl,
        mask0,
        mask1,
        null
        )
    }

    /**
     * Writes the DTO as one JSON object with every key emitted in the same order as the options
     * table. Nothing is cached, so calls share no state.
     */
    override fun toJson(writer: JsonWriter, value: IdentificationParticularRequestDTO?) {
        // A Kotlin non-null type does not stop Java callers or nullSafe-less lookups from passing
        // null. This guard turns that case into an explicit error that names the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is paired with exactly one value write. Dropping either call would leave
        // the writer expecting a value or a name, and it would throw on the next call.
        writer.beginObject()
        writer.name("PIN")
        stringAdapter.toJson(writer, value.pin)
        writer.name("VERSION")
        stringAdapter.toJson(writer, value.version)
        writer.name("BUILD_VERSION")
        stringAdapter.toJson(writer, value.buildVersion)
        writer.name("VARIANTE")
        stringAdapter.toJson(writer, value.variant)
        writer.name("NETCONF")
        stringAdapter.toJson(writer, value.netConfiguration)
        writer.name("DEVNAME")
        stringAdapter.toJson(writer, value.devName)
        writer.name("VENDOR")
        stringAdapter.toJson(writer, value.vendor)
        writer.name("PLATFORM")
        stringAdapter.toJson(writer, value.platform)
        writer.name("SW_VERSION")
        stringAdapter.toJson(writer, value.swVersion)
        writer.name("TERMINAL_ID")
        stringAdapter.toJson(writer, value.terminalId)
        writer.name("ANDROID_DEVICE_OS_VERSION")
        stringAdapter.toJson(writer, value.androidDeviceOSVersion)
        writer.name("NOTIFICACIONES_HABILITADAS")
        stringAdapter.toJson(writer, value.notificationAvailable)
        writer.name("FAVORITOS_VERSION")
        stringAdapter.toJson(writer, value.favoritesVersion)
        writer.name("NOTIFICATION_TOKEN")
        // Nullable properties go through nullableStringAdapter, so a null reaches the writer as a
        // JSON null. Whether the key then appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.notificationToken)
        writer.name("SOPORTA_CUENTAS_CREDITO")
        stringAdapter.toJson(writer, value.creditAccountSupport)
        writer.name("NOTIFICATION_APP_ID")
        stringAdapter.toJson(writer, value.notificationAppId)
        writer.name("SUPPORTED_NOTIFICATIONS")
        nullableListOfStringAdapter.toJson(writer, value.supportedNotification)
        writer.name("AUTH_MODE")
        stringAdapter.toJson(writer, value.authenticationMode)
        writer.name("ACCESSIBILITY_MODE")
        nullableStringAdapter.toJson(writer, value.accessibilityMode)
        writer.name("TOKEN")
        stringAdapter.toJson(writer, value.token)
        writer.name("TALRATIA_PINPOINT_EVENT_SEND")
        nullableStringAdapter.toJson(writer, value.talratiaPinpointEventSend)
        writer.name("TALRATIA_PINPOINT_EVENT_ID")
        nullableStringAdapter.toJson(writer, value.talratiaPinpointEventID)
        writer.name("TALRATIA_PINPOINT_APP_ID")
        nullableStringAdapter.toJson(writer, value.talratiaPinpointAppID)
        writer.name("DEVICE_INFO")
        // The map is written back with the untyped adapter. Values that Moshi decoded as Doubles
        // are therefore written as numbers in that form.
        nullableMapOfStringAnyAdapter.toJson(writer, value.deviceInfo)
        writer.name("SUSPICIOUS_LIBRARIES")
        nullableListOfStringAdapter.toJson(writer, value.suspiciousLibraries)
        writer.name("ESTADOS_PERMISOS")
        nullablePermissionStatesDTOAdapter.toJson(writer, value.permissionStates)
        writer.name("SOPORTA_SYTEZA")
        stringAdapter.toJson(writer, value.isSytezaEnable)
        writer.name("MODO_OSCURO")
        stringAdapter.toJson(writer, value.darkModeValue)
        writer.name("VERSION_POSICION_GLOBAL")
        stringAdapter.toJson(writer, value.versionPositionGlobal)
        writer.name("CONSULTA_CUENTAS")
        // The four query fields are written even when their values came from constructor defaults.
        // The JSON therefore always carries them, even if the source object lacked them.
        stringAdapter.toJson(writer, value.queryAccounts)
        writer.name("CONSULTA_TARJETAS")
        stringAdapter.toJson(writer, value.queryCards)
        writer.name("CONSULTA_FAVORITOS")
        stringAdapter.toJson(writer, value.queryFavorites)
        writer.name("CONSULTA_PREAUTORIZADOS")
        stringAdapter.toJson(writer, value.queryPreauthorize)
        writer.name("APP2APP_AUTH_URL")
        nullableStringAdapter.toJson(writer, value.app2appAuthUrl)
        // Closes the object opened by beginObject. A writer left unclosed would produce incomplete
        // JSON.
        writer.endObject()
    }
}
