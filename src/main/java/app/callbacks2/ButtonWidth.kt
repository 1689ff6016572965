/*
 * Lists the two width modes a button can take.
 */
package app.callbacks2

enum class ButtonWidth { MATCH_PARENT, CONTAINED }
