/*
 * Serializable support snapshot assembled by TasManager.collectSupportInfo: the SDK version
 * numbers, configuration version and last update time, the device key and the list of risk items.
 * The version fields hold numbers converted to strings, so a major version of 3 is stored as "3".
 */
package tas.risk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class RiskReport  implements Serializable {

    public String major, minor, build, apiLevel,confVer;
    public Date confLastUpdated;
    public String deviceKey;
    /**
     * Null when calculateRiskItems failed during collection, and also left null when collection
     * stopped on an exception before that step.
     */
    public ArrayList<RiskItem> items;


    public String getApiLevel() {
        return apiLevel;
    }

    public String getBuild() {
        return build;
    }

    public String getConfVer() {
        return confVer;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public Date getConfLastUpdated() {
        return confLastUpdated;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public ArrayList<RiskItem> getItems() {
        return items;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public void setConfVer(String confVer) {
        this.confVer = confVer;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setConfLastUpdated(Date confLastUpdated) {
        this.confLastUpdated = confLastUpdated;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public void setItems(ArrayList<RiskItem> items) {
        this.items = items;
    }

}
