// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small builders for answer maps. Null values are left out when the map is encoded. */
final class M {
    private M() {}

    static Map<String, Object> of(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) { return new ArrayList<>(Arrays.asList(items)); }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = of("RESULTADO", "OK");
        m.putAll(of(kv));
        return m;
    }

    /** A refusal as BaseCommand.handleStatus reads it: a KO code, plus the screen and popup texts. */
    static Map<String, Object> ko(String code, String message) { return ko(code, "Error", message); }

    /** The same under its own [title]: a screen titled "Error" is one the app shows and goes back from (ErrorMessageParser.isErrorTitle). */
    static Map<String, Object> ko(String code, String title, String message) {
        return of("RESULTADO", code,
            "PANTALLA", of("00_TITULO", title, "01_LIN_PAN_", message),
            "POPUP_TITULO", title, "POPUP_TEXTO", message,
            "TITULO_ERROR", title, "MSG_ERROR", message, "MENSAJE", message);
    }

    static Map<String, Object> bad(String message) { return ko("KO_DATOS_ENTRADA_INCORRECTOS", message); }

    static Map<String, Object> business(String message) { return ko("KO_ERROR_NEGOCIO", message); }

    static String sn(boolean b) { return b ? "S" : "N"; }
}
