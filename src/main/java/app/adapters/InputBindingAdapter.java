package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelix.widgets.components.inputs.Input;

/**
 * The text adapters that the bindings use on an Input (the library's TextViewBindingAdapter takes a
 * TextView): the text watcher, through which each of the given callbacks and the two-way text
 * listener hear the field's changes, and the field's text read and set.
 */
public final class InputBindingAdapter {
    private InputBindingAdapter() {
    }

    public static void setTextWatcher(Input view, TextViewBindingAdapter.BeforeTextChanged before,
                                      TextViewBindingAdapter.OnTextChanged on,
                                      TextViewBindingAdapter.AfterTextChanged after,
                                      InverseBindingListener textAttrChanged) {
        view.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int changed) {
                if (before != null) before.beforeTextChanged(s, start, count, changed);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int old, int count) {
                if (on != null) on.onTextChanged(s, start, old, count);
                if (textAttrChanged != null) textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) after.afterTextChanged(s);
            }
        });
    }

    public static String getText(Input view) {
        return view.getText();
    }

    /** Sets the text only when it differs, so a two-way binding doesn't loop on its own change. */
    public static void setText(Input view, String text) {
        String value = text == null ? "" : text;
        if (!value.equals(view.getText())) {
            view.setText(value);
        }
    }
}
