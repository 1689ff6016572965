/*
 * Holds one process-wide NetworkIntegrationInterface in a static field; it is null until
 * setIntegration runs, and each later call replaces it for every reader.
 */
package app.network.bridge;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;

public class NetworkIntegrationHolder {
    public static NetworkIntegrationInterface integration;

    public static NetworkIntegrationInterface getIntegration() {
        return integration;
    }

    public static void setIntegration(NetworkIntegrationInterface integration) {
        NetworkIntegrationHolder.integration = integration;
    }
}
