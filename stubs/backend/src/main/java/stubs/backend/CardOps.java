// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import static stubs.backend.Bank.balance;
import static stubs.backend.Bank.euros;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Cards: movements, on/off, lock, limits, PIN, payment modality, virtual cards, pockets. */
final class CardOps {
    private CardOps() {}

    static void register(Dispatcher d) {
        d.on("MovimientosTarjeta", CardOps::movements);
        d.on("TarjetaEncender", r -> onOff(r, true));
        d.on("TarjetaApagar", r -> onOff(r, false));
        d.on("BloqueoTarjetas", CardOps::lock);
        d.on("LimiteEnCajeros", CardOps::limits);
        d.on("PeticionPinTarjeta", CardOps::requestPin);
        d.on("ActivacionTarjeta", CardOps::activate);
        d.on("ConsultaModalidadesPagoTarjeta", CardOps::modalities);
        d.on("ModalidadPago", CardOps::changeModality);
        d.on("InformeGastosTarjetas", CardOps::spending);
        d.on("TjVirtualListaTarjetas", CardOps::virtualList);
        d.on("TjVirtualAltaTarjeta", CardOps::virtualCreate);
        d.on("TjVirtualCancelaTarjeta", CardOps::virtualCancel);
        d.on("TjVirtualReducirLimite", CardOps::virtualLimit);
        d.on("AmpliarLimiteTarjetaInit", CardOps::extendInit);
        d.on("AmpliarLimiteTarjetaSimulacion", CardOps::extendSimulation);
        d.on("AmpliarLimiteTarjetaContratar", CardOps::extendContract);
        d.on("AmpliarLimiteTarjetaSolicitarMas", CardOps::askMoreLimit);
        d.on("MultibolsilloConsultaBolsillos", CardOps::pockets);
        d.on("MultibolsilloComisionCambioBolsillo", r -> commission(r, false));
        d.on("MultibolsilloComisionCambioPlazo", r -> commission(r, true));
        d.on("MultibolsilloCambioBolsillo", r -> changePocket(r, false));
        d.on("MultibolsilloCambioPlazo", r -> changePocket(r, true));
        d.on("MultibolsilloAmortizar", CardOps::amortize);
    }

    static Bank.Card credit(Req r) {
        Bank.Card c = r.card("TARJETA");
        if (!c.type.equals("CREDITO")) throw Req.business("Operacion disponible solo para tarjetas de credito");
        return c;
    }

    /**
     * A card's movements a page at a time: the app asks for the first page with SIGUIENTE "NO" and for each further
     * one with "SI", so the session keeps where the card's last page ended; MAS_MOVIMIENTOS "SI" says there is more.
     */
    static Map<String, Object> movements(Req r) {
        Bank.Card c = r.card("TARJETA");
        List<Bank.Movement> l = AccountOps.filter(r, c.movements);
        int from = r.flag("SIGUIENTE") ? r.session.cardPages.getOrDefault(c.id, 0) : 0;
        r.session.cardPages.put(c.id, from + AccountOps.PAGE);
        List<Object> out = new ArrayList<>();
        for (int i = from; i < Math.min(l.size(), from + AccountOps.PAGE); i++) {
            Bank.Movement m = l.get(i);
            int deferred = deferred(m);
            out.add(M.of("FECHA", Bank.dmySlash(m.at.toLocalDate()), "COMERCIO", m.concept, "POBLACION", "MADRID", "IMPORTE", euros(m.amount),
                "CONCEPTO", m.concept, "MONEDA", "EUR", "NUM", m.num, "OP_TIME_STAMP", Bank.epoch(m.at), "TIPO_FAC", "1",
                "TIPO_FAC_DESC", deferred > 0 ? "Aplazado en " + deferred + " plazos" : "Fin de mes", "PLAZOS_OPE", deferred > 0 ? String.valueOf(deferred) : null,
                "NUM_MOVIMIENTO", m.num, "NUM_EXTRACTO", "1", "NUM_REF_EXT", deferred > 0 ? "2" : "1", "CLAVE_MOVIMIENTO", c.id + "-" + m.num, "CODIGO_ENTIDAD", "0081", "NUMERO_CUENTA_TARJ", c.id.replaceAll("\\D", ""),
                "DEBITO", M.sn(c.type.equals("DEBITO")), "MONEDA_HOST", "EUR", "IMPORTE_CENTIMOS", String.valueOf(m.amount),
                "IND_MOV_AMORT", M.sn(c.type.equals("CREDITO") && deferred > 0), "IND_CAMB_PLAZ", M.sn(c.type.equals("CREDITO")), "IND_CAMB_BOLS", M.sn(c.type.equals("CREDITO") && m.amount < 0 && deferred == 0),
                "IND_SELEC_MOV", "N", "ESTADO_MOV", m.state, "IMP_MAX_AMORT", euros(-m.amount), "IMP_MAX_AMORT_CENTIMOS", String.valueOf(-m.amount), "TAGS", M.list()));
        }
        return M.ok("MOVIMIENTOS", out, "MAS_MOVIMIENTOS", AccountOps.siNo(from + AccountOps.PAGE < l.size()));
    }

