// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import static stubs.backend.Bank.balance;
import static stubs.backend.Bank.euros;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** How products are shown to the app, with the field names its DTOs read (V1 and V2 shapes). */
final class Views {
    private Views() {}

    static Map<String, Object> accountV1(Bank.Account a) {
        long avail = a.balance - a.blocked;
        return M.of("NOTIF_HASH_ID", Crypto.sha1Hex(a.id), "ID_API", a.id, "IBAN", a.iban, "NUMEROCUENTA", a.number, "TIPO", "CUENTA",
            "ALIASCUENTA", a.alias, "SALDO", euros(a.balance), "SALDO_CENTIMOS", String.valueOf(a.balance),
            "DISPONIBLE", euros(avail), "DISPONIBLE_CENTIMOS", String.valueOf(avail), "MONEDA", "EUR", "MONEDA_HOST", "EUR",
            "DESTINOOTEE", true, "DESTINO_PRESTAMO", true, "DESTINOFONDOS", true, "ES_CUENTA_CREDITO", "N",
            "LIMITE", euros(a.limit), "LIMITE_CENTIMOS", String.valueOf(a.limit), "TITULARIDAD", "TITULAR", "TITULARES", "ANA GARCIA LOPEZ",
            "SALDO_BLOQUEADO", balance(a.blocked), "TAGS", M.list(), "COLOR_PERSONALIZADO", a.color, "CERTIFICADO_TITULARIDAD", "S",
            "OCULTAS", M.list(), "OPERACION_FAVORITA", a.favoriteOperation);
    }

    static Map<String, Object> accountV2(Bank.Account a) {
        return M.of("TIPO", "CUENTA", "NOTIF_HASH_ID", Crypto.sha1Hex(a.id), "CERTIFICADO_TITULARIDAD", "S", "DESTINO_PRESTAMO", "S",
            "NUMEROCUENTA", a.number, "DESTINOFONDOS", "S", "OCULTAS", M.list(), "SALDO", balance(a.balance), "ID_API", a.id,
            "IBAN", a.iban, "ALIASCUENTA", a.alias, "DISPONIBLE", balance(a.balance - a.blocked), "SALDO_BLOQUEADO", balance(a.blocked),
            "MONEDA_HOST", "EUR", "TAGS", M.list(), "COLOR_PERSONALIZADO", a.color, "LIMITE", balance(a.limit),
            "OPERACION_FAVORITA", a.favoriteOperation);
    }

    static Map<String, Object> cardV1(Bank bank, Bank.Card c) {
        long avail = bank.availableOf(c);
        Map<String, Object> m = M.of("NUMEROTARJETA", c.pan, "NOTIF_HASH_ID", Crypto.sha1Hex(c.id), "NUMEROTARJETA_OFUSCADO", Bank.mask(c.pan),
            "ID_API", c.id, "CADUCIDAD", c.expiry, "TIPO", c.type, "IBAN_TARJETA", null, "IBAN_CUENTA", ibanOf(bank, c), "ALIAS", c.alias,
            "BLOQUEADA", c.blocked, "INDICADOR_CONTACTLESS", M.sn(c.contactless), "RESTRICCION_OPERATORIA", restriction(c),
            "OPERACIONES_INTERNACIONALES", M.sn(c.abroad), "OPERACION_ON_OFF", c.on ? "ON" : "OFF", "MONEDA", "EUR", "MONEDA_HOST", "EUR",
            "DESTINOFONDOS", true, "DINERO_EXPRESS", M.sn(c.type.equals("CREDITO")), "COMPRAS_ESPECIALES", M.sn(c.type.equals("CREDITO")), "OCULTAS", M.list(), "TAGS", M.list());
        cents(m, "LIMITECREDITO", c.creditLimit); cents(m, "IMPORTEDISPONIBLE", avail); cents(m, "IMPORTEDISPUESTO", c.used);
        cents(m, "IMPORTEVENCIDO", 0); cents(m, "LIMITECAJERO", c.atmDay); cents(m, "LIMITE_DIA_CAJERO", c.atmDay);
        cents(m, "LIMITE_DIA_INTERNET", c.internetDay); cents(m, "LIMITE_DIA_COMPRAS", c.purchasesDay);
        cents(m, "LIMITE_MAX_CAJERO_DIA", 100_000); cents(m, "LIMITE_MAX_INTERNET_DIA", 300_000); cents(m, "LIMITE_MAX_COMPRAS_DIA", 600_000);
        return m;
    }

