package app.benefit.model

/**
 * NoArgEvent is a single instance; the other events compare by their fields as data classes.
 */
sealed class UiEvent() {

    object NoArgEvent : UiEvent()

    data class SwitchChangeEvent(
        val index: Int,
        val checked: Boolean
    ) : UiEvent()

    data class AddToFlatRateButtonClickEvent(
        val item: Any? = null
    ) : UiEvent()

    data class PrimaryButtonClickEvent(
        val item: Any? = null
    ) : UiEvent()

    data class RootViewClickEvent(
        val item: Any? = null
    ) : UiEvent()

    data class UrlClickedEvent(
        val url: String
    ) : UiEvent()

    /** The left button of a plan card: carries the card it was tapped on. */
    data class LeftButtonClick(
        val item: Any? = null
    ) : UiEvent()

    /** The right button of a plan card; carries nothing. */
    object RightButtonClick : UiEvent()
}