    static Map<String, Object> onOff(Req r, boolean on) {
        Bank.Card c = r.card("TARJETA");
        if (c.blocked) throw Req.business("La tarjeta esta bloqueada");
        if (c.on == on) throw Req.business(on ? "La tarjeta ya esta encendida" : "La tarjeta ya esta apagada");
        c.on = on;
        return on ? M.ok("NUEVA_TARJETA", Views.cardV1(r.bank, c)) : M.ok();
    }

    static Map<String, Object> lock(Req r) {
        Bank.Card c = r.card("TARJETA");
        String reason = r.need("ID_MOTIVO");
        if (c.blocked) throw Req.business("La tarjeta ya esta bloqueada");
        c.blocked = true;
        c.on = false;
        if (r.flag("DUPLICADO")) {
            Bank.Card n = r.bank.card("T" + r.bank.next(), c.pan.substring(0, 12) + Crypto.randomDigits(4), c.type, c.accountId, c.creditLimit);
            n.used = c.used; n.active = false; n.alias = c.alias;
            r.bank.message("Duplicado de tarjeta", "Su nueva tarjeta " + Bank.mask(n.pan) + " llegara en unos dias. Motivo del bloqueo: " + reason);
        }
        return M.ok();
    }

    static long limit(Req r, String key, long current, long max) {
        String v = r.any(key + "_CENTIMOS", key);
        if (v == null) return current;
        long c = Bank.cents(v);
        if (c < 0 || c > max) throw Req.refuse("Limite no valido para " + key + " (maximo " + euros(max) + ")");
        return c;
    }

    static Map<String, Object> limits(Req r) {
        Bank.Card c = r.card("TARJETA");
        if (c.blocked) throw Req.business("La tarjeta esta bloqueada");
        c.internetDay = limit(r, "LIMITE_DIA_INTERNET", c.internetDay, 300_000);
        c.atmDay = limit(r, "LIMITE_DIA_CAJERO", c.atmDay, 100_000);
        c.purchasesDay = limit(r, "LIMITE_DIA_COMPRAS", c.purchasesDay, 600_000);
        return M.ok();
    }

    static Map<String, Object> requestPin(Req r) {
        Bank.Card c = r.card("TARJETA");
        String cvv = r.need("CVV2");
        if (!cvv.equals(cvv(c))) throw Req.refuse("El codigo CVV2 no es correcto");
        System.out.println("[stand-in bank] SMS to " + r.bank.phone + ": PIN of card " + Bank.mask(c.pan) + " is " + c.pin);
        return M.ok("MSISDN", "******" + r.bank.phone.substring(r.bank.phone.length() - 3));
    }

