// Stand-in for the Talratia TAS risk SDK's TAS_INT_REF, which no registry serves.
package com.talratia.tas;

/**
 * Out-parameter through which the SDK hands back an int.
 */
public class TAS_INT_REF {
    private int value;

    public int get_value() {
        return value;
    }

    public void set_value(int value) {
        this.value = value;
    }
}
