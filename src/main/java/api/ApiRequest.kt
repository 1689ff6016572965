package api

/**
 * Request body wrapper; null data adds no command parameters.
 */
data class ApiRequest<out T>(val data: T? = null)