    /**
     * CVV2 here is simply the last three digits of the PAN, which PIN requests, activation and
     * virtual cards all check against or return; real card schemes instead have the issuer compute
     * it from the card's data with its own secret keys, so it cannot be read off the card number.
     */
    static String cvv(Bank.Card c) { return c.pan.substring(c.pan.length() - 3); }

    static Map<String, Object> activate(Req r) {
        Bank.Card c = r.card("TARJETA");
        if (!r.need("CVV2").equals(cvv(c))) throw Req.refuse("El codigo CVV2 no es correcto");
        if (c.active) throw Req.business("La tarjeta ya esta activada");
        c.active = true;
        return M.ok();
    }

    /** Each modality: its id, title and the summary's tag (%%PARAM%% stands for the value chosen). */
    static final String[][] MODALITIES = {{"FIN_DE_MES", "Fin de mes", "Todo a fin de mes"}, {"CUOTA_FIJA", "Cuota fija", "Cuota fija de %%PARAM%% EUR"},
        {"PORCENTAJE", "Porcentaje del saldo", "El %%PARAM%% % del saldo cada mes"}};
    /** The percentages of the balance the PORCENTAJE modality offers (its parameters' VALORES). */
    static final List<Object> PERCENTAGES = M.list(3, 5, 10, 20);
    /** The monthly fee the CUOTA_FIJA modality takes: whole euros from MIN_FEE to MAX_FEE in steps of FEE_STEP (its parameters). */
    static final int MIN_FEE = 30, MAX_FEE = 600, FEE_STEP = 10;

    static Map<String, Object> modalities(Req r) {
        Bank.Card c = credit(r);
        List<Object> l = new ArrayList<>();
        for (String[] m : MODALITIES) l.add(M.of("ID", m[0], "TITULO", m[1], "SUBTITULO_1", m[0].equals(c.modality) ? "Modalidad actual" : null, "TAG", m[0],
            "DETALLE", M.of("TITULO", m[1], "SUBTITULO_1", "Nueva modalidad de pago", "SUBTITULO_2", m[1], "TAG", m[2]),
            "PARAMETROS", m[0].equals("PORCENTAJE") ? M.of("TITULO", m[1], "SUBTITULO_1", "Elige el porcentaje", "SUBTITULO_2", "del saldo dispuesto cada mes",
                "TIPO", "PORCENTAJE", "UNIDAD", "%", "VALORES", PERCENTAGES) : m[0].equals("CUOTA_FIJA") ? M.of("TITULO", m[1], "SUBTITULO_1",
                "Elige la cuota mensual", "TIPO", "IMPORTE", "UNIDAD", "EUR", "MINIMO", MIN_FEE, "MAXIMO", MAX_FEE, "INCREMENTO", FEE_STEP) : null));
        return M.ok("FORMAS_DE_PAGO", l);
    }

    static Map<String, Object> changeModality(Req r) {
        Bank.Card c = credit(r);
        String m = r.need("MODALIDAD");
        boolean known = false;
        for (String[] x : MODALITIES) known |= x[0].equals(m);
        if (!known) throw Req.refuse("Modalidad de pago desconocida: " + m);
        String value = null;
        if (m.equals("PORCENTAJE")) {
            value = r.need("VALOR");
            if (!PERCENTAGES.contains((int) Bank.cents(value))) throw Req.refuse("Porcentaje no permitido: " + value);
        } else if (!m.equals("FIN_DE_MES")) {
            long v = Bank.cents(r.need("VALOR_CENTIMOS", "VALOR"));
            if (v < MIN_FEE * 100L || v > MAX_FEE * 100L || v % (FEE_STEP * 100L) != 0) throw Req.refuse("Cuota no permitida: " + v);
            value = String.valueOf(v / 100);
        }
        c.modality = m;
        c.modalityValue = value;
        return M.ok();
    }

