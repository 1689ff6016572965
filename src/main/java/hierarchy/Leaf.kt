/*
 * Marker interface that extends Branch, and so is also a Mid and a Base.
 */
package hierarchy

interface Leaf : Branch
