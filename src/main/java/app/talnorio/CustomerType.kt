/*
 * Customer categories: personal, ONG and commerce, with no associated data.
 */
package app.talnorio

enum class CustomerType {
    PERSONAL, ONG, COMMERCE
}
