/*
 * Watches and drives the soft keyboard for forms with an amount field. Two global layout
 * listeners, each added to a view's tree observer, compare the root view height with the visible
 * window frame on every layout pass to judge whether the keyboard is open. One passes that result
 * to a callback. The other hides the amount container while it lacks focus.
 * ShowAmountKeyboardAction, set as an Input's next action, shows the container, focuses the amount
 * input and asks for the keyboard.
 */
package app.keyboard

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.teldelix.widgets.components.inputs.Input
import com.google.android.material.textfield.TextInputEditText

object KeyboardHelper {

    class KeyboardVisibilityListener(
        private val view: View,
        private val callback: (Boolean) -> Unit
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height
            // Height hidden below the visible frame counts as keyboard. With a 2000 px root and
            // frame bottom 1600, that is 400 px, above 300, so the callback gets true.
            val keypadHeight = screenHeight - r.bottom
            callback(keypadHeight > screenHeight * 0.15) // Keyboard is visible
        }
    }

    fun showKeyboard(context: Context, textInputEditText: TextInputEditText) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, unlike the
        // SHOW_IMPLICIT request used by ShowAmountKeyboardAction.
        inputMethodManager.showSoftInput(textInputEditText, InputMethodManager.SHOW_FORCED)
    }

    fun observeKeyboardVisibility(view: View, onResult: (Boolean) -> Unit) {
        // Each call adds another listener, and its callback fires on every layout pass, not only
        // when visibility changes.
        view.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(
                view,
                onResult
            )
        )
    }

    fun setupNextAction(
        context: Context, lastInputView: Input,
        containerAmountInputView: View, amountInputView: TextInputEditText
    ) {
        // Replaces any next action the Input already had.
        lastInputView.onClickNextAction = ShowAmountKeyboardAction(
                containerAmountInputView,
                amountInputView,
                context
            )
    }

    class AmountFieldVisibilityListener(
        private val parentView: View,
        private val containerView: View
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            val r = android.graphics.Rect()
            parentView.getWindowVisibleDisplayFrame(r)
            val screenHeight = parentView.rootView.height
            // Uses the frame's height rather than its bottom, so a top inset also counts. A 2000
            // px root with a frame from 0 to 1400 gives 600, above the fixed 500, so the keyboard
            // counts as open.
            val keypadHeight = screenHeight - (r.bottom - r.top)
            // If keyboard is open, show container only if it has focus, else hide it
            if (keypadHeight > 500) { // Keyboard is open
                containerView.visibility = if (containerView.hasFocus()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else { // Keyboard is closed
                containerView.visibility = View.VISIBLE
            }
        }
    }

    fun keepFieldVisibleWhenKeyboardOpen(parentView: View, containerAmountInputView: View) {
        parentView.viewTreeObserver.addOnGlobalLayoutListener(
            AmountFieldVisibilityListener(
                parentView,
                containerAmountInputView
            )
        )
    }


    /**
     * As a function type it can be assigned directly to onClickNextAction, and each invoke runs
     * the show steps again.
     */
    class ShowAmountKeyboardAction(
        private val container: View,
        private val amountInput: TextInputEditText,
        private val context: Context
    ) : () -> Unit {

        private fun showAmountInput() {
            // The container is made visible first, since a view inside a GONE container cannot
            // take focus.
            container.visibility = View.VISIBLE
            amountInput.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(amountInput, InputMethodManager.SHOW_IMPLICIT)
        }

        override fun invoke() {
            showAmountInput()
        }
    }
}
