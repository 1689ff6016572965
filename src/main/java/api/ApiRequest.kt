package api

/**
 * Request body wrapper; null data adds no command parameters.
 */
data class ApiRequest<out T>(val data: T? = null) {

    /**
     * The default-argument form that the Java callers use (bit 1 of [defaults] set: no data).
     */
    constructor(data: T?, defaults: Int, marker: Any?) : this(if (defaults and 1 != 0) null else data)
}
