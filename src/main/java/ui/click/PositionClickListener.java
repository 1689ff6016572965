package ui.click;

import android.view.View;

/**
 * Listener a true de clicada per part de l'item de la llista.
 * Conté la posicó per tal de saber quin item s'ha clicat.
 */
public final class PositionClickListener implements View.OnClickListener {

    public interface Callback {
        void onItemClick(int position, View view);
    }

    /**
     * The position is fixed when the listener is built. It is not looked up again on click.
     */
    public final Callback callback;
    public final int position;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null callback throws a NullPointerException here on the first click.
        callback.onItemClick(position, view);
    }
}
