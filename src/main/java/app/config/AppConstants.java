package app.config;

import java.util.ArrayList;

public final class AppConstants {

    /**
     * final fixes only the reference: these shared lists stay mutable, and their order follows the
     * add calls.
     */
    public static final ArrayList<String> supportedLocales = new ArrayList<String>() {{
        add("es_ES");
        add("gl_ES");
        add("en_GB");
        add("eu_ES");
    }};

    /**
     * The app's locales under the shorter name some configuration classes read: the same list
     * object as supportedLocales.
     */
    public static final ArrayList<String> locales = supportedLocales;

    public static final ArrayList<String> paymentMethodNames = new ArrayList<String>() {{
        add("Transferencias");
        add("Traspasos");
        add("PagoMoviles");
        add("SYTEZA");
    }};
}