    static Map<String, Object> spending(Req r) {
        Bank.Card c = r.card("TARJETA");
        int month, year;
        try { month = Integer.parseInt(r.need("MES")); year = Integer.parseInt(r.need("ANNO")); } catch (NumberFormatException e) { throw Req.refuse("Mes o anno no validos"); }
        if (month < 1 || month > 12) throw Req.refuse("Mes no valido");
        long cur = 0, prev = 0, yr = 0;
        int curOps = 0, prevOps = 0, yrOps = 0;   // the _NUM fields: how many card payments each sum holds
        LocalDate p = LocalDate.of(year, month, 1).minusMonths(1);
        for (Bank.Movement m : c.movements) {
            if (m.amount >= 0) continue;
            LocalDate d = m.at.toLocalDate();
            if (d.getYear() == year && d.getMonthValue() == month) { cur -= m.amount; curOps++; }
            if (d.getYear() == p.getYear() && d.getMonthValue() == p.getMonthValue()) { prev -= m.amount; prevOps++; }
            if (d.getYear() == year) { yr -= m.amount; yrOps++; }
        }
        return M.ok("MOVIMIENTOS", M.list(M.of("DESCRIPCION", "Compras", "CODE", 1, "MES_NUM", curOps, "MES_EUR", euros(cur), "MES_EUR_NUM", euros(cur),
            "MES_CENTIMOS", String.valueOf(cur), "MES_PREV_NUM", prevOps, "MES_PREV_EUR", euros(prev), "MES_PREV_EUR_NUM", euros(prev),
            "MES_PREV_CENTIMOS", String.valueOf(prev), "ANNO_NUM", yrOps, "ANNO_EUR", euros(yr), "ANNO_EUR_NUM", euros(yr), "ANNO_CENTIMOS", String.valueOf(yr))));
    }

    /** A virtual card's state as the list's filter names it: cancelled, else past its end, else active. */
    static String virtualState(Bank.Card v) {
        return v.blocked ? "CANCELADA" : v.ends != null && v.ends.isBefore(LocalDateTime.now()) ? "CADUCADA" : "ACTIVA";
    }

    static Map<String, Object> virtual(Bank.Card v) {
        String state = virtualState(v);
        return M.of("ID", v.id, "TARJETA", v.pan, "ALIAS", v.alias, "CVV2", cvv(v), "ESTADO", state, "CODIGO_MONEDA", "EUR",
            "FECHA_ALTA", Bank.stamp(v.created), "CADUCIDAD", v.expiry, "FECHA_FIN", Bank.stamp(v.ends),
            "IMPORTE_AUTORIZADO", euros(v.creditLimit), "IMPORTE_AUTORIZADO_EUROS", euros(v.creditLimit), "IMPORTE_AUTORIZADO_CENTIMOS", String.valueOf(v.creditLimit),
            "IMPORTE_CARGADO", euros(v.used), "IMPORTE_CARGADO_EUROS", euros(v.used), "IMPORTE_CARGADO_CENTIMOS", String.valueOf(v.used),
            "IMPORTE_SOLICITADO", euros(v.creditLimit), "IMPORTE_SOLICITADO_EUROS", euros(v.creditLimit), "IMPORTE_SOLICITADO_CENTIMOS", String.valueOf(v.creditLimit),
            "COLOR_PERSONALIZADO", null, "RESULTADO_COMPLETO", "S");
    }

    static Map<String, Object> virtualList(Req r) {
        Bank.Card parent = r.card("TARJETA");
        String filter = r.s("FILTRO_ESTADO");
        // The range's ends are epoch seconds; a card is in it when it was made within them.
        String from = r.any("FECHA_INICIO"), to = r.any("FECHA_FIN");
        List<Object> l = new ArrayList<>();
        for (Bank.Card v : r.bank.cards) {
            if (!v.virtual || !parent.id.equals(v.accountId)) continue;
            if (filter != null && !filter.isEmpty() && !filter.equalsIgnoreCase(virtualState(v))) continue;
            long made = v.created.atZone(ZoneId.systemDefault()).toEpochSecond();
            if (from != null && made < Long.parseLong(from) || to != null && made > Long.parseLong(to)) continue;
            l.add(virtual(v));
        }
        return M.ok("TARJETAS", l);
    }

