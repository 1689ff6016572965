// Stand-in for the Talratia TAS risk SDK's TAS_DRA_ITEM_INFO, which no registry serves.
package com.talratia.tas;

import java.util.Date;

/**
 * One item of a device risk assessment (name, value, extra data, when it was calculated). The
 * stand-in SDK reports no items, so nothing ever fills one.
 */
public class TAS_DRA_ITEM_INFO {
    private String itemName;
    private int itemValue;
    private String additionalData;
    private Date lastCalculated;

    public String getItemName() {
        return itemName;
    }

    public int getItemValue() {
        return itemValue;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public Date getLastCalculated() {
        return lastCalculated;
    }
}
