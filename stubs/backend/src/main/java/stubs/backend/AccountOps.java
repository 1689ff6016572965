// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import static stubs.backend.Bank.balance;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Accounts: movements, blocks, aliases, direct debits and their receipts. */
final class AccountOps {
    private AccountOps() {}

    static final int PAGE = 20;

    static void register(Dispatcher d) {
        d.on("UltimosMovimientos", AccountOps::movementsV1);
        d.on("UltimosMovimientos_V2", AccountOps::movementsV2);
        d.on("ConsultaBloqueos", AccountOps::blocks);
        d.on("ListaCuentaAlias", AccountOps::aliases);
        d.on("ModificarAliasCuenta", AccountOps::modifyAlias);
        d.on("ConsultaDomiciliacionesV2", AccountOps::directDebits);
        d.on("ConsultaDomiciliaciones", AccountOps::directDebits);
        d.on("BajaDomiciliacion", AccountOps::cancelDirectDebit);
        d.on("ListaRecibos", AccountOps::receipts);
        d.on("PagarReciboDomiciliado", r -> operateReceipt(r, "PAGAR"));
        d.on("DevolverRecibo", r -> operateReceipt(r, "DEVOLVER"));
        d.on("RechazarRecibo", r -> operateReceipt(r, "RECHAZAR"));
    }

