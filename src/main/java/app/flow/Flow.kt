package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** The coroutines library's Flow under the name the account repository imports. */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

/** The coroutines library's flow builder under the name the account repository imports. */
fun <T> flow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = kotlinx.coroutines.flow.flow(block)
