package app.ui.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Requests focus before showing the keyboard. The keyboard is asked for once the view is attached,
 * as the input method ignores a view it does not serve yet. When no input method service is
 * available, only the focus changes.
 */
fun EditText.focusAndShowKeyboard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    post { inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
}
