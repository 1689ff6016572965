// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;

/** Transfers (SEPA and instant), internal transfers, receipt payments and mobile payments. */
final class PaymentOps {
    private PaymentOps() {}

    static void register(Dispatcher d) {
        d.on("ConsultaComisionTransferencias", r -> transfer(r, false));
        d.on("Transferencias", r -> transfer(r, true));
        d.on("ConsultaComisionTraspasosC", r -> internal(r, false, false));
        d.on("ConsultaComisionTraspasosT", r -> internal(r, true, false));
        d.on("TraspasosC", r -> internal(r, false, true));
        d.on("TraspasosT", r -> internal(r, true, true));
    }

    static boolean validIban(String iban) {
        String s = iban.replace(" ", "").toUpperCase();
        if (!s.matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}")) return false;
        String r = s.substring(4) + s.substring(0, 4);
        StringBuilder n = new StringBuilder();
        for (char ch : r.toCharArray()) n.append(Character.isDigit(ch) ? String.valueOf(ch) : String.valueOf(ch - 'A' + 10));
        return new java.math.BigInteger(n.toString()).mod(java.math.BigInteger.valueOf(97)).intValue() == 1;
    }

    static long fee(boolean instant, long amount) { return instant ? 200 : 0; }

    static Map<String, Object> transfer(Req r, boolean execute) {
        Bank.Account from = r.account("ORIGEN");
        String to = r.need("DESTINO").replace(" ", "").toUpperCase();
        long amount = r.amount("IMPORTE_CENTIMOS");
        if (!validIban(to)) throw Req.refuse("El IBAN de destino no es valido");
        if (to.equalsIgnoreCase(from.iban)) throw Req.refuse("La cuenta de destino debe ser distinta de la de origen");
        String currency = r.any("MONEDA_HOST");
        if (currency != null && !currency.equals("EUR")) throw Req.refuse("Solo se admiten transferencias en EUR");
        boolean instant = r.flag("INMEDIATA");
        long fee = fee(instant, amount);
        Bank.Account internal = r.bank.account(to);
        Map<String, Object> commission = M.ok("IMPORTE", Bank.euros(fee), "IMPORTE_CENTIMOS", fee, "MONEDA", "EUR", "MONEDA_HOST", "EUR",
            "PORCENTAJE_COMISION", "0,00", "PORCENTAJE_COMISION_PORDIEZMIL", "0", "SOPORTA_TRANSFERENCIA_INMEDIATA", "S",
            "COSTE_TRANSFERENCIA_INMEDIATA_CENTIMOS", 200L, "COSTE_TRANSFERENCIA_INMEDIATA", Bank.euros(200), "INTERNA", M.sn(internal != null),
            "DIRECCION_OBLIGATORIA", "N");
        if (!execute) return commission;
        r.checkPinIfPresent();
        String name = r.need("NOMBRE");
        String date = r.any("FECHA_INICIO");
        LocalDate start = date == null ? null : AccountOps.date(date);
        if (start != null && start.isBefore(LocalDate.now())) throw Req.refuse("La fecha de ejecucion no puede ser anterior a hoy");
        if (from.balance - from.blocked < amount + fee) throw Req.business("Saldo insuficiente para realizar la transferencia");
        String ref = "TRF" + r.bank.next();
        String concept = r.any("CONCEPTO") == null ? "Transferencia" : r.s("CONCEPTO");
        if (start == null || !start.isAfter(LocalDate.now())) {
            r.bank.move(from, (instant ? "Transferencia inmediata a " : "Transferencia a ") + name + " " + concept, -amount, LocalDateTime.now());
            if (fee > 0) r.bank.move(from, "Comision transferencia inmediata", -fee, LocalDateTime.now());
            if (internal != null) r.bank.move(internal, "Transferencia de " + r.bank.firstName + " " + concept, amount, LocalDateTime.now());
        } else {
            r.bank.message("Transferencia programada", "Transferencia de " + Bank.euros(amount) + " EUR a " + name + " programada para el " + Bank.dmy(start));
        }
        return M.ok("REFERENCIA_OPERACION", ref, "IMPORTE", Bank.euros(amount), "IMPORTE_CENTIMOS", String.valueOf(amount),
            "TOTAL", Bank.balance(amount + fee), "FAVORITO_URL", "app://transferencia?destino=" + to);
    }

    static Map<String, Object> internal(Req r, boolean fromCard, boolean execute) {
        long amount = r.amount("IMPORTE_CENTIMOS");
        Bank.Account to = r.account("DESTINO");
        Bank.Card card = null;
        Bank.Account from = null;
        if (fromCard) {
            card = r.card("ORIGEN");
            if (!card.type.equals("CREDITO")) throw Req.refuse("Solo se puede traspasar desde tarjetas de credito");
            if (card.blocked || !card.on) throw Req.business("La tarjeta no esta operativa");
            if (r.bank.availableOf(card) < amount) throw Req.business("El importe supera el disponible de la tarjeta");
        } else {
            from = r.account("ORIGEN");
            if (from == to) throw Req.refuse("La cuenta de destino debe ser distinta de la de origen");
            if (from.balance - from.blocked < amount) throw Req.business("Saldo insuficiente");
        }
        long fee = fromCard ? amount * 3 / 100 : 0;
        String firstDue = Bank.dmy(LocalDate.now().plusMonths(1).withDayOfMonth(5));
        if (!execute) {
            return M.ok("IMPORTE", Bank.euros(fee), "IMPORTE_CENTIMOS", fee, "MONEDA", "EUR", "MONEDA_HOST", "EUR", "TASA_ANUAL_EQUIVALENTE", fromCard ? "21,70" : "0,00",
                "PORCENTAJE_COMISION", fromCard ? "3,00" : "0,00", "PORCENTAJE_COMISION_PORDIEZMIL", fromCard ? "300" : "0", "FECHA_CUOTA_UNO", fromCard ? firstDue : null);
        }
        String concept = r.any("CONCEPTO") == null ? "Traspaso" : r.s("CONCEPTO");
        if (fromCard) {
            r.bank.cardMove(card, "Traspaso a cuenta " + to.alias, -(amount + fee), LocalDateTime.now());
            r.bank.move(to, "Traspaso desde tarjeta " + Bank.mask(card.pan) + " " + concept, amount, LocalDateTime.now());
        } else {
            r.bank.move(from, "Traspaso a " + to.alias + " " + concept, -amount, LocalDateTime.now());
            r.bank.move(to, "Traspaso desde " + from.alias + " " + concept, amount, LocalDateTime.now());
        }
        return M.ok("REFERENCIA_SEPA", "TRP" + r.bank.next(), "TASA_ANUAL_EQUIVALENTE", fromCard ? "21,70" : "0,00",
            "PORCENTAJE_COMISION", fromCard ? "3,00" : "0,00", "FECHA_CUOTA_UNO", fromCard ? firstDue : null, "FAVORITO_URL", "app://traspaso");
    }
}
