// Stand-in for the Talratia TAS risk SDK's TAS_STRING_REF, which no registry serves.
package com.talratia.tas;

/**
 * Out-parameter through which the SDK hands back a text.
 */
public class TAS_STRING_REF {
    private String value;

    public String get_value() {
        return value;
    }

    public void set_value(String value) {
        this.value = value;
    }
}
