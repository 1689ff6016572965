package app.insurance2

import app.offer.Amount
import java.io.Serializable

/**
 * Clase que modela el contenido de cada item de texto.
 */
sealed class TextItem(val surplusAnt: Amount?) : Serializable {

    /**
     * Item con un valor
     */
    class TextItemWithValue(
        surplusAnt: Amount?
    ) : TextItem(surplusAnt)


    /**
     * Item vacío
     */
    object EmptyTextItem : TextItem(null)
}
