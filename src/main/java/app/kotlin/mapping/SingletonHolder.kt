/*
 * Declares an empty singleton object with no members or state.
 */
package app.kotlin.mapping

object SingletonHolder
