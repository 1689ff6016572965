package models

/**
 * The virtual card under the package its screens import it from.
 */
typealias VirtualCard = app.card.VirtualCard
