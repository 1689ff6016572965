/*
 * Keeps one process-wide ConfigProvider in a static field. getProvider returns null until
 * setProvider has been called.
 */
package config.provider;

public class ProviderHolder {
    public static ConfigProvider provider;

    public static ConfigProvider getProvider() {
        return provider;
    }

    public static void setProvider(ConfigProvider configProvider) {
        provider = configProvider;
    }
}
