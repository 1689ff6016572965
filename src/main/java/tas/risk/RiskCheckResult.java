/*
 * Serializable record of one risk check: the caller's request id, the source label naming the
 * action checked, and the native result code with its description. TasManager creates one per
 * check and can flatten it into a Hashtable.
 */
package tas.risk;

import java.io.Serializable;

public class RiskCheckResult implements Serializable {

    public String requestId;
    public String source;
    public int resultCode;
    public String resultDesc;
    /**
     * Set true only when the native check returned 0; a result whose check never ran keeps code 0
     * with this still false.
     */
    public boolean calculated = false;

    public RiskCheckResult(String requestId) {
        this.setRequestId(requestId);
    }

    public String getSource() {
        return source;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public boolean isCalculated() {
        return calculated;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setCalculated(boolean calculated) {
        this.calculated = calculated;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }
}
