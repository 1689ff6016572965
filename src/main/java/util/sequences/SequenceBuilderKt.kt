package util.sequences

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Returns an iterator whose values come from [block]; the block's coroutine is created here but not started.
 */
fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    val iterator = SequenceIterator<T>()
    // The same iterator is both the block's receiver and its completion continuation.
    val nextStep = block.createCoroutineUnintercepted(iterator, iterator)
    iterator.setNextStep(nextStep)
    return iterator
}
