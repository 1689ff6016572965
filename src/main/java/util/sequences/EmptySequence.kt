/*
 * A shared sequence with no elements; take on it returns the same object for any n.
 */
package util.sequences

object EmptySequence : Sequence<Nothing>, TakeableSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()
    override fun take(n: Int): Sequence<Nothing> = this
}
