package app.benefit.model

/**
 * NoArgEvent is a single instance; the other events compare by their fields as data classes.
 */
sealed class UiEvent() {

    object NoArgEvent : UiEvent()

    data class OnSwitchChange(
        val index: Int,
        val checked: Boolean
    ) : UiEvent()

    data class OnAddToFlatRateButtonClick(
        val item: Any? = null
    ) : UiEvent()

    data class OnPrimaryButtonClick(
        val item: Any? = null
    ) : UiEvent()

    data class OnRootViewClick(
        val item: Any? = null
    ) : UiEvent()

    data class OnUrlClicked(
        val url: String
    ) : UiEvent()


}
