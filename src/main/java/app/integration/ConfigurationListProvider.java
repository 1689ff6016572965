/*
 * Adapts AppConfig to StringListProvider by returning its supported languages as the string list.
 * Each call asks the configuration again and returns the list as it is.
 */
package app.integration;

import app.intents2.StringListProvider;
import app.session.AppConfig;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConfigurationListProvider implements StringListProvider {

    public final AppConfig configurationProvider;

    public ConfigurationListProvider(AppConfig configurationProvider) {
        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
        this.configurationProvider = configurationProvider;
    }

    @Override
    public List<String> getStrings() {
        return configurationProvider.getSupportedLanguages();
    }
}