    static Map<String, Object> virtualCreate(Req r) {
        Bank.Card parent = r.card("TARJETA");
        if (parent.blocked) throw Req.business("La tarjeta esta bloqueada");
        String alias = r.need("ALIAS");
        long amount = r.amount("IMPORTE_CENTIMOS", "LIMITE");
        if (amount > r.bank.availableOf(parent)) throw Req.business("El importe supera el disponible de la tarjeta");
        Bank.Card v = new Bank.Card();
        v.id = "V" + r.bank.next(); v.pan = "4000" + Crypto.randomDigits(12); v.type = "VIRTUAL"; v.virtual = true; v.alias = alias;
        v.accountId = parent.id; v.creditLimit = amount; v.pin = "0000";
        // The expiry option's id counts months (its digits); without one the card lasts a year.
        String months = r.any("CADUCIDAD") == null ? "" : r.s("CADUCIDAD").replaceAll("\\D", "");
        v.created = LocalDateTime.now().withNano(0); v.ends = v.created.plusMonths(months.isEmpty() ? 12 : Math.max(1, Integer.parseInt(months)));
        v.expiry = v.ends.format(DateTimeFormatter.ofPattern("MM/yyyy"));
        r.bank.cards.add(v);
        return M.ok("TARJETA", v.pan, "ALIAS", v.alias, "CADUCIDAD", v.expiry, "CVV2", cvv(v), "TJ_VIRTUAL", virtual(v));
    }

    static Bank.Card virtualOf(Req r) {
        Map<String, Object> tj = r.map("TJ_VIRTUAL");
        Object id = tj.get("ID") != null ? tj.get("ID") : tj.get("TARJETA");
        for (Bank.Card v : r.bank.cards) if (v.virtual && (v.id.equals(id) || v.pan.equals(id))) return v;
        throw Req.refuse("Tarjeta virtual no encontrada");
    }

    static Map<String, Object> virtualCancel(Req r) {
        Bank.Card v = virtualOf(r);
        if (v.blocked) throw Req.business("La tarjeta virtual ya esta cancelada");
        v.blocked = true;
        return M.ok();
    }

    static Map<String, Object> virtualLimit(Req r) {
        Bank.Card v = virtualOf(r);
        long amount = r.amount("IMPORTE_CENTIMOS", "LIMITE");
        if (amount >= v.creditLimit) throw Req.refuse("El nuevo limite debe ser inferior al actual");
        if (amount < v.used) throw Req.refuse("El nuevo limite es inferior a lo ya cargado");
        v.creditLimit = amount;
        return M.ok();
    }

    /** The most a credit card's limit may be raised to in the app's simulation; above it the customer asks the bank. */
    static final long OFFER_MAX_LIMIT = 600_000;

    /** The payment protection insurance a limit increase offers (DATOS_SEGURO), as the offer's screens read it. */
    static final Map<String, Object> LIMIT_INSURANCE = M.of("TITULO_SEGURO", "Protege tus pagos",
        "DESC_SEGURO", "Si no puedes pagar por desempleo o baja, el seguro paga tus cuotas.", "PIE_SEGURO", "Consulta las <b>condiciones</b> del seguro.",
        "COBERTURAS_SEGURO", M.list("Desempleo", "Incapacidad temporal", "Fallecimiento"),
        "TITULO_SEGURO_SEL", "Seguro de protección de pagos añadido", "TITULO_SEGURO_UNSEL", "Añade el seguro de protección de pagos",
        "DESC_SEGURO_SEL", "Tus cuotas quedan protegidas", "DESC_SEGURO_UNSEL", "Tus cuotas no están protegidas",
        "DESC_LANDING_CON_SEGURO", "Límite ampliado con seguro", "DESC_LANDING_SIN_SEGURO", "Límite ampliado sin seguro",
        "URL_MAS_INFO_SEGURO", "https://www.bank.example/seguros/proteccion-pagos", "TITULO_CAJA_DOCUMENTOS", "Documentacion del seguro",
        "TEXTO_CAJA_DOCUMENTOS", "Nota informativa del seguro");

