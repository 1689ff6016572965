// Stand-in for the Talratia TAS risk SDK's TAS_OBJECT_REF, which no registry serves.
package com.talratia.tas;

/**
 * Out-parameter through which the SDK hands back an object handle.
 */
public class TAS_OBJECT_REF {
    private TAS_OBJECT value;

    public TAS_OBJECT get_value() {
        return value;
    }

    public void set_value(TAS_OBJECT value) {
        this.value = value;
    }
}
