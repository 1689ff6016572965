package app.ui.util;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.kotlin.mapping.j_2;

public final class ViewExtensionsKt {
    
    /**
     * Requests focus before toggling the keyboard. When no input method service is available, only
     * the focus changes.
     */
    public static final void focusAndShowKeyboard(final EditText $this$focus) {
        j_2.e($this$focus, "$this$focus");
        $this$focus.requestFocus();
        final InputMethodManager inputMethodManager = (InputMethodManager) $this$focus.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(2, 1);
        }
    }
}
