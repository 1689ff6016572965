/*
 * Two-state marker, Collapsed or Expanded, usable in exhaustive when expressions.
 */
package app.card.vo

sealed class PanelState {
    object Collapsed : PanelState()

    object Expanded : PanelState()

}
