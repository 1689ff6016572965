/*
 * Contract that supplies configuration strings (API key, base URL, language, version, client and
 * vendor identifiers) and creates a ServiceController for a key.
 */
package config.provider;

import app.lifecycle.ServiceController;

public interface ConfigProvider {
    ServiceController newController(String key);

    String getApiKey();

    String getBaseUrl();

    String getLanguage();

    String getVersion();

    String getClientNumber();

    String getVendorId();

    String getClientId();

    String getClientKey();
}