    static Map<String, Object> extendInit(Req r) {
        Bank.Card c = credit(r);
        // The insurance is offered with the increase until the card holds it.
        Map<String, Object> insurance = null;
        if (!c.limitInsurance) {   // its note, a document of the card's own
            insurance = new LinkedHashMap<>(LIMIT_INSURANCE);
            insurance.put("DOCUMENTOS", M.list(M.of("TITULO", "Nota informativa del seguro", "URL", r.document("Nota informativa del seguro.pdf",
                "SEGURO", "Nota informativa del seguro de proteccion de pagos de la tarjeta " + c.pan + ": desempleo, incapacidad temporal, fallecimiento"))));
        }
        // INCREMENTO is the step between the limits offered, in whole euros (the app's limit slider steps by it).
        return M.ok("OFRECER_SEGURO", M.sn(!c.limitInsurance), "DATOS_SEGURO", insurance,
            "OFRECER_AMPLIACION", M.sn(c.creditLimit < OFFER_MAX_LIMIT), "LIMITE_ACTUAL", balance(c.creditLimit),
            "LIMITE_MAXIMO", balance(OFFER_MAX_LIMIT), "INCREMENTO", "100");
    }

    static Map<String, Object> extendSimulation(Req r) {
        Bank.Card c = credit(r);
        long limit = r.amount("LIMITE");
        if (limit <= c.creditLimit || limit > OFFER_MAX_LIMIT) throw Req.refuse("El nuevo limite debe estar entre " + euros(c.creditLimit) + " y " + euros(OFFER_MAX_LIMIT));
        boolean insurance = r.flag("SEGURO");
        if (insurance && c.limitInsurance) throw Req.business("La tarjeta ya tiene el seguro de proteccion de pagos");
        String id = "SIM" + r.bank.next();
        r.bank.simulations.put(id, M.of("TARJETA", c.id, "LIMITE", limit, "SEGURO", insurance));
        return M.ok("ID_SIMULACION", id, "LIMITE_ACTUAL", balance(c.creditLimit), "LIMITE_FINAL", balance(limit), "CUOTA_ACTUAL", balance(c.creditLimit / 20),
            "CUOTA_FINAL", balance(limit / 20), "LIMITE_CAJEROS", balance(c.atmDay), "LIMITE_INTERNET", balance(c.internetDay),
            "LIMITE_COMERCIOS", balance(c.purchasesDay), "TEXTO_CAJA_DOCUMENTOS", "Documentacion precontractual",
            "DOCUMENTOS", M.list(M.of("TIPO_DOCUMENTO", "PRECONTRACTUAL", "TITULO", "Informacion precontractual", "DESCRIPCION", "Informacion precontractual",
                "URL", r.document("Informacion precontractual.pdf", "PRECONTRACTUAL", "Informacion precontractual de la ampliacion " + id + " del limite de la tarjeta "
                    + c.pan + " de " + euros(c.creditLimit) + " a " + euros(limit) + " EUR" + (insurance ? " con el seguro de proteccion de pagos" : "")))));
    }

    static Map<String, Object> extendContract(Req r) {
        Bank.Card c = credit(r);
        Map<String, Object> sim = r.bank.simulations.get(r.need("ID_SIMULACION"));
        if (sim == null || !c.id.equals(sim.get("TARJETA"))) throw Req.refuse("Simulacion no encontrada o ya contratada");
        // The increase is studied at its contract: a card spent beyond its current limit gets none, and the bank offers to call.
        if (c.used > c.creditLimit) throw Req.business("No podemos ampliar el limite de esta tarjeta: supera su limite actual");
        r.bank.simulations.remove(r.s("ID_SIMULACION"));
        c.creditLimit = (Long) sim.get("LIMITE");
        c.limitInsurance |= (Boolean) sim.get("SEGURO");
        return M.ok("CONFIRMACION", M.of("ID_ICONO", "OK", "TITULO", "Limite ampliado", "DESC", "Su nuevo limite es " + euros(c.creditLimit) + " EUR"));
    }

