package app.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The after-text-changed watcher a binding installs on a text field: it hands each change on to its
 * listener (the binding) with the callback's id.
 */
public final class AfterTextChangedCallback implements TextViewBindingAdapter.AfterTextChanged {
    public final Listener listener;
    public final int id;

    public AfterTextChangedCallback(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onAfterTextChanged(id, s);
    }

    public interface Listener {
        void onAfterTextChanged(int id, Editable s);
    }
}
