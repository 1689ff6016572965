// Stand-in for the Talratia TAS risk SDK's initialiser class atas, which no registry serves.
package com.talratia.tas;

import android.content.Context;

/**
 * Initialises the SDK. There is no risk engine behind it: initialising succeeds whenever the
 * credentials are given, and a second call answers "already initialised".
 */
public final class atas {
    static final int RESULT_SUCCESS = 0;
    static final int RESULT_WRONG_ARGUMENTS = -3;
    static final int RESULT_ALREADY_INITIALIZED = -9;

    private static boolean initialized;

    private atas() {
    }

    /**
     * Initialises the SDK for the app with the client's credentials, init flags and operating
     * mode. Returns 0, -9 when it was already initialised, or -3 without a context or credentials.
     */
    public static synchronized int a(Context context, TAS_CLIENT_INFO clientInfo, int flags, int mode) {
        if (context == null || clientInfo == null) {
            return RESULT_WRONG_ARGUMENTS;
        }
        if (initialized) {
            return RESULT_ALREADY_INITIALIZED;
        }
        initialized = true;
        return RESULT_SUCCESS;
    }
}
