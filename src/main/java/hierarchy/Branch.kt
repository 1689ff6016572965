/*
 * Marker interface with no members that extends Mid, and so also Base.
 */
package hierarchy

interface Branch : Mid
