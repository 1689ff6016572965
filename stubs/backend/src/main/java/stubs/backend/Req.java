// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One decoded command: its name, its fields, the bank and the caller's session. */
final class Req {
    final String op;
    final Map<String, Object> p;
    final Bank bank;
    final Bank.Session session;

    Req(String op, Map<String, Object> p, Bank bank, Bank.Session session) {
        this.op = op; this.p = p; this.bank = bank; this.session = session;
    }

    /** Thrown by a handler to answer with a KO. */
    static final class Refusal extends RuntimeException {
        final Map<String, Object> answer;
        Refusal(Map<String, Object> answer) { super(String.valueOf(answer.get("RESULTADO")), null, false, false); this.answer = answer; }
    }

    /**
     * A document of the operation's own: a one-page PDF with [text], kept among the bank's files, answered as the full
     * address the app downloads it from as given (with the caller's session, as the app's own file addresses carry it).
     */
    String document(String name, String category, String text) {
        Bank.Document d = new Bank.Document();
        d.id = "DOC" + bank.next(); d.name = name; d.mime = "application/pdf"; d.category = category; d.at = LocalDateTime.now();
        d.data = Pdf.simple(text);
        bank.documents.add(d);
        return fileUrl(d.id);
    }

    /** The full address of the bank's file [id], with the caller's session. */
    String fileUrl(String id) { return bank.baseUrl + "/api/v2/files/" + id + ";jsessionid=" + session.id; }

    static Refusal refuse(String message) { return new Refusal(M.bad(message)); }
    static Refusal business(String message) { return new Refusal(M.business(message)); }

    String s(String key) {
        Object v = p.get(key);
        return v == null ? null : String.valueOf(v);
    }

    /** The first present, non-empty field among the keys. */
    String any(String... keys) {
        for (String k : keys) { String v = s(k); if (v != null && !v.isEmpty()) return v; }
        return null;
    }

    String need(String... keys) {
        String v = any(keys);
        if (v == null) throw refuse("Falta el dato " + keys[0]);
        return v;
    }

    long amount(String... keys) {
        String v = need(keys);
        long c = Bank.cents(v);
        if (c <= 0) throw refuse("Importe no valido: " + v);
        return c;
    }

    boolean flag(String key) {
        Object v = p.get(key);
        if (v instanceof Boolean) return (Boolean) v;
        return v != null && ("S".equalsIgnoreCase(v.toString()) || "SI".equalsIgnoreCase(v.toString()) || "true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString()));
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> map(String key) {
        Object v = p.get(key);
        return v instanceof Map ? (Map<String, Object>) v : Collections.emptyMap();
    }

    @SuppressWarnings("unchecked")
    List<Object> list(String key) {
        Object v = p.get(key);
        return v instanceof List ? (List<Object>) v : Collections.emptyList();
    }

    Bank.Account account(String... keys) {
        String k = need(keys);
        Bank.Account a = bank.account(k);
        if (a == null) throw refuse("Cuenta desconocida: " + k);
        return a;
    }

    Bank.Card card(String... keys) {
        String k = need(keys);
        Bank.Card c = bank.card(k);
        if (c == null) throw refuse("Tarjeta desconocida: " + k);
        return c;
    }

    /** Checks a signing PIN when the request carries one. */
    void checkPinIfPresent() {
        String pin = any("PIN", "PIN_FIRMA", "FIRMA");
        if (pin != null && !pin.equals(bank.pin)) throw refuse("El PIN introducido no es correcto");
    }
}
