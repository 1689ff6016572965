package app.listener;

import android.view.View;

/**
 * Implementación para manejar el click en un elemento.
 * <p>
 * Se notifica al callback la posición del elemento y la vista pulsada.
 */

public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    /**
     * Position is fixed at construction. A null callback throws on the first click.
     */
    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        /**
         * Método a llamar para realizar la acción
         * cuando se hace click sobre el botón.
         *
         * @param position Posición del item.
         * @param v        View del botón pulsado.
         */
        void onItemClick(int position, View v);
    }
}
