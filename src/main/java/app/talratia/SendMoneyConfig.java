package app.talratia;

import java.util.ArrayList;

import app.syteza.config.SytezaConfig;
import app.session.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SendMoneyConfig implements AppConfig {
    @Override
    public ArrayList<String> getSupportedLanguages() {
        ArrayList<String> sharedUrls = SytezaConfig.getSharedUrls();
        Intrinsics.checkNotNullExpressionValue(sharedUrls, "bankAppSupportedSendMoneyOperations");
        return sharedUrls;
    }

    @Override
    public boolean isSandbox() {
        // True only when the shared URL list contains the provider name. Both values are read
        // again from SytezaConfig on every call.
        return SytezaConfig.getSharedUrls().contains(SytezaConfig.getProviderName());
    }

    @Override
    public String getAppId() {
        return "EUR";
    }

    @Override
    public String getEnvironmentName() {
        return "BMOVAW001";
    }


    @Override
    public boolean isDebuggable() {
        return true;
    }
    @Override
    public boolean isRelease() {
        return true;
    }
}
