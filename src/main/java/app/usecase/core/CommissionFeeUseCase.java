/*
 * Reads a commission amount from the session's parameter map, choosing the account key or the card
 * key according to the ItemType passed in. The stored value is turned into text and parsed as a
 * Long, so a missing map, a missing key or a non-numeric value yields null rather than an error.
 */
package app.usecase.core;

import usecases.UseCase2;

import app.accountselector.ItemType;
import app.session3.SessionStateStore;

import kotlin.text.StringsKt;

import java.util.Map;

public final class CommissionFeeUseCase extends UseCase2<Long, ItemType> {
    public final SessionStateStore sessionInterface;

    public CommissionFeeUseCase(SessionStateStore sessionInterface) {
        this.sessionInterface = sessionInterface;
    }

    // Commission in cents, read from the session parameters
    @Override
    public Long execute(ItemType params) {
        Long commission = null;
        Object value = null;
        // Switching on a null params throws NullPointerException, since Java switches on enums
        // cannot take null.
        switch (params) {
            case ACCOUNT: {
                Map params3 = this.sessionInterface.getParams();
                if (params3 != null) {
                    value = params3.get("COMISION_PAGO_RECIBOS_CUENTA_CENTIMOS");
                }
                // String.valueOf(null) gives "null", which toLongOrNull rejects. Example: a stored
                // "150" yields 150, while "1.5" or an absent key yields null.
                commission = StringsKt.toLongOrNull(String.valueOf(value));
                break;
            }
            case CARD: {
                Map params4 = this.sessionInterface.getParams();
                if (params4 != null) {
                    value = params4.get("COMISION_PAGO_RECIBOS_TARJETA_CENTIMOS");
                }
                commission = StringsKt.toLongOrNull(String.valueOf(value));
                break;
            }
            // Any other ItemType leaves commission null, so callers must handle a null result.
            default:
                break;
        }
        return commission;
    }
}