    private static void cents(Map<String, Object> m, String key, long v) {
        m.put(key, euros(v));
        m.put(key + "_CENTIMOS", String.valueOf(v));
    }

    static Map<String, Object> cardV2(Bank bank, Bank.Card c) {
        return M.of("NUMEROTARJETA", c.pan, "NUMEROTARJETA_OFUSCADO", Bank.mask(c.pan), "ID_API", c.id, "NOTIF_HASH_ID", Crypto.sha1Hex(c.id),
            "TIPO", c.type, "CADUCIDAD", c.expiry, "OCULTAS", M.list(), "ALIAS", c.alias,
            "LIMITECREDITO", balance(c.creditLimit), "IMPORTEDISPONIBLE", balance(bank.availableOf(c)), "IMPORTEDISPUESTO", balance(c.used),
            "IMPORTEVENCIDO", balance(0), "LIMITECAJERO", balance(c.atmDay), "LIMITE_DIA_CAJERO", balance(c.atmDay),
            "LIMITE_DIA_INTERNET", balance(c.internetDay), "LIMITE_DIA_COMPRAS", balance(c.purchasesDay),
            "LIMITE_MAX_CAJERO_DIA", balance(100_000), "LIMITE_MAX_INTERNET_DIA", balance(300_000), "LIMITE_MAX_COMPRAS_DIA", balance(600_000),
            "MODALIDAD_PAGO_ACTUAL", M.of("ID", c.modality, "TITULO", c.modality.equals("FIN_DE_MES") ? "Fin de mes" : "Pago aplazado"),
            "MONEDA_HOST", "EUR", "BLOQUEADA", M.sn(c.blocked), "DESTINOFONDOS", "S", "OPERACION_ON_OFF", c.on ? "ON" : "OFF",
            "OPERACIONES_INTERNACIONALES", M.sn(c.abroad), "INDICADOR_CONTACTLESS", M.sn(c.contactless),
            "COMPRAS_ESPECIALES", M.sn(c.type.equals("CREDITO")), "DINERO_EXPRESS", M.sn(c.type.equals("CREDITO")), "MULTIBOLSILLO", M.sn(c.type.equals("CREDITO")),
            "RESTRICCION_OPERATORIA", restriction(c), "IBAN_CUENTA", ibanOf(bank, c), "TITULARIDAD", "TITULAR",
            "NOMBRE_ESTAMPADO", c.embossed, "TAGS", M.list());
    }

    /** A card not yet activated has restriction 2 (it waits for its activation), as the app reads the codes. */
    static String restriction(Bank.Card c) {
        return c.active ? M.sn(!c.online) : "2";
    }

    static String ibanOf(Bank bank, Bank.Card c) {
        Bank.Account a = bank.accountById(c.accountId);
        return a == null ? null : a.iban;
    }

    static Map<String, Object> movementV1(Bank.Movement m) {
        return M.of("FCONTABLE", Bank.dmySlash(m.at.toLocalDate()), "FVALOR", Bank.dmySlash(m.at.toLocalDate()), "OP_TIME_STAMP", Bank.epoch(m.at),
            "CONCEPTO", m.concept, "TIPO", m.type, "TIPO_NUM", m.amount >= 0 ? "1" : "2", "TIPO_LARGO", m.type, "NUM", m.num, "TAGS", M.list(),
            "MONEDA", "EUR", "MONEDA_HOST", "EUR", "OP_DATE_TIME", Bank.iso(m.at), "SALDO_CENTIMOS", String.valueOf(m.balanceAfter),
            "IMPORTE_CENTIMOS", String.valueOf(m.amount), "FVALOR_ISO", Bank.iso(m.at), "FCONTABLE_ISO", Bank.iso(m.at),
            "OP_DATE_TIME_STAMP_ISO", Bank.iso(m.at) + "Z");
    }

