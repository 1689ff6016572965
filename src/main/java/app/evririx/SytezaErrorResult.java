package app.evririx;

import app.banking.model.ActionTarget;
import app.banking.model.FlowAction;
import app.banking.model.Popup;

import java.util.Hashtable;

/**
 * Error target that reads its code, title and message from the data table once, in the
 * constructor.
 */
public final class SytezaErrorResult extends ActionTarget.PlainTarget {
    public final Hashtable<String, Object> errorData;
    public final SytezaLimitError errorCode;
    public final String errorMessage;
    public final String errorTitle;
    public final Popup header;
    public final FlowAction rawResponse;

    public SytezaErrorResult(FlowAction rawResponse, Popup header, Hashtable<String, Object> hashtable) {
        // The popup and data are left to their defaults (null); this class answers both itself.
        super(rawResponse, null, null);
        this.rawResponse = rawResponse;
        this.header = header;
        this.errorData = hashtable;
        // errorData must be assigned before this line because getData() returns that field. Each
        // entry is used only if it is a String; a null table, a missing key or another type gives
        // null. A code string that names none of SytezaLimitError's values gives null too.
        Hashtable<String, Object> data = getData();
        Object obj = data != null ? data.get("CODIGO_ERROR") : null;
        String code = (String) (obj instanceof String ? obj : null);
        SytezaLimitError limit = null;
        try {
            limit = code != null ? SytezaLimitError.valueOf(code) : null;
        } catch (IllegalArgumentException e) {
            limit = null;
        }
        this.errorCode = limit;
        Hashtable<String, Object> data2 = getData();
        Object obj2 = data2 != null ? data2.get("TITULO_ERROR") : null;
        this.errorTitle = (String) (obj2 instanceof String ? obj2 : null);
        Hashtable<String, Object> data3 = getData();
        Object obj3 = data3 != null ? data3.get("MSG_ERROR") : null;
        this.errorMessage = (String) (obj3 instanceof String ? obj3 : null);
    }

    @Override
    public Hashtable<String, Object> getData() {
        return this.errorData;
    }

    @Override
    public Popup getPopup() {
        return this.header;
    }

    @Override
    public FlowAction getAction() {
        return this.rawResponse;
    }

    public final SytezaLimitError getErrorCode() {
        return this.errorCode;
    }

    public final String getTitle() {
        return this.errorTitle;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
