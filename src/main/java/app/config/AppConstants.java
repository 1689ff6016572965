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

    public static final ArrayList<String> paymentMethodNames = new ArrayList<String>() {{
        add("Transferencias");
        add("Traspasos");
        add("PagoMoviles");
        add("SYTEZA");
    }};
}
