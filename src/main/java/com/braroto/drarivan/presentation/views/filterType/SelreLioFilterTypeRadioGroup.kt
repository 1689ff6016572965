/*
 * Lays out one FilterTypeRadioButton per VirtualFilterType in a grid and makes them act as a
 * single-choice group that can also be cleared. Assigning radioButtonList rebuilds the buttons.
 * addView gives every FilterTypeRadioButton a click handler that turns all children off and then
 * toggles the clicked button based on the state it had before that reset, so clicking a checked
 * button leaves none checked. The toggle saves a copy of the option with its checked flag flipped
 * back onto the button and reports it through onClick. setSelected lets callers set the selection
 * from outside.
 */
package com.braroto.drarivan.presentation.views.filterType

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import app.card.vo.VirtualFilterType
import app.resources.StyleableRes
import app.widget.StateLayout
import app.widget.ViewState

class SelreLioFilterTypeRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleableRes.defaultStyleAttr
) : GridLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the clicked option as a copy that carries its updated checked flag.
     */
    var onClick: ((VirtualFilterType) -> Unit)? = null
    var onClickListener: OnRadioClickListener? = null
    var radioButtonList: List<VirtualFilterType> = emptyList()
        set(value) {
            // Every assignment rebuilds the grid, even if the list is the same.
            field = value
            populateButtons(value)
        }


    /**
     * populateButtons and XML inflation both end up in this overload, so every radio button added
     * to the group gets the group's click handler.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is FilterTypeRadioButton) {
            child.setOnClickListener {
                // The state is captured before resetGroup turns everything off; without it, the
                // toggle would always see OffState and a checked button could never be unchecked.
                val currentState = child.state
                resetGroup(this)
                handleButtonClick(this, child, currentState)
            }

        }
        super.addView(child, index, params)
    }

    fun populateButtons(optionList: List<VirtualFilterType>) {
        // Clearing first keeps repeated assignments from stacking duplicate buttons.
        removeAllViews()
        optionList.forEachIndexed { _, option ->
            context?.let {
                val button = FilterTypeRadioButton(it).apply {
                    // The initial state comes straight from option.isChecked, and nothing here
                    // stops more than one option from starting checked.
                    state = if (option.isChecked) {
                        ViewState.OnState
                    } else {
                        ViewState.OffState
                    }
                    title = option.title
                    type = option
                }
                // A weight of 1f in both specs spreads the buttons evenly across the grid's rows
                // and columns; the margins are in pixels.
                val params = LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f))
                params.setMargins(8, 16, 8, 16)
                addView(button, params)
            }
        }
    }

    private fun resetAllStates() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is StateLayout) {
                child.state = ViewState.OffState
            }
        }
    }

    fun setSelected(virtualFilterTypeVO: VirtualFilterType?) {
        // Passing null clears the selection; for example, passing option B turns on the button
        // whose type equals B and turns every other button off.
        if (virtualFilterTypeVO != null) {
            for (i in 0 until childCount) {
                getChildAt(i).let { view ->
                    (view as? FilterTypeRadioButton)?.let { button ->
                        button.state =
                            if (button.type == virtualFilterTypeVO) ViewState.OnState else ViewState.OffState
                    }
                }
            }
        } else resetAllStates()
    }


    private fun toggleButton(
        selectedButton: FilterTypeRadioButton,
        state: ViewState
    ) {
        // The state here is the one from before the click, so a button that was On becomes Off and
        // stores a copy marked unchecked.
        if (state == ViewState.OnState) {
            selectedButton.state = ViewState.OffState
            selectedButton.type = selectedButton.type?.let {
                it.copy(it.title, it.type, false)
            }
        } else {
            selectedButton.state = ViewState.OnState
            selectedButton.type = selectedButton.type?.let {
                it.copy(it.title, it.type, true)
            }
        }

        // onClick fires only when the button has a type assigned.
        selectedButton.type?.also {
            onClick?.invoke(it)
        }
    }


    interface OnRadioClickListener

    companion object {
        /**
         * These companion helpers only delegate to the instance methods on the group that is
         * passed in.
         */
        private fun resetGroup(group: SelreLioFilterTypeRadioGroup) {
            group.resetAllStates()
        }

        private fun handleButtonClick(
            group: SelreLioFilterTypeRadioGroup,
            selectedButton: FilterTypeRadioButton,
            currentState: ViewState
        ) {
            group.toggleButton(selectedButton, currentState)
        }
    }

}
