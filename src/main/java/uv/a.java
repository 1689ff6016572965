package uv;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelix.widgets.components.inputs.Input;

/**
 * The widgets' binding adapter for the Input field (what TextViewBindingAdapter.setTextWatcher is
 * for a TextView): c puts the binding's text callbacks on the field's edit text.
 */
public final class a {

    private a() {
    }

    public static void c(Input view, TextViewBindingAdapter.BeforeTextChanged before, TextViewBindingAdapter.OnTextChanged on,
                         TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
        if (before == null && on == null && after == null && textAttrChanged == null) {
            return;
        }
        view.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                if (before != null) {
                    before.beforeTextChanged(s, start, count, afterCount);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                if (on != null) {
                    on.onTextChanged(s, start, beforeCount, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) {
                    after.afterTextChanged(s);
                }
            }
        });
    }
}
