/*
 * Error target that passes the flow action, popup and key table to ActionTarget.CustomTarget
 * unchanged, then reads CODIGO_ERROR, TITULO_ERROR and MSG_ERROR from the table. Each value is
 * kept only when it is a String, and a null table leaves all three fields null. The code string is
 * further mapped to a ReceiptRejectReason constant.
 */
package app.payment4;

import app.banking.model.ActionTarget;
import app.banking.model.FlowAction;
import app.banking.model.Popup;

import java.util.Hashtable;

public final class ErrorResponse extends ActionTarget.CustomTarget {
    public final ReceiptRejectReason errorCode;

    /**
     * Returns the raw MSG_ERROR string or null, as does getTitle for TITULO_ERROR, so callers must
     * handle both being absent.
     */
    public final String getErrorMessage(){
        return errorMessage;
    }

    public final String errorMessage;
    public final String errorTitle;

    public ErrorResponse(FlowAction flowAction, Popup popup, Hashtable<String, Object> hashtable) {
        super(flowAction, popup, hashtable);
        String message = null;
        // A value of any other type under the key, such as a number, is treated as if the key were
        // missing.
        Object code = hashtable != null ? hashtable.get("CODIGO_ERROR") : null;
        if (!(code instanceof String)) {
            code = null;
        }
        // A present code string goes to ReceiptRejectReason.valueOf as received, without trimming
        // or case change; a string that names no constant leaves the field null.
        ReceiptRejectReason reason = null;
        if (code != null) {
            try {
                reason = ReceiptRejectReason.valueOf((String) code);
            } catch (IllegalArgumentException e) {
                reason = null;
            }
        }
        this.errorCode = reason;

        Object title = hashtable != null ? hashtable.get("TITULO_ERROR") : null;
        if (!(title instanceof String)) {
            title = null;
        }
        this.errorTitle = (String) title;
        Object messageValue = hashtable != null ? hashtable.get("MSG_ERROR") : null;
        if (messageValue instanceof String) {
            message = (String) messageValue;
        }

        this.errorMessage = message;
    }

    public final ReceiptRejectReason getErrorCode() {
        return errorCode;
    }

    public final String getTitle(){
        return errorTitle;
    }
}