    /** A limit above the offer's maximum asked for: the bank keeps it for study; up to the maximum it is contracted instead. */
    static Map<String, Object> askMoreLimit(Req r) {
        Bank.Card c = credit(r);
        long limit = r.amount("LIMITE");
        if (limit <= OFFER_MAX_LIMIT) throw Req.business("Hasta " + euros(OFFER_MAX_LIMIT) + " EUR puede ampliar su limite en la simulacion");
        c.limitAsked = limit;
        r.bank.message("Solicitud de ampliacion", "Hemos recibido su solicitud de ampliacion de limite a " + euros(limit) + " EUR.");
        return M.ok();
    }

    /** How many instalments a card purchase moved to the deferred pocket (2) is paid in; 0 while it stays in pocket 1. */
    static int deferred(Bank.Movement m) {
        return m.type.startsWith("APLAZADO_") ? Integer.parseInt(m.type.substring(9)) : 0;
    }

    /** The type of a card movement that pays money into the deferred pocket (2), from a transfer to that pocket. */
    static final String PAID_DEFERRED = "ABONO_APLAZADO";

    /** What is spent in each of a credit card's two pockets (cents): the month's purchases (1) and the deferred ones (2), less what was paid into each. */
    static long[] pocketsUsed(Bank.Card c) {
        long moved = 0;
        for (Bank.Movement m : c.movements) if (deferred(m) > 0 || m.type.equals(PAID_DEFERRED)) moved -= m.amount;
        return new long[] {c.used - moved, moved};
    }

    /** The terms (months) a credit card offers for paying in instalments: its purchases', and what its deferred pocket (2) is paid back in. */
    static final List<Integer> TERMS = List.of(3, 6, 12);

    /** The credit card's two pockets: purchases paid at the month's end (1) and purchases paid in instalments (2), with its terms. */
    static Map<String, Object> pockets(Req r) {
        Bank.Card c = credit(r);
        long[] spent = pocketsUsed(c);
        long used = spent[0], moved = spent[1];
        return M.ok("BOLSILLOS", M.list(
            M.of("BOLSILLO", 1, "DESCRIPCION", "Compras", "FORMA_PAGO", 1, "PLAZOS_COMPRAS", TERMS, "PLAZOS_REINTEGRO", M.list(),
                "MODIFICAR_FORMA_PAGO", "S", "IMPORTE_DISPUESTO", euros(used), "IMPORTE_DISPUESTO_CENTIMOS", String.valueOf(used),
                "IMPORTE_MAX_AMORTIZAR", euros(used), "IMPORTE_MAX_AMORTIZAR_CENTIMOS", String.valueOf(used), "ORIGEN_TRASPASO", "S", "DESTINO_TRASPASO", "S",
                "CUOTA_ACTUAL", euros(used / 3), "CUOTA_ACTUAL_CENTIMOS", String.valueOf(used / 3)),
            M.of("BOLSILLO", 2, "DESCRIPCION", "Aplazado", "FORMA_PAGO", 9, "PLAZOS_COMPRAS", TERMS, "PLAZOS_REINTEGRO", TERMS, "MODIFICAR_FORMA_PAGO", "S",
                "IMPORTE_DISPUESTO", euros(moved), "IMPORTE_DISPUESTO_CENTIMOS", String.valueOf(moved), "ORIGEN_TRASPASO", "S", "DESTINO_TRASPASO", "S")));
    }

