// Stand-in for the Adobe Experience Platform Mobile SDK's TargetParameters, which no registry serves.
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Parameters sent with a Target request: mbox parameters and profile parameters.
 */
public final class TargetParameters {
    private final Map<String, String> parameters;
    private final Map<String, String> profileParameters;

    private TargetParameters(Builder builder) {
        this.parameters = Collections.unmodifiableMap(new HashMap<>(builder.parameters));
        this.profileParameters = Collections.unmodifiableMap(new HashMap<>(builder.profileParameters));
    }

    @Override
    public String toString() {
        return "TargetParameters{parameters=" + parameters + ", profileParameters=" + profileParameters + "}";
    }

    public static final class Builder {
        private final Map<String, String> parameters = new HashMap<>();
        private final Map<String, String> profileParameters = new HashMap<>();

        public Builder() {
        }

        /**
         * Adds mbox parameters.
         */
        public Builder i(Map<String, String> mboxParameters) {
            if (mboxParameters != null) {
                parameters.putAll(mboxParameters);
            }
            return this;
        }

        /**
         * Adds profile parameters.
         */
        public Builder g(Map<String, String> profile) {
            if (profile != null) {
                profileParameters.putAll(profile);
            }
            return this;
        }

        /**
         * Builds the parameters.
         */
        public TargetParameters e() {
            return new TargetParameters(this);
        }
    }
}
