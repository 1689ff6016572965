/*
 * Declares a tag style enum whose only constant is Dark.
 */
package app.tags

enum class TagStyle {
    Dark
}
