/*
 * Serializable holder for one entry of the device risk assessment: a name, an integer value, extra
 * text and the time it was last calculated. TasManager.calculateRiskItems fills one per index that
 * the native assessment reports, reading each field from the SDK's item info.
 */
package tas.risk;

import java.io.Serializable;
import java.util.Date;

public class RiskItem implements Serializable {


    public String additionalData;
    public int itemValue;
    public Date lastCalculated;

    public String getAdditionalData() {
        return additionalData;
    }

    public Date getLastCalculated() {
        return lastCalculated;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemValue() {
        return itemValue;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setLastCalculated(Date lastCalculated) {
        this.lastCalculated = lastCalculated;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemValue(int itemValue) {
        this.itemValue = itemValue;
    }

    public String itemName;
}
