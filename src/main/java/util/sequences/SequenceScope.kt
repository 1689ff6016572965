/*
 * Abstract receiver for builder blocks, offering a suspending yieldValue to emit values.
 */
package util.sequences

public abstract class SequenceScope<in T> {
    abstract suspend fun yieldValue(value: T)
}
