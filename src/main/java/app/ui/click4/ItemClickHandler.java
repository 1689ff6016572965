package app.ui.click4;

/**
 * Handles the OnClick event of a item, and notifies the corresponding
 * responsible in order to handle it.
 */
public final class ItemClickHandler implements android.view.View.OnClickListener {
    /**
     * Fixed at construction. A view whose position changes needs a new handler.
     */
    public final int position;

    public final app.ui.click4.ItemClickHandler.OnItemClickListener listener;

    public ItemClickHandler(app.ui.click4.ItemClickHandler.OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        // listener is not checked, so a null listener fails here on click.
        this.listener.onItemClick(position, view);
    }

    public interface OnItemClickListener {

        void onItemClick(int position, android.view.View view);
    }
}
