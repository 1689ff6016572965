package bindingadapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The text binding adapter that the widget bindings call, as the data-binding library's {@link TextViewBindingAdapter}. */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