    static Map<String, Object> movementV2(Bank.Movement m) {
        return M.of("FCONTABLE", Bank.iso(m.at), "FVALOR", Bank.iso(m.at), "OP_TIME_STAMP", Bank.micro(m.at), "CONCEPTO", m.concept,
            "TIPO", m.type, "TIPO_NUM", m.amount >= 0 ? "1" : "2", "TIPO_LARGO", m.type, "NUM", m.num, "TAGS", M.list(),
            "IMPORTE", balance(m.amount), "SALDO", balance(m.balanceAfter),
            "CONCEPTO_AMPLIADO", m.syteza == null ? null : M.of("TIPO", "SYTEZA", "SYTEZA", M.of("CODIGO_OPERACION", m.syteza)));
    }

    static Map<String, Object> loan(Bank.Loan l) {
        return M.of("API_ID", l.id, "NUMERO_DE_PRESTAMO", l.number, "NUC", l.number, "DIVISA", "EUR", "FECHA_FORMALIZACION", "15-01-2023",
            "FECHA_VENCIMIENTO", "15-01-2028", "FECHA_PROXIMA_AMORTIZACION", Bank.dmy(java.time.LocalDate.now().plusDays(10)),
            "GARANTIA", "PERSONAL", "SISTEMA_AMORTIZACION", "FRANCES", "IBAN_AMORTIZACION", l.accountIban,
            "NUMERO_RECIBOS_PENDIENTES", String.valueOf(l.months - l.paid), "PERIODO_DE_AMORTIZACION", "MENSUAL", "PERIODO_DE_CARENCIA", "0",
            "PERIODO_DE_FACTURACION_INTERESES", "MENSUAL", "PERIODO_DE_FACTURACION_CAPITAL", "MENSUAL",
            "INTERESES_Y_COMISIONES", M.list(M.of("CODIGO", "TIN", "DESCRIPCION", "Tipo de interes nominal", "PORCENTAJE", "6,95")),
            "IMPORTE_DE_PRESTAMO", balance(l.amount), "IMPORTE_POR_AMORTIZAR", balance(l.pending), "IMPORTE_TOTAL_RECIBOS_PENDIENTES", balance(0),
            "IMPORTE_TOTAL_RECIBOS_RECLAMADOS", balance(0), "IMPORTE_TOTAL_RECIBOS_MORA", balance(0), "IMPORTE_DISPUESTO", balance(l.amount),
            "SALDO", balance(l.pending), "IMPORTE_INTERESES_SIGUIENTE_CUOTA", balance(l.pending * 695 / 120000),
            "IMPORTE_AMORTIZADO_SIGUIENTE_CUOTA", balance(l.installment - l.pending * 695 / 120000), "INTERES_CUOTA", balance(l.installment));
    }

    static Map<String, Object> preauthorize(Bank bank) {
        Map<String, Object> m = M.of();
        for (Bank.Offer o : bank.offers) {
            if (o.contracted || o.notInterested) continue;
            Map<String, Object> v = M.of("MOSTRAR_PUBLI", "S", "LIMITE_MAXIMO_PREAUTORIZADO", balance(o.max), "CUOTA_MAXIMA_PREAUTORIZADO", balance(o.max / 24),
                "PLAZO_LIMITE_CALCULADO", "96", "TIPO_INTERES_CALCULADO", "7,95", "ID_PREAUTORIZADO", o.id, "LIMITE_CONSUMIDO", balance(0));
            m.put(o.type.equals("CUENTA") ? "PREAUTORIZADO_CUENTA" : "PREAUTORIZADO_TARJETA", v);
        }
        return m;
    }

    static Map<String, Object> favorite(Bank.Favorite f) {
        return M.of("FAVORITO_ID", f.id, "FAVORITO_NOMBRE", f.name, "FAVORITO_DESC", f.desc, "FAVORITO_URL", f.url,
            "NOTIF_HASH_ID", f.product, "FAVORITO_ORDEN", String.valueOf(f.order));
    }

    static List<Object> favorites(Bank bank) {
        List<Object> l = new ArrayList<>();
        bank.favorites.sort((a, b) -> Integer.compare(a.order, b.order));
        for (Bank.Favorite f : bank.favorites) l.add(favorite(f));
        return l;
    }
}
