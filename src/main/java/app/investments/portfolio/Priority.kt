/*
 * Defines three fixed priority levels, each a singleton exposing an integer constant as value.
 */
package app.investments.portfolio

import app.resourceids3.FavoriteTransfer

sealed class Priority(val value: Int) {
    object Low : Priority(FavoriteTransfer.lowPriority)
    object Medium : Priority(FavoriteTransfer.mediumPriority)
    object High : Priority(FavoriteTransfer.highPriority)
}
