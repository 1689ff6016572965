package app.listener;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementación de notificación de un cambio en los campos de entrada de texto.
 *
 * <p>
 * Se notifica al callback la posición del campo de texto
 * y el texto introducido en dicho campo.
 */

public final class TextChangeListener implements TextViewBindingAdapter.AfterTextChanged {
    public final TextChangeCallback listener;
    public final int position;

    /**
     * Position is fixed at construction. The listener is not checked, so a null one throws on the
     * first text change.
     */
    public TextChangeListener(TextChangeCallback listener, int position){
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is the field's live text; copy it if it must outlast the call.
        this.listener.onFieldChanged(this.position, s);
    }

    public interface TextChangeCallback {
        /**
         * Método a llamar para realizar la acción
         * cuando el campo de entrada cambia.
         *
         * @param position    Posición del elemento.
         * @param s           Caracteres introducidos en el campo de texto.
         */
        void onFieldChanged(int position, Editable s);
    }
}
