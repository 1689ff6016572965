/*
 * Marks a four-parameter function type returning R, without declaring invoke.
 */
package func.arity

interface Function4<in P1, in P2, in P3, in P4, out R> : Function<R>
