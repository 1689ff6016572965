// Stand-in for the Talratia TAS risk SDK's TAS_LONG_REF, which no registry serves.
package com.talratia.tas;

/**
 * In/out-parameter holding a long, such as the length of a text the SDK returns.
 */
public class TAS_LONG_REF {
    private long value;

    public long get_value() {
        return value;
    }

    public void set_value(long value) {
        this.value = value;
    }
}
