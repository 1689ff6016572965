// Stand-in for the Talratia TAS risk SDK's TAS_CLIENT_INFO, which no registry serves.
package com.talratia.tas;

/**
 * The credentials the app initialises the SDK with.
 */
public class TAS_CLIENT_INFO {
    String vendorId;
    String clientId;
    String clientKey;

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }
}