    static LocalDate date(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(s.substring(0, 10));
            if (s.matches("\\d{2}[-/]\\d{2}[-/]\\d{4}.*")) return LocalDate.of(Integer.parseInt(s.substring(6, 10)), Integer.parseInt(s.substring(3, 5)), Integer.parseInt(s.substring(0, 2)));
            if (s.matches("\\d{8}")) return LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)));
            // the card movements' dates: epoch seconds
            if (s.matches("\\d{9,11}")) return java.time.Instant.ofEpochSecond(Long.parseLong(s)).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        } catch (RuntimeException ignored) { }
        throw Req.refuse("Fecha no valida: " + s);
    }

    /** Movements filtered by date range, amount range and concept, from the page offset given. */
    static List<Bank.Movement> filter(Req r, List<Bank.Movement> all) {
        LocalDate from = date(r.s("FECHA_INICIO")), to = date(r.s("FECHA_FIN"));
        if (from != null && to != null && from.isAfter(to)) throw Req.refuse("La fecha de inicio es posterior a la fecha de fin");
        long min = r.s("IMPORTE_DESDE_CENTIMOS") == null ? Long.MIN_VALUE : Bank.cents(r.s("IMPORTE_DESDE_CENTIMOS"));
        long max = r.s("IMPORTE_HASTA_CENTIMOS") == null ? Long.MAX_VALUE : Bank.cents(r.s("IMPORTE_HASTA_CENTIMOS"));
        String concept = r.s("CONCEPTO");
        List<Bank.Movement> out = new ArrayList<>();
        for (Bank.Movement m : all) {
            LocalDate d = m.at.toLocalDate();
            if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
            if (Math.abs(m.amount) < min || Math.abs(m.amount) > max) continue;
            if (concept != null && !concept.isEmpty() && !m.concept.toLowerCase().contains(concept.toLowerCase())) continue;
            out.add(m);
        }
        return out;
    }

    static int offset(String next) {
        if (next == null || next.isEmpty()) return 0;
        try { return Integer.parseInt(next.replaceAll("\\D", "")); } catch (NumberFormatException e) { throw Req.refuse("Pagina no valida"); }
    }

    static Map<String, Object> movementsV1(Req r) {
        Bank.Account a = r.account("CUENTA");
        List<Bank.Movement> l = filter(r, a.movements);
        int from = offset(r.s("SIGUIENTE"));
        List<Object> out = new ArrayList<>();
        for (int i = from; i < Math.min(l.size(), from + PAGE); i++) out.add(Views.movementV1(l.get(i)));
        return M.ok("MOVIMIENTOS", out, "MAS_MOVIMIENTOS", from + PAGE < l.size() ? String.valueOf(from + PAGE) : "");
    }

    static Map<String, Object> movementsV2(Req r) {
        Bank.Account a = r.account("API_ID");
        List<Bank.Movement> l = filter(r, a.movements);
        int from = offset(r.s("URL_MAS"));
        List<Object> out = new ArrayList<>();
        for (int i = from; i < Math.min(l.size(), from + PAGE); i++) out.add(Views.movementV2(l.get(i)));
        boolean more = from + PAGE < l.size();
        return M.ok("MOVIMIENTOS", out, "HAY_MAS", M.sn(more), "URL_MAS", more ? String.valueOf(from + PAGE) : null);
    }

    static Map<String, Object> blocks(Req r) {
        Bank.Account a = r.account("ID_API", "IBAN");
        List<Object> l = new ArrayList<>();
        // The account's blocked balance is held by its first debit card in use.
        for (Bank.Card c : r.bank.cards) if (l.isEmpty()) l.addAll(holds(r.bank, c, a));
        return M.ok("BLOQUEOS", l, "HAY_MAS", false);
    }

    /** Pending card authorisations retained on an account (its blocked balance). */
    static List<Map<String, Object>> holds(Bank b, Bank.Card c, Bank.Account a) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (a.blocked > 0 && c.active && c.accountId.equals(a.id) && c.type.equals("DEBITO")) {
            l.add(M.of("DESCRIPCION", "Retencion tarjeta " + Bank.mask(c.pan), "CODIGO_BLOQUEO", "RET" + c.id, "MOTIVO", "Autorizacion pendiente",
                "IMPORTE", balance(a.blocked), "FECHA_CREACION", Bank.dmy(LocalDate.now().minusDays(1)), "FECHA_DESBLOQUEO", Bank.dmy(LocalDate.now().plusDays(6))));
        }
        return l;
    }

    static Map<String, Object> aliases(Req r) {
        List<Object> l = new ArrayList<>();
        for (Bank.Account a : r.bank.accounts) {
            l.add(M.of("NUMEROCUENTA", a.number, "IBAN", a.iban, "ID_API", a.id, "VISIBLE", !a.hidden, "ALIAS", a.alias,
                "COLOR_PERSONALIZADO", a.color, "DISPONIBLE", balance(a.balance - a.blocked), "SWIFT_CODE", Bank.BIC,
                "OPERACION_FAVORITA", a.favoriteOperation));
        }
        return M.ok("CUENTAS", l);
    }

    static Map<String, Object> modifyAlias(Req r) {
        r.checkPinIfPresent();
        List<Object> l = r.list("CUENTAS");
        if (l.isEmpty()) throw Req.refuse("No se ha indicado ninguna cuenta");
        for (Object o : l) {
            if (!(o instanceof Map)) throw Req.refuse("Cuenta no valida");
            Map<?, ?> m = (Map<?, ?>) o;
            Object key = m.get("ID_API") != null ? m.get("ID_API") : m.get("IBAN") != null ? m.get("IBAN") : m.get("NUMEROCUENTA");
            Bank.Account a = r.bank.account(key == null ? null : key.toString());
            if (a == null) throw Req.refuse("Cuenta desconocida: " + key);
            Object alias = m.get("ALIAS");
            if (alias != null) {
                if (alias.toString().trim().isEmpty() || alias.toString().length() > 30) throw Req.refuse("El alias debe tener entre 1 y 30 caracteres");
                a.alias = alias.toString().trim();
            }
            if (m.get("COLOR_PERSONALIZADO") != null) a.color = m.get("COLOR_PERSONALIZADO").toString();
            if (m.get("VISIBLE") instanceof Boolean) a.hidden = !(Boolean) m.get("VISIBLE");
            Object favorite = m.get("OPERACION_FAVORITA");
            if (favorite != null) {
                if (favorite.toString().trim().isEmpty()) throw Req.refuse("Operacion favorita no valida");
                a.favoriteOperation = favorite.toString();
            }
        }
        return M.ok();
    }

    static Map<String, Object> directDebits(Req r) {
        Bank.Account a = r.account("CUENTA");
        String state = r.s("ESTADO");
        List<Object> l = new ArrayList<>();
        for (Bank.DirectDebit d : r.bank.directDebits) {
            if (!d.accountId.equals(a.id)) continue;
            if (state != null && !state.isEmpty() && !state.equalsIgnoreCase(d.state) && !"TODAS".equalsIgnoreCase(state)) continue;
            LocalDateTime at = LocalDateTime.now().minusDays(12);
            l.add(M.of("NUMERO_DOMICILIACION", d.reference, "EMPRESA", d.issuer, "CODIGO_EMPRESA", d.id, "FECHA", Bank.dmy(at.toLocalDate()),
                "IMPORTE_OPERACION", balance(d.lastAmount), "OP_TIME_STAMP", Bank.epoch(at), "ESQUEMA_ADEU", "CORE",
                "NOTIF_HASH_ID", Crypto.sha1Hex(d.id), "PERIODICIDAD", "MENSUAL", "FECHA_ALTA", "2021-03-01", "TITULAR_DOMICIALIACION", "ANA GARCIA LOPEZ",
                // the category (its numeric code picks the row's icon and colour) is the debit's state
                "CATEGORIA_CODIGO", d.state.equals("ACTIVA") ? "1001" : "1002", "CATEGORIA_NOMBRE", d.state.equals("ACTIVA") ? "Activa" : "De baja"));
        }
        return M.ok("HAY_MAS", "N", "DOMICILIACIONES", l);
    }

    static Bank.DirectDebit debit(Req r, Bank.Account a) {
        String code = r.need("CODIGO_EMPRESA");
        for (Bank.DirectDebit d : r.bank.directDebits) if (d.id.equals(code) && d.accountId.equals(a.id)) return d;
        throw Req.refuse("Domiciliacion no encontrada");
    }

    static Map<String, Object> cancelDirectDebit(Req r) {
        Bank.Account a = r.account("CUENTA");
        Bank.DirectDebit d = debit(r, a);
        if (!d.state.equals("ACTIVA")) throw Req.business("La domiciliacion ya esta dada de baja");
        d.state = "BAJA";
        return M.ok();
    }

    static Map<String, Object> receipts(Req r) {
        Bank.Account a = r.account("CUENTA");
        Bank.DirectDebit d = debit(r, a);
        List<Object> l = new ArrayList<>();
        for (Bank.Receipt x : r.bank.receipts) {
            if (!d.id.equals(x.issuer)) continue;
            boolean pending = x.state.equals("PENDIENTE");
            l.add(M.of("REG_UNICO_DOMI", d.reference, "FECHA_ADEUDO", Bank.dmy(x.due), "ESTADO_ADEUDO", x.state, "DESCRIP_ESTADO_ADEUDO", x.state,
                "IMPORTE_EDITADO", Bank.euros(x.amount), "IMPORTE", balance(x.amount), "CUENTA_CARGO", a.iban, "RESULTADO_OPERACION", "OK",
                "RESULTADO_OPERACION_L", x.state, "ESQUEMA_ADEU", "CORE", "NUM_REMESA_ADEU", x.reference, "NUM_ADEUDO_ADEU", x.id, "NUM", x.id,
                "FECHA_LIMITE", Bank.dmy(x.due.plusWeeks(8)), "ALLOW_RECHAZAR", siNo(pending), "ALLOW_DEVOLVER", siNo(x.state.equals("PAGADO")),
                "ALLOW_COBRAR", siNo(pending), "NOTIF_HASH_ID", Crypto.sha1Hex(x.id), "REF_ADEUDO", x.reference, "CONCEPTO", x.concept));
        }
        return M.ok("HAY_MAS", "N", "RECIBOS", l);
    }

    /** The receipt's allowed actions are read by the app as "SI" (any other text: not allowed). */
    static String siNo(boolean b) { return b ? "SI" : "NO"; }

    static Map<String, Object> operateReceipt(Req r, String action) {
        Bank.Account a = r.account("CUENTA");
        String id = r.need("NUM_ADEUDO_ADEU");
        Bank.Receipt x = null;
        for (Bank.Receipt y : r.bank.receipts) if (y.id.equals(id)) x = y;
        if (x == null || !a.id.equals(x.accountId)) throw Req.refuse("Recibo no encontrado");
        switch (action) {
            case "PAGAR":
                if (!x.state.equals("PENDIENTE")) throw Req.business("El recibo no esta pendiente");
                if (a.balance - a.blocked < x.amount) throw Req.business("Saldo insuficiente");
                r.bank.move(a, "Recibo " + x.concept, -x.amount, LocalDateTime.now());
                x.state = "PAGADO";
                break;
            case "DEVOLVER":
                if (!x.state.equals("PAGADO")) throw Req.business("Solo se pueden devolver recibos pagados");
                r.bank.move(a, "Devolucion recibo " + x.concept, x.amount, LocalDateTime.now());
                x.state = "DEVUELTO";
                break;
            default:
                if (!x.state.equals("PENDIENTE")) throw Req.business("El recibo no esta pendiente");
                x.state = "RECHAZADO";
        }
        return M.ok();
    }
}
