/*
 * Turns a callback-driven network command into one suspend call that returns a typed result. fetch
 * stores the command name and the continuation, then execute2 starts the base command, copies the
 * request data into command parameters through parseBody, clears the tracker and calls
 * startCommand. The base command later calls either onSuccess or navigate. onSuccess decodes the
 * response table into responseType with Moshi, and navigate builds a failure from the table. Both
 * send an analytics event, update the tracker and resume the stored continuation. The continuation
 * must therefore be stored before execute2 runs, and execute2 does nothing when request is null.
 */
package api

import analytics.params.ParamMapBuilder
import app.errordata.BaseErrorData
import app.errordata.BaseResult
import app.network2.BaseCommand
import app.network2.BaseCommand.ScreenAction
import app.ui.util.toPopup
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.ArrayList
import java.util.Hashtable

open class ApiCall<T>(
    private val request: ApiRequest<Any>?,
    private val responseType: Class<T>,
    private val networkProvider: NetworkIntegrationInterface,
    private val extraParams: Hashtable<String, String>? = null,
    private val tracker: PreferenceStore? = null
) : BaseCommand() {

    /**
     * The default-argument form that the Java commands use: bit 8 of [defaults] leaves out
     * [extraParams] and bit 16 the [tracker], as their defaults (null) would.
     */
    constructor(
        request: ApiRequest<Any>?,
        responseType: Class<T>,
        networkProvider: NetworkIntegrationInterface,
        extraParams: Hashtable<String, String>?,
        tracker: PreferenceStore?,
        defaults: Int,
        marker: Any?
    ) : this(
        request,
        responseType,
        networkProvider,
        if (defaults and 8 != 0) null else extraParams,
        if (defaults and 16 != 0) null else tracker
    )

    /**
     * A single slot set by fetch and resumed by onSuccess or navigate, so a later fetch on the
     * same instance replaces it.
     */
    private var continuation: Continuation<BaseResult<T>>? = null

    /**
     * Recursively copies a JSON-derived map into Hashtables and casts every key to String. Entries
     * whose value is null, or of a type not listed below, are not stored at all.
     */
    private fun convertToHashtable(map: Map<*, *>): Hashtable<String, Any> {
        val hashtable = Hashtable<String, Any>()
        for ((origKey, origValue) in map.entries) {
            val key = origKey as String
            // A whole Double is stored as Int, so 3.0 becomes 3, while 2.5 fails the equality
            // check and is dropped.
            when (origValue) {
                is Map<*, *> -> hashtable[key] = convertToHashtable(origValue)
                is String -> hashtable[key] = origValue
                is Int -> hashtable[key] = origValue
                is Double -> if (origValue == origValue.toInt().toDouble()) hashtable[key] = origValue.toInt()
                is Boolean -> hashtable[key] = origValue
                is ArrayList<*> -> hashtable[key] = if (origValue.firstOrNull() is Map<*, *>) {
                    // Only the first element decides whether the list holds maps, and each element
                    // is then cast to Map.
                    origValue.map {
                        convertToHashtable(it as Map<*, *>)
                    }
                } else {
                    origValue
                }
                is List<*> -> hashtable[key] = if (origValue.firstOrNull() is Map<*, *>) {
                    origValue.map {
                        convertToHashtable(it as Map<*, *>)
                    }
                } else {
                    origValue
                }
            }
        }
        return hashtable
    }

    // Serializes the request body and adds each of its top-level fields as a command parameter
    open fun parseBody(data: Any?) {
        // A new Moshi instance is built on every call, and KotlinJsonAdapterFactory lets it
        // serialize Kotlin classes by reflection.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The data makes a round trip through JSON. Moshi's generic Map adapter reads every JSON
        // number as a Double, which is why whole numbers are converted back to Int below.
        val jsonString = if (data != null) moshi.adapter(data.javaClass).toJson(data) else null
        val dataMap = if (jsonString != null) {
            moshi.adapter(Map::class.java).fromJson(jsonString) as Map<String, Any>?
        } else {
            emptyMap()
        }
        // Each top-level field goes to the matching typed put. For example,
        // {"amount":15.0,"rate":0.5} gives putInt("amount", 15), and rate is skipped. Null data
        // gives an empty map, so nothing is put.
        dataMap?.entries?.forEach { (origKey, origValue) ->
            val key = origKey as? String
            when (origValue) {
                is Map<*, *> -> putMap(key, convertToHashtable(origValue))
                is String -> putString(key, origValue)
                is Int -> putInt(key, origValue)
                is Double -> if (origValue == origValue.toInt().toDouble()) putInt(key, origValue.toInt())
                is Boolean -> putBoolean(key, origValue)
                is ArrayList<*> -> putList(key, if (origValue.firstOrNull() is Map<*, *>) {
                    origValue.map {
                        convertToHashtable(it as Map<*, *>)
                    }
                } else {
                    origValue
                })
                is List<*> -> putList(key, if (origValue.firstOrNull() is Map<*, *>) {
                    origValue.map {
                        convertToHashtable(it as Map<*, *>)
                    }
                } else {
                    origValue
                })
            }
        }
    }

    /**
     * Parameters are added after super.execute() and before super.startCommand(), so the command
     * starts with the full body.
     */
    open fun execute2() {
        request?.let {
            super.execute()
            parseBody(request.data)
            tracker?.clear()
            super.startCommand()
        }
    }

    private fun trackEvent(success: Boolean) {
        // Extra params are merged last with putAll, so they overwrite result attributes that use
        // the same key.
        val attributes = ParamMapBuilder.INSTANCE.buildResultTable(success)
        extraParams?.let { attributes.putAll(it) }
        networkProvider.registrarEventoFlurry(this.commandName, attributes)
    }

    /**
     * Suspends until onSuccess or navigate resumes the continuation. The tracker keeps any value
     * it already holds and falls back to widgetName only when load returns null.
     */
    suspend fun fetch(widgetName: String): BaseResult<@JvmSuppressWildcards T> {
        return suspendCoroutine { continuation ->
            tracker?.save(tracker.load() ?: widgetName)
            this.commandName = widgetName
            this.continuation = continuation
            execute2()
        }
    }

    override fun onSuccess(table: Hashtable<String, Any>?) {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val mapAdapter: JsonAdapter<Map<*, *>> = moshi.adapter(Map::class.java)
        // The response table is re-encoded as JSON and decoded as responseType. A decode exception
        // or a null result becomes a Failure with PREVIOUS_SCREEN_ACTION.
        val result: BaseResult<T> = mapAdapter.toJson(table?.toMap())
            .let { try { moshi.adapter(responseType).fromJson(it) } catch (e: Exception) { e.printStackTrace(); null } }
            ?.let { BaseResult.Success(it) }
            ?: BaseResult.Failure(BaseErrorData(ScreenAction.PREVIOUS_SCREEN_ACTION))
        // Runs even when decoding failed, so the tracker and the event both record success in that
        // case too.
        tracker?.update("OK")
        trackEvent(true)
        continuation?.resume(result)
    }

    override fun navigate(table: Hashtable<String, Any>, screenAction: ScreenAction) {
        // The popup flag passed to toPopup is false only for EXIT_ACTION, and the raw table is
        // kept on the error data.
        val failure = BaseResult.Failure(
            BaseErrorData(
                screenAction,
                toPopup(table, screenAction != ScreenAction.EXIT_ACTION),
                table
            )
        )
        trackEvent(false)
        // Stores the table's RESULTADO value, or null when the key is absent.
        tracker?.update(table["RESULTADO"] as String?)
        continuation?.resume(failure)
    }
}
