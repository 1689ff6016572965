/*
 * Declares an empty internal singleton object, visible only within its module.
 */
package app.delegates

internal object DefaultHolder
