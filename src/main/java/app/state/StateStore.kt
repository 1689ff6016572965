/*
 * Keeps tagged values in a map and publishes each change as a State on a StateFlow. Put emits a
 * copy of the map, setError emits an error and keeps the values, and clear empties the map before
 * emitting Empty.
 */
package app.state

import app.errordata.BaseErrorData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class StateStore {

    private val data = mutableMapOf<String, Any>()

    private val state: MutableStateFlow<Any> = MutableStateFlow(Any())

    val stateFlow: StateFlow<Any> = state

    /** The same flow as stateFlow, under the name the stores' readers call. */
    fun getState(): StateFlow<Any> = stateFlow

    fun clear() {
        clearData()
        state.value = State.Empty(data)
    }

    fun setError(tag: String, error: BaseErrorData) {
        state.value = State.Error(tag, error)
    }

    fun clearData() = data.clear()

    fun <T> getValue(tag: String, clazz: Class<T>): T? = get(tag).let {

        if (clazz.isInstance(it))
            clazz.cast(it)
        else null
    }

    fun get(tag: String) = data[tag.takeIf(data::containsKey)]

    fun put(tag: String, data: Any) {
        this.data[tag] = data
        // StateFlow drops a value equal to its current one. So putting the same value under the
        // same tag again produces an equal Data, and no collector is notified.
        state.value = State.Data(this.data.toMap())
    }

    sealed class State {

        data class Data(val data: Map<String, Any>) : State()

        data class Error(val tag: String, val error: BaseErrorData) : State()

        data class Empty(val data: Map<String, Any>) : State()
    }
}
