// Stand-in for the Talratia TAS risk SDK's TAS_VERSION_INFO, which no registry serves.
package com.talratia.tas;

import java.util.Date;

/**
 * Version of the SDK and of its configuration, filled in by the version call.
 */
public class TAS_VERSION_INFO {
    private int major;
    private int minor;
    private int build;
    private int apiLevel;
    private int confVer;
    private Date confLastUpdated;

    /**
     * Filled in by the SDK.
     */
    public void set(int major, int minor, int build, int apiLevel, int confVer, Date confLastUpdated) {
        this.major = major;
        this.minor = minor;
        this.build = build;
        this.apiLevel = apiLevel;
        this.confVer = confVer;
        this.confLastUpdated = confLastUpdated;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getBuild() {
        return build;
    }

    public int getApiLevel() {
        return apiLevel;
    }

    public int getConfVer() {
        return confVer;
    }

    public Date getConfLastUpdated() {
        return confLastUpdated;
    }
}