    static Bank.Movement cardMovement(Req r, Bank.Card c) {
        String num = r.need("NUM_MOVIMIENTO");
        for (Bank.Movement m : c.movements) if (m.num.equals(num)) return m;
        throw Req.refuse("Movimiento no encontrado");
    }

    static Map<String, Object> commission(Req r, boolean instalment) {
        Bank.Card c = credit(r);
        Bank.Movement m = cardMovement(r, c);
        pocketOf(r, m, instalment);
        int n = instalments(r);
        long amount = -m.amount, fee = amount / 100, each = (amount + fee) / n;
        String first = LocalDate.now().plusMonths(1).withDayOfMonth(5).toString(), rest = Bank.dmy(LocalDate.now().plusMonths(2).withDayOfMonth(5));
        return M.ok("COMISION", euros(fee), "COMISION_CENTIMOS", String.valueOf(fee), "PORCENTAJE_COMISION", "1,00", "IMPORTE_CUOTA_UNO", euros(each),
            "IMPORTE_CUOTA_UNO_CENTIMOS", String.valueOf(each), "IMPORTE_RESTO_CUOTAS", euros(each), "IMPORTE_RESTO_CUOTAS_CENTIMOS", String.valueOf(each),
            "FECHA_CUOTA_UNO", first, "FECHA_RESTO_CUOTAS", rest, "NUM_PLAZOS", String.valueOf(n), "TIPO_INTERES_ANUAL", "0,00");
    }

    static int instalments(Req r) {
        String v = r.any("NUM_PLAZOS");
        if (v == null) return 3;
        try { int n = Integer.parseInt(v); if (n < 1 || n > 36) throw Req.refuse("Numero de plazos no valido"); return n; }
        catch (NumberFormatException e) { throw Req.refuse("Numero de plazos no valido"); }
    }

    /**
     * The pocket the movement goes to: a change of instalments keeps a deferred purchase in pocket 2; a change of pocket
     * takes a purchase still in pocket 1 to BOLSILLO_DESTINO (2), or a deferred one back to 1.
     */
    static boolean pocketOf(Req r, Bank.Movement m, boolean instalment) {
        if (m.amount >= 0) throw Req.business("Solo las compras pueden cambiar de bolsillo");
        if (instalment) {
            if (deferred(m) == 0) throw Req.business("El movimiento no esta aplazado");
            return true;
        }
        String to = r.need("BOLSILLO_DESTINO");
        if (!to.equals("1") && !to.equals("2")) throw Req.refuse("Bolsillo desconocido: " + to);
        if (to.equals(deferred(m) > 0 ? "2" : "1")) throw Req.business("El movimiento ya esta en ese bolsillo");
        return to.equals("2");
    }

    static Map<String, Object> changePocket(Req r, boolean instalment) {
        Bank.Card c = credit(r);
        Bank.Movement m = cardMovement(r, c);
        m.type = pocketOf(r, m, instalment) ? "APLAZADO_" + instalments(r) : "CARGO";
        return M.ok();
    }

    static Map<String, Object> amortize(Req r) {
        Bank.Card c = credit(r);
        long amount = r.amount("IMPORTE_CENTIMOS");
        // A movement of the deferred pocket (2) is paid back from that pocket's debt.
        boolean deferred = "2".equals(r.any("NUM_REF_EXT"));
        if (amount > (deferred ? pocketsUsed(c)[1] : c.used)) throw Req.refuse("El importe supera la deuda de la tarjeta");
        Bank.Account a = r.bank.accountById(c.accountId);
        if (a.balance - a.blocked < amount) throw Req.business("Saldo insuficiente en la cuenta asociada");
        r.bank.move(a, "Amortizacion tarjeta " + Bank.mask(c.pan), -amount, LocalDateTime.now());
        Bank.Movement paid = r.bank.cardMove(c, "Amortizacion desde cuenta", amount, LocalDateTime.now());
        if (deferred) paid.type = PAID_DEFERRED;
        return M.ok();
    }

}
