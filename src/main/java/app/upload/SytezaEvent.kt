/*
 * Closed set of events: eight stateless singletons plus Submit, a plain class compared by identity
 * that carries a nullable form.
 */
package app.upload

sealed class SytezaEvent {
    object Back : SytezaEvent()
    object Loading : SytezaEvent()
    object Close : SytezaEvent()
    object Error : SytezaEvent()
    object Refresh : SytezaEvent()
    object Dismiss : SytezaEvent()
    object Done : SytezaEvent()
    object Success : SytezaEvent()
    class Submit(val form: SytezaForm?) : SytezaEvent()
}
