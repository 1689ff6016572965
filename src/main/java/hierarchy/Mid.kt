/*
 * Marker interface with no members that sits directly under Base.
 */
package hierarchy

interface Mid : Base
