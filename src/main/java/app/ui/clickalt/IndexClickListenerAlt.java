package app.ui.clickalt;

import android.view.View;

/**
 * Passes each click on to the callback together with a fixed index.
 */
public final class IndexClickListenerAlt implements View.OnClickListener {
    public final Callback callback;
    public final int index;

    /**
     * The index is fixed at construction, so reusing this listener for another position reports
     * the old index.
     */
    public IndexClickListenerAlt(Callback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(index, v);
    }

    public interface Callback {
        void onItemClick(int i, View view);
    }
}
