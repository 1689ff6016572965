/*
 * Adapts data binding's AfterTextChanged callback to a TextEditListener, passing each edit along
 * with the position fixed at construction.
 */
package app.listeners;

import android.text.Editable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IndexedTextWatcher implements TextViewBindingAdapter.AfterTextChanged {

    public interface TextEditListener {
        void onTextEdited(int position, Editable editable);
    }

    public final TextEditListener listener;
    public final int position;

    public IndexedTextWatcher(TextEditListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The position never updates, so a reused row needs a new watcher to report the right
        // index.
        listener.onTextEdited(position, s);
    }
}
