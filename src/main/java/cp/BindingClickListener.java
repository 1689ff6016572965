package cp;

import android.view.View;

/**
 * The click listener a data binding sets on its views: a click is handed to the binding's
 * handler together with the id of the view's listener slot, so one handler serves several views.
 */
public final class BindingClickListener implements View.OnClickListener {

    /** The binding that acts on the clicks. */
    public interface BindingClickHandler {
        void onClick(int sourceId, View view);
    }

    private final BindingClickHandler handler;
    private final int sourceId;

    public BindingClickListener(BindingClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }
}
