package app.ui.util;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    
    /**
     * Requests focus before showing the keyboard. The keyboard is asked for once the view is
     * attached, as the input method ignores a view it does not serve yet. When no input method
     * service is available, only the focus changes.
     */
    public static final void focusAndShowKeyboard(final EditText $this$focus) {
        Intrinsics.checkNotNullParameter($this$focus, "$this$focus");
        $this$focus.requestFocus();
        final InputMethodManager inputMethodManager = (InputMethodManager) $this$focus.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            // 1 is InputMethodManager.SHOW_IMPLICIT.
            $this$focus.post(() -> inputMethodManager.showSoftInput($this$focus, 1));
        }
    }
}
