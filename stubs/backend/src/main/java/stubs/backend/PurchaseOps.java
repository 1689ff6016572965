// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import static stubs.backend.Bank.euros;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Special purchases of a credit card: purchases chosen from its movements are paid back in monthly
 * instalments at a fixed rate. The movements, the table and the registration are asked in turn, so the
 * card and the chosen movements are kept in the session between them.
 */
final class PurchaseOps {
    private PurchaseOps() {}

    static final double ANNUAL_RATE = 0.075;
    static final String RATE = "7,50";
    static final int MIN_MONTHS = 3, MAX_MONTHS = 24, MAX_SELECTED = 10;
    static final long MIN_AMOUNT = 5_000;

    static void register(Dispatcher d) {
        d.on("ComprasEspecialesMovimientos", PurchaseOps::movements);
        d.on("ComprasEspecialesCuadro", PurchaseOps::table);
        d.on("ComprasEspecialesAlta", PurchaseOps::create);
        d.on("ComprasEspecialesConsulta", PurchaseOps::query);
        d.on("ComprasEspecialesDetalle", PurchaseOps::detail);
        d.on("ComprasEspecialesAmortizar", PurchaseOps::amortize);
    }

    /**
     * Purchases of the card in the given statement that are not yet part of a special purchase: the current statement
     * (EXTRACTO_ACTUAL) holds those since the last closing, the previous one (EXTRACTO_ANTERIOR) those of the month before.
     */
    static List<Bank.Movement> eligible(Bank bank, Bank.Card c, String statement) {
        boolean previous = "EXTRACTO_ANTERIOR".equals(statement);
        if (!previous && !"EXTRACTO_ACTUAL".equals(statement)) throw Req.refuse("Tipo de extracto no valido: " + statement);
        LocalDateTime from = previous ? bank.statementClosed.minusMonths(1) : bank.statementClosed;
        LocalDateTime to = previous ? bank.statementClosed : LocalDateTime.MAX;
        List<Bank.Movement> out = new ArrayList<>();
        for (Bank.Movement m : c.movements)
            if (m.amount < 0 && "CARGO".equals(m.type) && !inPurchase(bank, m) && !m.at.isBefore(from) && m.at.isBefore(to)) out.add(m);
        return out;
    }

    static boolean inPurchase(Bank bank, Bank.Movement m) {
        for (Bank.SpecialPurchase p : bank.specialPurchases) if (p.movements.contains(m)) return true;
        return false;
    }

    static Map<String, Object> movementView(Bank.Card c, Bank.Movement m) {
        return M.of("COLLECTION_KEY", m.num, "FECHA_FACTURA", dmyDash(m.at.toLocalDate()), "IMPORTE_FACTURA", euros(-m.amount),
            "IMPORTE_FACTURA_CENTIMOS", -m.amount, "NOMBRE_COMERCIO", m.concept, "NUMERO_CUENTA_TARJ", c.id, "NUM_EXTRACTO", 1,
            "NUM_MOVIMIENTO", Integer.parseInt(m.num), "PAN_TARJ", Bank.mask(c.pan), "POBLACION", "MADRID", "TIPO_FACTURA", "COMPRA");
    }

    static Map<String, Object> movements(Req r) {
        Bank.Card c = CardOps.credit(r);
        List<Bank.Movement> l = eligible(r.bank, c, r.need("TIPO_EXTRACTO"));
        long total = 0;
        List<Object> out = new ArrayList<>();
        for (Bank.Movement m : l) { total -= m.amount; out.add(movementView(c, m)); }
        if (r.session != null) { r.session.purchaseCard = c.id; r.session.purchaseSelection.clear(); }
        return M.ok("IMPORTE_MINIMO_APLAZADO", euros(MIN_AMOUNT), "IMPORTE_MINIMO_CESP", euros(MIN_AMOUNT), "IMPORTE_TOTAL", euros(total),
            "IMPORTE_MINIMO_APLAZADO_CENTIMOS", MIN_AMOUNT, "IMPORTE_MINIMO_CESP_CENTIMOS", MIN_AMOUNT, "IMPORTE_TOTAL_CENTIMOS", total,
            "INTERES_DEF", RATE, "MARCA_TARJETA", c.pan.startsWith("4") ? "VISA" : "MASTERCARD", "NUM_MAX_MOVIMIENTOS", MAX_SELECTED,
            "NUM_MAX_PLAZOS", MAX_MONTHS, "NUM_MIN_PLAZOS", MIN_MONTHS, "NUM_MOVIMIENTOS", l.size(), "TIPO_EXTRACTO", r.s("TIPO_EXTRACTO"),
            "TIPO_TARJETA", c.type, "MOVIMIENTOS", out);
    }

