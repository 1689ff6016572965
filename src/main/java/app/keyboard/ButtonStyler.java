/*
 * Applies three visual states to a MaterialButton: a delete style, a disabled style and an enabled
 * style. Each method sets the text color, then the background color, then the enabled flag. Colors
 * come either from ColorUtils helpers or from Colors resource ids read through ContextCompat. Only
 * styleDisableButton leaves the button disabled; the delete and enable styles both leave it
 * clickable.
 */
package app.keyboard;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import app.util2.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import to.Colors;

public final class ButtonStyler {
    public static final void styleDeleteButton(MaterialButton setupButtonDelete) {
        Intrinsics.checkNotNullParameter(setupButtonDelete, "$this$setupButtonDelete");
        Context context = setupButtonDelete.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The delete style uses the disabled color for its text but keeps the button enabled.
        setupButtonDelete.setTextColor(ColorUtils.getDisabledColor(context));
        setupButtonDelete.setBackgroundColor(androidx.core.content.ContextCompat.getColor(setupButtonDelete.getContext(), Colors.deleteButtonBackground));
        setupButtonDelete.setEnabled(true);
    }

    public static final void styleDisableButton(MaterialButton setupButtonDisable) {
        Intrinsics.checkNotNullParameter(setupButtonDisable, "$this$setupButtonDisable");
        Context context = setupButtonDisable.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The disabled state pairs the error text color with the warning background.
        setupButtonDisable.setTextColor(ColorUtils.getErrorColor(context));
        Context context2 = setupButtonDisable.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        setupButtonDisable.setBackgroundColor(ColorUtils.getWarningColor(context2));
        setupButtonDisable.setEnabled(false);
    }

    public static final void styleEnableButton(MaterialButton setupButtonEnable) {
        Intrinsics.checkNotNullParameter(setupButtonEnable, "$this$setupButtonEnable");
        setupButtonEnable.setTextColor(androidx.core.content.ContextCompat.getColor(setupButtonEnable.getContext(), Colors.enabledButtonText));
        Context context = setupButtonEnable.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        setupButtonEnable.setBackgroundColor(ColorUtils.getTextColorSecondary(context));
        setupButtonEnable.setEnabled(true);
    }
}
