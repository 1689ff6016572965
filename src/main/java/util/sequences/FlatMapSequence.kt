/*
 * Lazily flattens a sequence. Each source item is mapped by transformer, and the iterator function
 * turns that result into an inner iterator whose elements are emitted in order. Empty inner
 * iterators are skipped during the search, so hasNext is true only when an element is ready.
 */
package util.sequences

internal class FlatMapSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {

    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val iterator = sequence.iterator()
        var currentIterator: Iterator<E>? = null

        fun ensureCurrentIterator(): Boolean {
            // drop the current iterator once it is exhausted
            if (currentIterator != null && !currentIterator!!.hasNext()) currentIterator = null
            // trying to gather next iterator checking next item
            while (currentIterator == null) {
                if (!iterator.hasNext()) return false
                val newIterator = this@FlatMapSequence.iterator(transformer(iterator.next()))
                // remember iterator if it's not empty
                if (newIterator.hasNext()) {
                    currentIterator = newIterator
                    break
                }
            }
            return true
        }

        override fun next(): E {
            if (!ensureCurrentIterator()) throw NoSuchElementException()
            return currentIterator!!.next()
        }

        override fun hasNext(): Boolean {
            return ensureCurrentIterator()
        }
    }
}