    static Bank.Card sessionCard(Req r) {
        String id = r.session == null ? null : r.session.purchaseCard;
        Bank.Card c = id == null ? null : r.bank.card(id);
        if (c == null) throw Req.refuse("Consulte primero los movimientos de la tarjeta");
        return c;
    }

    static int months(Req r) {
        try {
            int n = Integer.parseInt(r.need("NUM_MESES"));
            if (n < MIN_MONTHS || n > MAX_MONTHS) throw Req.refuse("Numero de meses no valido");
            return n;
        } catch (NumberFormatException e) { throw Req.refuse("Numero de meses no valido"); }
    }

    /** A date as the app reads the special purchases' dates (day-month-year with dashes). */
    static String dmyDash(LocalDate d) { return d.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")); }

    /** The capital still pending once [paid] of the [months] instalments are paid, as the table pays it back. */
    static long pendingAfter(long capital, int months, int paid) {
        long fee = instalment(capital, months), pending = capital;
        for (int month = 1; month <= paid; month++) pending -= month == months ? pending : fee - Math.round(pending * ANNUAL_RATE / 12);
        return pending;
    }

    /** The monthly instalment that pays back the capital in the given months at the fixed rate. */
    static long instalment(long capital, int months) {
        double i = ANNUAL_RATE / 12;
        return Math.round(capital * i / (1 - Math.pow(1 + i, -months)));
    }

    static Map<String, Object> table(Req r) {
        Bank.Card c = sessionCard(r);
        int n = months(r);
        List<Bank.Movement> chosen = new ArrayList<>();
        for (Object key : r.list("LISTA_ID")) {
            Bank.Movement m = null;
            for (Bank.Movement e : eligible(r.bank, c, r.need("TIPO_EXTRACTO"))) if (e.num.equals(String.valueOf(key))) m = e;
            if (m == null) throw Req.refuse("Movimiento no disponible: " + key);
            chosen.add(m);
        }
        if (chosen.isEmpty() || chosen.size() > MAX_SELECTED) throw Req.refuse("Seleccione entre 1 y " + MAX_SELECTED + " movimientos");
        long capital = 0;
        for (Bank.Movement m : chosen) capital -= m.amount;
        if (capital < MIN_AMOUNT) throw Req.business("El importe minimo es " + euros(MIN_AMOUNT) + " EUR");
        r.session.purchaseSelection.clear();
        for (Bank.Movement m : chosen) r.session.purchaseSelection.add(m.num);
        long fee = instalment(capital, n), pending = capital, interest = 0;
        List<Object> rows = new ArrayList<>();
        for (int month = 1; month <= n; month++) {
            long monthInterest = Math.round(pending * ANNUAL_RATE / 12);
            long principal = month == n ? pending : fee - monthInterest;
            pending -= principal;
            interest += monthInterest;
            LocalDate due = LocalDate.now().plusMonths(month).withDayOfMonth(5);
            rows.add(M.of("CUADRO_KEY", String.valueOf(month), "CUOTA_CAPITAL", euros(principal), "CUOTA_CAPITAL_CENTIMOS", principal,
                "CUOTA_FIJA", euros(fee), "CUOTA_FIJA_CENTIMOS", fee, "CUOTA_INTERESES", euros(monthInterest), "CUOTA_INTERESES_CENTIMOS", monthInterest,
                "CUOTA_TOTAL", euros(principal + monthInterest), "CUOTA_TOTAL_CENTIMOS", principal + monthInterest,
                "IMPORTE_PENDIENTE", euros(pending), "IMPORTE_PENDIENTE_CENTIMOS", pending, "MES_NUM", month,
                "FECHA_LIQUIDACION", Bank.dmySlash(due), "FECHA_LIQUIDACION_RAW", String.valueOf(due.atStartOfDay().toEpochSecond(ZoneOffset.UTC))));
        }
        return M.ok("TOTAL_INTERESES", euros(interest), "CUADRO_AMORTIZACION", rows);
    }

    static Map<String, Object> create(Req r) {
        Bank.Card c = sessionCard(r);
        int n = months(r);
        if (r.session.purchaseSelection.isEmpty()) throw Req.refuse("Calcule primero el cuadro de amortizacion");
        Bank.SpecialPurchase p = new Bank.SpecialPurchase();
        for (Bank.Movement m : c.movements) if (r.session.purchaseSelection.contains(m.num) && !inPurchase(r.bank, m)) p.movements.add(m);
        for (Bank.Movement m : p.movements) p.capital -= m.amount;
        if (p.movements.size() != r.session.purchaseSelection.size()) throw Req.refuse("Algun movimiento ya no esta disponible");
        if (p.capital != r.amount("IMPORTE_CENTIMOS")) throw Req.refuse("El importe no corresponde a los movimientos elegidos");
        p.id = "CE" + r.bank.next(); p.cardId = c.id; p.pending = p.capital; p.months = n; p.added = LocalDate.now();
        r.bank.specialPurchases.add(p);
        r.session.purchaseSelection.clear();
        return M.ok();
    }

    static Map<String, Object> view(Bank.SpecialPurchase p) {
        return M.of("COLLECTION_KEY", p.id, "CAPITAL_INI", euros(p.capital), "CAPITAL_INI_CENTIMOS", p.capital, "DESC_SITUACION", p.state,
            "FECHA_ALTA", dmyDash(p.added), "FECHA_CUOTA", dmyDash(LocalDate.now().plusMonths(1).withDayOfMonth(5)),
            "NUM_COMPRA_ESP", Integer.parseInt(p.id.substring(2)), "NUM_PLAZOS_ACTUAL", p.paid + 1, "NUM_PLAZOS_TOT_INI", p.months,
            "NUM_PLAZOS_TOT_PEND", p.months - p.paid - p.shortened, "SALDO_PENDIENTE", euros(p.pending), "SALDO_PENDIENTE_CENTIMOS", String.valueOf(p.pending),
            "TIPO_INTERES", RATE);
    }

    /** The card's special purchases, those set up between FECHA_INICIO and FECHA_FIN (seconds) when given. */
    static Map<String, Object> query(Req r) {
        Bank.Card c = r.card("TARJETA");
        String from = r.s("FECHA_INICIO"), to = r.s("FECHA_FIN");
        List<Object> out = new ArrayList<>();
        for (Bank.SpecialPurchase p : r.bank.specialPurchases) {
            if (!p.cardId.equals(c.id)) continue;
            long at = p.added.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
            if (from != null && at < Long.parseLong(from) - 86_400 || to != null && at > Long.parseLong(to)) continue;
            out.add(view(p));
        }
        return M.ok("COMPRAS_ESPECIALES", out);
    }

    static Bank.SpecialPurchase purchase(Req r) {
        String id = r.need("COMPRA_ESPECIAL_ID");
        for (Bank.SpecialPurchase p : r.bank.specialPurchases) if (p.id.equals(id)) return p;
        throw Req.refuse("Compra especial desconocida: " + id);
    }

    static Map<String, Object> detail(Req r) {
        Bank.SpecialPurchase p = purchase(r);
        Bank.Card c = r.bank.card(p.cardId);
        List<Object> out = new ArrayList<>();
        for (Bank.Movement m : p.movements) out.add(movementView(c, m));
        return M.ok("DETALLES", out);
    }

    /** The instalments of the fixed [fee] still needed for the [pending] capital, [most] at the most (the term's rounding). */
    static int instalmentsLeft(long pending, long fee, int most) {
        int n = 0;
        for (; pending > 0 && n < most; n++) pending -= Math.min(pending, fee - Math.round(pending * ANNUAL_RATE / 12));
        return n;
    }

    /**
     * Pays back the given cents of the special purchase from the card's account, or all of it without an amount; the
     * instalment stays, so the term shortens to the instalments the capital left still needs.
     */
    static Map<String, Object> amortize(Req r) {
        Bank.SpecialPurchase p = purchase(r);
        if (p.pending == 0) throw Req.business("La compra especial ya esta amortizada");
        long amount = r.any("IMPORTE_CENTIMOS") == null ? p.pending : r.amount("IMPORTE_CENTIMOS");
        if (amount > p.pending) throw Req.refuse("El importe supera el saldo pendiente");
        Bank.Card c = r.bank.card(p.cardId);
        Bank.Account a = r.bank.accountById(c.accountId);
        if (a.balance - a.blocked < amount) throw Req.business("Saldo insuficiente en la cuenta asociada");
        r.bank.move(a, "Amortizacion compra especial " + p.id, -amount, LocalDateTime.now());
        p.pending -= amount;
        c.used -= amount;
        int left = p.months - p.paid - p.shortened;
        p.shortened += left - instalmentsLeft(p.pending, instalment(p.capital, p.months), left);
        if (p.pending == 0) p.state = "AMORTIZADA";
        return M.ok();
    }
}
