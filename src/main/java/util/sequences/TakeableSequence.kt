/*
 * A sequence that supplies its own take, as EmptySequence does by returning itself.
 */
package util.sequences

interface TakeableSequence<out T> : Sequence<T> {
    abstract fun take(n: Int): Sequence<T>
}
