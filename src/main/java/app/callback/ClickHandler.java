package app.callback;

import android.view.View;

/**
 * The click listener the data-bound panels set on their buttons: passes each click on to the
 * binding with the fixed id it was made with, so one binding can tell its buttons apart.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickCallback callback;
    public final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
