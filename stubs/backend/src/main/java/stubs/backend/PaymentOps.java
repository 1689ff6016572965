// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
        d.on("PagoRecibos_ParseBarcode", PaymentOps::parseBarcode);
        d.on("PagoRecibos_V2", PaymentOps::payBarcode);
        d.on("PagoMoviles", PaymentOps::mobileCash);
        d.on("ConfirmarPagoSeguro", PaymentOps::confirmCardPayment);
        d.on("SytezaInit", PaymentOps::sytezaInit);
        d.on("SytezaAltaUsuario", PaymentOps::sytezaRegister);
        d.on("SytezaConfigurar", r -> { requireSyteza(r); if (r.any("ORIGEN") != null) r.bank.sytezaAccount = r.account("ORIGEN").id; keepPhoto(r); return M.ok(); });
        d.on("SytezaConsultaContactos", PaymentOps::sytezaContacts);
        d.on("SytezaSimularEnvioDinero", r -> sytezaSimulate(r, true));
        d.on("SytezaSimularSolicitudDinero", r -> sytezaSimulate(r, false));
        d.on("SytezaEnviarDinero", PaymentOps::sytezaSend);
        d.on("SytezaSolicitarDinero", PaymentOps::sytezaRequest);
        d.on("SytezaSolicitudesPendientes", PaymentOps::sytezaPending);
        d.on("SytezaAceptarSolicitud", PaymentOps::sytezaAccept);
        d.on("SytezaRechazarSolicitud", PaymentOps::sytezaReject);
        d.on("SytezaDetalleSolicitud", PaymentOps::sytezaDetail);
        d.on("SytezaDescargarFoto", PaymentOps::sytezaPhoto);
        d.on("SytezaDescargarDocumento", PaymentOps::sytezaDocument);
    }

    /**
     * The link a favourite of an operation opens it again with: the app's deep link to the operation's form
     * (operacion/[path], the origin's hash id as its last segment) with the form's fields as the query (name, value
     * pairs; a null value is left out).
     */
    static String favoriteLink(String path, Object... query) {
        StringBuilder link = new StringBuilder("examplebank.personal://operacion/").append(path);
        for (int i = 0; i < query.length; i += 2) {
            if (query[i + 1] == null) continue;
            link.append(link.indexOf("?") < 0 ? '?' : '&').append(query[i]).append('=')
                .append(URLEncoder.encode(String.valueOf(query[i + 1]), StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return link.toString();
    }

    // receipts paid by barcode ---------------------------------------------------------------

    /** What the bank charges for a receipt paid by card, in cents; the login's parameters announce it (COMISION_PAGO_RECIBOS_TARJETA_CENTIMOS). */
    static final long RECEIPT_CARD_FEE = 150;

    /** The issuers this bank collects receipts for; any other's is refused (NO_ENTIDAD_COLABORADORA). */
    static final java.util.Set<String> COLLECTED_ISSUERS = java.util.Set.of("123456", "654321");

    /**
     * Barcode layout read here: 9050 + issuer(6) + reference(13) + identification(... ) + amount in cents (last 10 digits);
     * a receipt with a payment deadline starts 9051 (modality 2), the deadline being its identification's last six
     * digits (yyMMdd); a self-assessment's starts 9052, with its proof (13) in the reference's place. The proof's fourth
     * digit says what else its payment needs, as flags: 1 the record, 2 the accrual date, 4 the specific data.
     */
    static Map<String, Object> parseBarcode(Req r) {
        String code = r.need("CODIGO_BARRAS").replace(" ", "");
        if (!code.matches("\\d{30,60}")) throw refused("CODIGO_BARRAS_NO_CONTEMPLADO", "El codigo de barras no es valido");
        String issuer = code.substring(code.startsWith("90") ? 4 : 0, (code.startsWith("90") ? 4 : 0) + 6);
        String reference = code.substring(10, 23);
        long amount = Long.parseLong(code.substring(code.length() - 10));
        if (amount <= 0) throw Req.refuse("El recibo no tiene importe");
        boolean paid = r.bank.paidBarcodes.contains(code), selfAssessment = code.startsWith("9052");
        String modality = selfAssessment ? "3" : code.startsWith("9051") ? "2" : "1", identification = selfAssessment ? null : code.substring(23, Math.min(code.length() - 10, 33));
        checkCollectable(issuer, modality, identification);
        return M.ok("GESTORA", "BRAROTO", "MODALIDAD", modality, "EMISORA", issuer, "SUFIJO", "001", "NOMBRE_EMISORA", "EMISORA " + issuer,
            "REFERENCIA", selfAssessment ? null : reference, "IDENTIFICACION", identification,
            "AUTOLIQUIDACION", M.sn(selfAssessment), "JUSTIFICANTE", selfAssessment ? reference : null,
            "IMPORTE", Bank.balance(amount), "DOMICILIABLE", "N", "PAGADO", M.sn(paid));
    }

    /** A business refusal with the reason (CODIGO_ERROR) that the app's screens tell apart (receipts, Syteza). */
    static Req.Refusal refused(String reason, String message) {
        Req.Refusal refusal = Req.business(message);
        refusal.answer.put("CODIGO_ERROR", reason);
        return refusal;
    }

    /** Refuses a receipt of an issuer the bank doesn't collect for, or one of modality 2 past its deadline (in its identification). */
    static void checkCollectable(String issuer, String modality, String identification) {
        if (!COLLECTED_ISSUERS.contains(issuer)) throw refused("NO_ENTIDAD_COLABORADORA", "Esta entidad no cobra los recibos de la emisora " + issuer);
        if (!"2".equals(modality) || identification == null || identification.length() < 6) return;
        LocalDate deadline;
        try {
            deadline = LocalDate.parse("20" + identification.substring(identification.length() - 6), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            throw refused("CODIGO_BARRAS_NO_CONTEMPLADO", "El codigo de barras no es valido");
        }
        if (LocalDate.now().isAfter(deadline)) throw refused("FECHA_LIMITE_EXCEDIDA", "El plazo de pago de este recibo termino el " + deadline.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
    }

    static Map<String, Object> payBarcode(Req r) {
        r.checkPinIfPresent();
        long amount = r.amount("IMPORTE_CENTIMOS");
        String code = r.any("CODIGO_BARRAS");
        if (code != null && r.bank.paidBarcodes.contains(code)) throw refused("RECIBO_PAGADO", "Este recibo ya esta pagado");
        checkCollectable(r.need("EMISORA"), r.any("MODALIDAD"), r.any("IDENTIFICACION"));
        String concept = "Pago recibo emisora " + r.s("EMISORA") + (r.any("REFERENCIA") == null ? "" : " ref " + r.s("REFERENCIA"));
        if (r.flag("AUTOLIQUIDACION")) {
            String proof = r.need("JUSTIFICANTE");
            int asked = proof.length() > 3 && Character.isDigit(proof.charAt(3)) ? proof.charAt(3) - '0' : 0;
            String record = (asked & 1) != 0 ? r.need("EXPEDIENTE") : r.any("EXPEDIENTE");
            String accrual = (asked & 2) != 0 ? r.need("FECHA_DEVENGO") : r.any("FECHA_DEVENGO");
            String specific = (asked & 4) != 0 ? r.need("DATO_ESPECIFICO") : r.any("DATO_ESPECIFICO");
            concept = "Pago autoliquidacion emisora " + r.s("EMISORA") + " justificante " + proof + (record == null ? "" : " expediente " + record)
                + (accrual == null ? "" : " devengo " + java.time.Instant.ofEpochMilli(Long.parseLong(accrual)).atZone(java.time.ZoneId.systemDefault()).toLocalDate())
                + (specific == null ? "" : " dato " + specific);
        }
        if (r.any("NUMEROTARJETA") != null) {
            Bank.Card c = r.card("NUMEROTARJETA");
            if (c.blocked || !c.on) throw Req.business("La tarjeta no esta operativa");
            if (r.bank.availableOf(c) < amount + RECEIPT_CARD_FEE) throw Req.business("Disponible insuficiente en la tarjeta");
            r.bank.cardMove(c, concept, -amount, LocalDateTime.now());
            r.bank.cardMove(c, "Comision pago recibo", -RECEIPT_CARD_FEE, LocalDateTime.now());
        } else {
            Bank.Account a = r.account("CUENTAORIGEN");
            if (a.balance - a.blocked < amount) throw Req.business("Saldo insuficiente");
            r.bank.move(a, concept, -amount, LocalDateTime.now());
        }
        if (code != null) r.bank.paidBarcodes.add(code);
        return M.ok();
    }

    static Map<String, Object> mobileCash(Req r) {
        r.checkPinIfPresent();
        Bank.Account a = r.account("CUENTAORIGEN");
        String phone = r.need("TLFDESTINO");
        if (!phone.matches("[6-7]\\d{8}")) throw Req.refuse("El telefono de destino no es valido");
        String confirm = r.any("TLFCONFIRMACION");
        if (confirm != null && !confirm.equals(phone)) throw Req.refuse("Los telefonos no coinciden");
        String pin = r.need("PINHALCASH");
        if (!pin.matches("\\d{4}")) throw Req.refuse("La clave de retirada debe tener 4 cifras");
        // The amount comes in whole euros, as the form's field holds it and its confirmation shows it ("50").
        String euros = r.need("IMPORTE");
        long amount = euros.matches("\\d{1,6}") ? Long.parseLong(euros) * 100 : 0;
        if (amount <= 0 || amount % 1000 != 0 || amount > 60_000) throw Req.refuse("El importe debe ser multiplo de 10 EUR y como maximo 600 EUR");
        // The expiry date comes as its millisecond count's text; the bank keeps the day it falls on.
        String expiry = r.need("FECHACADUCIDAD");
        if (!expiry.matches("\\d{1,15}")) throw Req.refuse("Fecha de caducidad no valida");
        LocalDate expires = java.time.Instant.ofEpochMilli(Long.parseLong(expiry)).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        if (a.balance - a.blocked < amount) throw Req.business("Saldo insuficiente");
        r.bank.move(a, "Envio de efectivo a " + phone, -amount, LocalDateTime.now());
        String ref = "CASH" + r.bank.next();
        r.bank.cashSends.put(ref, new String[]{phone, pin, String.valueOf(amount), Bank.dmySlash(expires)});
        return M.ok("TICKET_IXVIREX", Crypto.randomDigits(10), "REFERENCIA_IXVIREX", ref, "PINHALCASH_NOT_SENT", "N",
            "FAVORITO_URL", favoriteLink("braroto_cash/" + Crypto.sha1Hex(a.id), "destino", phone, "importe", amount, "concepto", r.any("CONCEPTO")));
    }

    // instant payments to mobile numbers -----------------------------------------------------


    static void requireSyteza(Req r) {
        if (!r.bank.sytezaRegistered) throw Req.business("No esta dado de alta en el servicio de pagos inmediatos");
        if (r.bank.sytezaOps.isEmpty()) {
            Map<String, Object> op = sytezaOpRecord(r.bank, "SYZ" + r.bank.next(), "SOLICITUD", "PENDIENTE", 1_500, "Cena", "600000002", false);
            r.bank.sytezaOps.put((String) op.get("REFERENCIA_OPERACION"), op);
        }
    }

    static Map<String, Object> sytezaOpRecord(Bank b, String ref, String type, String state, long amount, String concept, String phone, boolean mine) {
        return M.of("REFERENCIA_OPERACION", ref, "ESTADO_OPERACION", state, "FECHA_OPERACION", Bank.dmy(LocalDate.now()), "FECHA_LIMITE", Bank.dmy(LocalDate.now().plusDays(7)),
            "PUEDO_ANULAR", "N", "PUEDO_PAGAR", M.sn(!mine && state.equals("PENDIENTE")), "PUEDO_RECHAZAR", M.sn(!mine && state.equals("PENDIENTE")),
            "TIPO_OPERACION", type, "TIPO_PAGO", "PERSONAL", "IMPORTE", Bank.euros(amount), "IMPORTE_CENTIMOS", String.valueOf(amount), "CONCEPTO", concept,
            "SOY_BENEFICIARIO", M.sn(mine), "_MOVIL", phone);
    }

    static Map<String, Object> user(Bank b, String phone) {
        // the customer's account is the service's; a friend's is one of their own bank's, by phone
        String iban = phone == null ? b.accountById(b.sytezaAccount == null ? b.accounts.get(0).id : b.sytezaAccount).iban
            : Bank.iban("2100000100" + String.format("%10s", phone).replace(' ', '0'));
        return M.of("NOMBRE", phone == null ? b.firstName + " " + b.surname : b.sytezaUsers.getOrDefault(phone, phone), "MOVIL", phone == null ? b.phone : phone,
            "IBAN", iban);
    }

    static Map<String, Object> sytezaInit(Req r) {
        Bank b = r.bank;
        Bank.Account a = b.accountById(r.bank.sytezaAccount == null ? b.accounts.get(0).id : r.bank.sytezaAccount);
        return M.ok("SYTEZA_ID_SESION", Crypto.randomAlnum(16), "SYTEZA_ESTADO_USUARIO", r.bank.sytezaRegistered ? "OK" : "KO",
            "SYTEZA_FECHA_OPERACION", Bank.dmy(LocalDate.now()), "IBAN", a.iban, "NOMBRE", b.firstName + " " + b.surname, "MOVIL", b.phone, "EMAIL", b.email,
            "URL_CONDICIONES", "https://www.bank.example/condiciones-pagos", "SYTEZA_CONFIGURACION", M.of("MAX_UPLOAD", "5", "EXTENSIONES_PERMITIDAS", "pdf,jpg,png",
            "MAX_CONTACTOS_X_CONSULTA", 100, "MAX_DIAS_CACHE_CONTACTOS", 7));
    }

    static Map<String, Object> sytezaRegister(Req r) {
        Bank.Account a = r.account("ORIGEN");
        String pin = r.any("SYTEZA_PIN");
        if (pin != null && !pin.equals(r.bank.pin)) throw Req.refuse("El PIN no es correcto");
        if (r.bank.sytezaRegistered) throw Req.business("Ya esta dado de alta en el servicio");
        if (r.bank.sytezaElsewhere) {
            // a phone signed up with another bank moves here with the portability code sent to it by SMS
            String code = r.any("SYTEZA_CODIGO_PORTABILIDAD");
            if (code == null) {
                r.bank.lastOtp = Crypto.randomDigits(6);
                System.out.println("[stand-in bank] SMS to " + r.bank.phone + ": Syteza portability code " + r.bank.lastOtp);
                return M.ok("INTRODUCIR_CODIGO_PORTABILIDAD", "S");
            }
            if (!code.equals(r.bank.lastOtp)) throw Req.business("El codigo de portabilidad no es correcto");
            r.bank.sytezaElsewhere = false;
        }
        r.bank.sytezaRegistered = true;
        r.bank.sytezaAccount = a.id;
        keepPhoto(r);
        Map<String, Object> m = sytezaInit(r);
        m.remove("SYTEZA_ID_SESION");
        m.remove("SYTEZA_FECHA_OPERACION");
        return m;
    }

    static Map<String, Object> sytezaContacts(Req r) {
        List<Object> out = new ArrayList<>();
        for (Object o : r.list("CONTACTOS")) {
            if (!(o instanceof Map)) continue;
            String phone = String.valueOf(((Map<?, ?>) o).get("TELEFONO")).replaceAll("\\D", "");
            if (phone.length() > 9) phone = phone.substring(phone.length() - 9);
            out.add(M.of("TELEFONO", ((Map<?, ?>) o).get("TELEFONO"), "VERIFICADO", M.sn(r.bank.sytezaUsers.containsKey(phone))));
        }
        return M.ok("CONTACTOS", out);
    }

    static List<String[]> recipients(Req r) {
        List<String[]> l = new ArrayList<>();
        for (Object o : r.list("DESTINATARIOS")) {
            if (!(o instanceof Map)) throw Req.refuse("Destinatario no valido");
            String phone = String.valueOf(((Map<?, ?>) o).get("TELEFONO")).replaceAll("\\D", "");
            if (phone.length() > 9) phone = phone.substring(phone.length() - 9);
            if (!phone.matches("[6-7]\\d{8}")) throw Req.refuse("Telefono no valido: " + phone);
            if (phone.equals(r.bank.phone)) throw Req.refuse("No puede enviarse dinero a si mismo");
            l.add(new String[] {phone, String.valueOf(((Map<?, ?>) o).get("NOMBRE"))});
        }
        if (l.isEmpty()) throw Req.refuse("Indique al menos un destinatario");
        return l;
    }

    static Map<String, Object> sytezaSimulate(Req r, boolean send) {
        requireSyteza(r);
        List<Object> out = new ArrayList<>();
        String me = r.bank.firstName + " " + r.bank.surname;
        for (String[] p : recipients(r)) {
            String state = r.bank.sytezaUsers.containsKey(p[0]) ? "REGISTRADO_CECA" : "NO_REGISTRADO";
            out.add(send ? M.of("SYTEZA_NOMBRE_ORDENANTE", me, "SYTEZA_ESTADO_ORDENANTE", "ALTA", "TELEFONO", p[0], "SYTEZA_NOMBRE_BENEFICIARIO",
                r.bank.sytezaUsers.getOrDefault(p[0], p[1]), "SYTEZA_ESTADO_BENEFICIARIO", state)
                : M.of("SYTEZA_NOMBRE_ORDENANTE", me, "SYTEZA_ESTADO_ORDENANTE", "ALTA", "TELEFONO", p[0], "SYTEZA_NOMBRE_DEUDOR",
                r.bank.sytezaUsers.getOrDefault(p[0], p[1]), "SYTEZA_ESTADO_DEUDOR", state));
        }
        return M.ok(send ? "SYTEZA_BENEFICIARIOS" : "SYTEZA_DEUDORES", out);
    }

    static Map<String, Object> sytezaSend(Req r) {
        requireSyteza(r);
        r.checkPinIfPresent();
        long amount = r.amount("IMPORTE_CENTIMOS");
        if (amount > 100_000) {   // a limit of the service, which the app names by its code (CODIGO_ERROR)
            Req.Refusal limit = refused("MAX_IMPORTE_ENVIO", "El importe maximo por envio es 1.000,00 EUR");
            limit.answer.put("TITULO_ERROR", "Importe maximo superado");
            throw limit;
        }
        Bank.Account a = r.bank.accountById(r.any("ORIGEN") != null ? r.account("ORIGEN").id : r.bank.sytezaAccount);
        List<String[]> to = recipients(r);
        if (a.balance - a.blocked < amount * to.size()) throw Req.business("Saldo insuficiente");
        String concept = r.any("CONCEPTO") == null ? "" : r.s("CONCEPTO");
        List<Object> out = new ArrayList<>();
        for (String[] p : to) {
            if (!r.bank.sytezaUsers.containsKey(p[0])) throw Req.business("El telefono " + p[0] + " no esta dado de alta en pagos inmediatos");
            Map<String, Object> op = sytezaOpRecord(r.bank, "SYZ" + r.bank.next(), "PAGO", "ACEPTADA", amount, concept, p[0], false);
            keepDocument(r, op);
            r.bank.sytezaOps.put((String) op.get("REFERENCIA_OPERACION"), op);
            r.bank.move(a, "Pago inmediato a " + r.bank.sytezaUsers.get(p[0]) + " " + concept, -amount, LocalDateTime.now()).syteza = (String) op.get("REFERENCIA_OPERACION");
            out.add(M.of("SYTEZA_MOVIL_BENEFICIARIO", p[0], "SYTEZA_NOMBRE_BENEFICIARIO", r.bank.sytezaUsers.get(p[0])));
        }
        return M.ok("SYTEZA_BENEFICIARIOS", out, "FAVORITO_URL", sytezaLink("syteza/enviar", to, amount, concept));
    }

    static Map<String, Object> sytezaRequest(Req r) {
        requireSyteza(r);
        long amount = r.amount("IMPORTE_CENTIMOS");
        String concept = r.need("CONCEPTO");
        List<Object> out = new ArrayList<>();
        List<String[]> debtors = recipients(r);
        for (String[] p : debtors) {
            Map<String, Object> op = sytezaOpRecord(r.bank, "SYZ" + r.bank.next(), "SOLICITUD", r.bank.sytezaUsers.containsKey(p[0]) ? "SOLICITADA" : "SOLICITADA_PENDIENTE_REGISTRO_RECEPTOR", amount, concept, p[0], true);
            keepDocument(r, op);
            r.bank.sytezaOps.put((String) op.get("REFERENCIA_OPERACION"), op);
            out.add(M.of("SYTEZA_MOVIL_DEUDOR", p[0], "SYTEZA_NOMBRE_DEUDOR", r.bank.sytezaUsers.getOrDefault(p[0], p[1])));
        }
        return M.ok("SYTEZA_ESTADO_OPERACION", "SOLICITADA", "SYTEZA_SOLICITUDES", out, "FAVORITO_URL", sytezaLink("syteza/solicitar", debtors, amount, concept));
    }

    /** A sending's or request's favourite: its amount and concept to the same phones. */
    static String sytezaLink(String path, List<String[]> phones, long amount, String concept) {
        List<String> to = new ArrayList<>();
        for (String[] p : phones) to.add(p[0]);
        return favoriteLink(path, "importe", amount, "comentario", concept, "destinatarios", String.join(",", to));
    }

    static Map<String, Object> mailboxItem(Bank b, Map<String, Object> op) {
        String phone = (String) op.get("_MOVIL");
        long amount = Long.parseLong((String) op.get("IMPORTE_CENTIMOS"));
        return M.of("REFERENCIA_OPERACION", op.get("REFERENCIA_OPERACION"), "NOTIF_HASH_ID", Crypto.sha1Hex((String) op.get("REFERENCIA_OPERACION")),
            "CONCEPTO", op.get("CONCEPTO"), "IMPORTE_OPERACION", M.of("IMPORTE", Bank.euros(amount), "IMPORTE_CENTIMOS", String.valueOf(amount), "MONEDA", "EUR", "CODIGO_MONEDA", "EUR"),
            "SYTEZA_USUARIO", M.of("NOMBRE", b.sytezaUsers.getOrDefault(phone, phone), "MOVIL", phone));
    }

    static Map<String, Object> sytezaPending(Req r) {
        if (!r.bank.sytezaRegistered) return M.ok("SOLICITUDES_PENDIENTES", M.list(), "SOLICITUDES_CANCELADAS", M.list());
        requireSyteza(r);
        List<Object> pending = new ArrayList<>(), cancelled = new ArrayList<>();
        for (Map<String, Object> op : r.bank.sytezaOps.values()) {
            if (!"SOLICITUD".equals(op.get("TIPO_OPERACION")) || "S".equals(op.get("SOY_BENEFICIARIO"))) continue;
            if ("PENDIENTE".equals(op.get("ESTADO_OPERACION"))) pending.add(mailboxItem(r.bank, op));
            else if (String.valueOf(op.get("ESTADO_OPERACION")).startsWith("RECHAZADA")) cancelled.add(mailboxItem(r.bank, op));
        }
        return M.ok("SOLICITUDES_PENDIENTES", pending, "SOLICITUDES_CANCELADAS", cancelled);
    }

    static Map<String, Object> sytezaOp(Req r) {
        requireSyteza(r);
        Map<String, Object> op = r.bank.sytezaOps.get(r.need("SYTEZA_REFERENCIA_OPERACION", "REFERENCIA_OPERACION"));
        if (op == null) throw Req.refuse("Operacion no encontrada");
        return op;
    }

    static Map<String, Object> incoming(Req r) {
        Map<String, Object> op = sytezaOp(r);
        if (!"SOLICITUD".equals(op.get("TIPO_OPERACION")) || "S".equals(op.get("SOY_BENEFICIARIO"))) throw Req.refuse("La operacion no es una solicitud recibida");
        if (!"PENDIENTE".equals(op.get("ESTADO_OPERACION"))) throw Req.business("La solicitud ya no esta pendiente");
        return op;
    }

    static Map<String, Object> sytezaAccept(Req r) {
        Map<String, Object> op = incoming(r);
        long amount = Long.parseLong((String) op.get("IMPORTE_CENTIMOS"));
        Bank.Account a = r.bank.accountById(r.bank.sytezaAccount);
        if (a.balance - a.blocked < amount) throw Req.business("Saldo insuficiente");
        r.bank.move(a, "Pago inmediato a " + r.bank.sytezaUsers.getOrDefault((String) op.get("_MOVIL"), "") + " " + op.get("CONCEPTO"), -amount, LocalDateTime.now())
            .syteza = (String) op.get("REFERENCIA_OPERACION");
        op.put("ESTADO_OPERACION", "ACEPTADA"); op.put("PUEDO_PAGAR", "N"); op.put("PUEDO_RECHAZAR", "N");
        return M.ok();
    }

    static Map<String, Object> sytezaReject(Req r) {
        Map<String, Object> op = incoming(r);
        op.put("ESTADO_OPERACION", "RECHAZADA_EN_TRAMITACION"); op.put("PUEDO_PAGAR", "N"); op.put("PUEDO_RECHAZAR", "N");
        op.put("SYTEZA_TEXTO_RECHAZO", r.s("SYTEZA_TEXTO_RECHAZO"));
        return M.ok();
    }

    /** The customer's photo: the upload that the sign-up or the configuration names (ID_TEMPORAL_FICHERO). */
    static void keepPhoto(Req r) {
        if (r.any("ID_TEMPORAL_FICHERO") != null) r.bank.sytezaPhoto = upload(r.bank, r.s("ID_TEMPORAL_FICHERO")).id;
    }

    /** A send's or request's attached file: the upload that it names (ID_TEMPORAL_FICHERO), kept with the operation. */
    static void keepDocument(Req r, Map<String, Object> op) {
        if (r.any("ID_TEMPORAL_FICHERO") != null) op.put("_DOCUMENTO", upload(r.bank, r.s("ID_TEMPORAL_FICHERO")).id);
    }

    static Bank.Document upload(Bank b, String id) {
        for (Bank.Document d : b.documents) if (d.id.equals(id)) return d;
        throw Req.refuse("Fichero no encontrado: " + id);
    }

    /** A kept file's name and extension, which the app joins again: the name's own, else its type's (image/jpg: jpg). */
    static String[] nameAndExtension(Bank.Document d) {
        int dot = d.name.lastIndexOf('.');
        return dot > 0 ? new String[] {d.name.substring(0, dot), d.name.substring(dot + 1)} : new String[] {d.name, d.mime.substring(d.mime.indexOf('/') + 1)};
    }

    /** The customer's photo, TIENE_FOTO being the app's Mode by name (SEND: there is one, NONE: there is none). */
    static Map<String, Object> sytezaPhoto(Req r) {
        if (r.bank.sytezaPhoto == null) return M.ok("RESULTADO", "OK", "TIENE_FOTO", "NONE");
        Bank.Document d = upload(r.bank, r.bank.sytezaPhoto);
        String[] n = nameAndExtension(d);
        return M.ok("RESULTADO", "OK", "TIENE_FOTO", "SEND", "NOMBRE_FICHERO", n[0], "EXTENSION_FICHERO", n[1], "DATOS_FICHERO", d.data);
    }

    /** The operation's attached file (TIENE_DOCUMENTO S/N). */
    static Map<String, Object> sytezaDocument(Req r) {
        Object id = sytezaOp(r).get("_DOCUMENTO");
        if (id == null) return M.ok("TIENE_DOCUMENTO", "N");
        Bank.Document d = upload(r.bank, (String) id);
        String[] n = nameAndExtension(d);
        return M.ok("TIENE_DOCUMENTO", "S", "NOMBRE_DOCUMENTO", n[0], "EXTENSION_DOCUMENTO", n[1], "DATOS_DOCUMENTO", d.data);
    }

    static Map<String, Object> sytezaDetail(Req r) {
        Map<String, Object> op = sytezaOp(r);
        Map<String, Object> view = new LinkedHashMap<>(op);
        String phone = (String) view.remove("_MOVIL");
        view.remove("_DOCUMENTO");
        boolean mine = "S".equals(op.get("SOY_BENEFICIARIO"));
        return M.ok("SYTEZA_OPERACION", view, "SYTEZA_BENEFICIARIO", mine ? user(r.bank, null) : user(r.bank, phone),
            "SYTEZA_ORDENANTE", mine ? user(r.bank, phone) : user(r.bank, null));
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

    /** The most an immediate transfer carries, in cents; the commission check offers it for any amount. */
    static final long INSTANT_LIMIT = 100_000;

    /**
     * An immediate transfer the bank can't make (MOTIVO INMEDIATA_NO_DISPONIBLE), with its support line
     * (TELEFONO_SOPORTE), which is open (DISPONIBLE) from 8:00 to 22:00.
     */
    static Req.Refusal instantUnavailable() {
        Req.Refusal refusal = Req.business("Las transferencias inmediatas admiten hasta " + Bank.euros(INSTANT_LIMIT) + " EUR");
        int hour = java.time.LocalTime.now().getHour();
        boolean open = hour >= 8 && hour < 22;
        refusal.answer.put("MOTIVO", "INMEDIATA_NO_DISPONIBLE");
        refusal.answer.put("TELEFONO_SOPORTE", M.of("TELEFONO", "900100200",
            "TEXTO_ESTADO", open ? "Atencion disponible ahora" : "Atencion de 8:00 a 22:00", "DISPONIBLE", M.sn(open)));
        return refusal;
    }

    /** The EEA's countries: a transfer to an account outside them carries its beneficiary's address and town. */
    static final java.util.Set<String> EEA = java.util.Set.of("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE",
        "GR", "HU", "IS", "IE", "IT", "LV", "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE");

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
        // a periodic transfer (PERIODICIDAD): an order from its first date (FECHA_INICIO, today or later) to its last
        // (FECHA_FIN, not before the first), at a periodicity the login offers; never an immediate one
        String periodicity = r.s("PERIODICIDAD");
        LocalDate end = null;
        if (periodicity != null) {
            if (!List.of("M", "T", "S", "A").contains(periodicity)) throw Req.refuse("Periodicidad no admitida");
            if (instant) throw Req.refuse("Una transferencia periodica no puede ser inmediata");
            end = AccountOps.date(r.need("FECHA_FIN"));
            if (end.isBefore(AccountOps.date(r.need("FECHA_INICIO")))) throw Req.refuse("La fecha de fin no puede ser anterior a la de inicio");
        }
        boolean addressRequired = !EEA.contains(to.substring(0, 2));
        Map<String, Object> commission = M.ok("IMPORTE", Bank.euros(fee), "IMPORTE_CENTIMOS", fee, "MONEDA", "EUR", "MONEDA_HOST", "EUR",
            "PORCENTAJE_COMISION", "0,00", "PORCENTAJE_COMISION_PORDIEZMIL", "0", "SOPORTA_TRANSFERENCIA_INMEDIATA", M.sn(periodicity == null),
            "COSTE_TRANSFERENCIA_INMEDIATA_CENTIMOS", 200L, "COSTE_TRANSFERENCIA_INMEDIATA", Bank.euros(200), "INTERNA", M.sn(internal != null),
            "DIRECCION_OBLIGATORIA", M.sn(addressRequired));
        if (!execute) return commission;
        r.checkPinIfPresent();
        String name = r.need("NOMBRE");
        String address = r.any("DIRECCION_BENEFICIARIO"), town = r.any("LOCALIDAD_BENEFICIARIO");
        if (addressRequired && (address == null || town == null)) throw Req.refuse("Indique la direccion y la localidad del beneficiario");
        String date = r.any("FECHA_INICIO");
        LocalDate start = date == null ? null : AccountOps.date(date);
        if (start != null && start.isBefore(LocalDate.now())) throw Req.refuse("La fecha de ejecucion no puede ser anterior a hoy");
        if (from.balance - from.blocked < amount + fee) throw Req.business("Saldo insuficiente para realizar la transferencia");
        if (instant && amount > INSTANT_LIMIT) throw instantUnavailable();
        // a notice to the beneficiary (NOTIFICAR): to the mail (EMAILNOTIFICACION) or the phone (TLFNOTIFICACION) given
        String noticeTo = r.flag("NOTIFICAR") ? r.any("EMAILNOTIFICACION", "TLFNOTIFICACION") : null;
        if (r.flag("NOTIFICAR") && noticeTo == null) throw Req.refuse("Indique el correo o el telefono del aviso");
        String ref = "TRF" + r.bank.next();
        String concept = r.any("CONCEPTO") == null ? "Transferencia" : r.s("CONCEPTO");
        r.bank.transferReceipts.put(ref, (instant ? "Transferencia inmediata" : "Transferencia") + " de " + Bank.euros(amount) + " EUR desde " + from.iban
            + " a " + name + " " + to + (address == null ? "" : " (" + address + ", " + town + ")") + " concepto " + concept
            + (fee > 0 ? " comision " + Bank.euros(fee) + " EUR" : ""));
        if (noticeTo != null) r.bank.transferNotices.add(noticeTo + ": Transferencia de " + Bank.euros(amount) + " EUR " + concept);
        if (periodicity != null) {
            Bank.PeriodicOrder order = new Bank.PeriodicOrder();
            order.fromId = from.id; order.toId = to; order.amount = amount; order.concept = concept;
            order.periodicity = periodicity; order.start = start; order.end = end;
            r.bank.periodicOrders.add(order);
        }
        if (start == null || !start.isAfter(LocalDate.now())) {
            r.bank.move(from, (instant ? "Transferencia inmediata a " : "Transferencia a ") + name + " " + concept, -amount, LocalDateTime.now());
            if (fee > 0) r.bank.move(from, "Comision transferencia inmediata", -fee, LocalDateTime.now());
            if (internal != null) r.bank.move(internal, "Transferencia de " + r.bank.firstName + " " + concept, amount, LocalDateTime.now());
        } else {
            r.bank.message("Transferencia programada", "Transferencia de " + Bank.euros(amount) + " EUR a " + name + " programada para el " + Bank.dmy(start));
        }
        return M.ok("REFERENCIA_OPERACION", ref, "IMPORTE", Bank.euros(amount), "IMPORTE_CENTIMOS", String.valueOf(amount),
            "TOTAL", Bank.balance(amount + fee), "FAVORITO_URL",
            favoriteLink("transferencia/" + Crypto.sha1Hex(from.id), "destino", to, "beneficiario", name, "concepto", r.any("CONCEPTO"), "importe", amount));
    }

    /**
     * An internal transfer (C: between accounts; T: with a card on either side): from a credit card to an account, or
     * from an account to a credit card's pocket (BOLSILLO_DESTINO), where the money pays what was spent in that pocket.
     * A card's charge goes to the pocket it is taken from (BOLSILLO_ORIGEN, 1 when none is named); the deferred pocket (2)
     * pays it back in one of the card's terms (MESES_ORIGEN, CardOps.TERMS).
     */
    static Map<String, Object> internal(Req r, boolean withCard, boolean execute) {
        long amount = r.amount("IMPORTE_CENTIMOS");
        boolean fromCard = withCard && r.bank.card(r.need("ORIGEN")) != null;
        Bank.Card toCard = withCard && !fromCard ? r.card("DESTINO") : null;
        String pocket = toCard == null ? null : r.need("BOLSILLO_DESTINO");
        if (toCard != null && (!toCard.type.equals("CREDITO") || !pocket.equals("1") && !pocket.equals("2"))) throw Req.refuse("Bolsillo desconocido: " + pocket);
        Bank.Account to = toCard == null ? r.account("DESTINO") : null;
        String toName = toCard == null ? to.alias : toCard.alias;
        Bank.Card card = null;
        Bank.Account from = null;
        String originPocket = null;
        int months = 0;
        if (fromCard) {
            card = r.card("ORIGEN");
            if (!card.type.equals("CREDITO")) throw Req.refuse("Solo se puede traspasar desde tarjetas de credito");
            if (card.blocked || !card.on) throw Req.business("La tarjeta no esta operativa");
            if (r.bank.availableOf(card) < amount) throw Req.business("El importe supera el disponible de la tarjeta");
            originPocket = r.any("BOLSILLO_ORIGEN") == null ? "1" : r.s("BOLSILLO_ORIGEN");
            if (!originPocket.equals("1") && !originPocket.equals("2")) throw Req.refuse("Bolsillo desconocido: " + originPocket);
            if (originPocket.equals("2")) {
                String term = r.any("MESES_ORIGEN");
                months = term != null && term.matches("\\d{1,2}") ? Integer.parseInt(term) : 0;
                if (!CardOps.TERMS.contains(months)) throw Req.refuse("Plazo no admitido: " + term);
            }
        } else {
            from = r.account("ORIGEN");
            if (from == to) throw Req.refuse("La cuenta de destino debe ser distinta de la de origen");
            if (from.balance - from.blocked < amount) throw Req.business("Saldo insuficiente");
        }
        // a periodic transfer: between accounts, at a periodicity the login offers (PERIODICIDADES_TRANSFERENCIAS),
        // from its first date (FECHA_INICIO, today or later) to its last (FECHA_FIN, not before the first)
        String periodicity = r.s("PERIODICIDAD");
        LocalDate start = null, end = null;
        if (periodicity != null) {
            if (fromCard || toCard != null) throw Req.refuse("Solo se programan traspasos entre cuentas");
            if (!List.of("M", "T", "S", "A").contains(periodicity)) throw Req.refuse("Periodicidad no admitida");
            start = AccountOps.date(r.need("FECHA_INICIO"));
            end = AccountOps.date(r.need("FECHA_FIN"));
            if (start.isBefore(LocalDate.now())) throw Req.refuse("La fecha de inicio no puede ser anterior a hoy");
            if (end.isBefore(start)) throw Req.refuse("La fecha de fin no puede ser anterior a la de inicio");
        }
        // express money in instalments (MESES_ORIGEN from the month-end pocket): the card pays the transfer and its
        // commission back over those months
        String monthsSent = "2".equals(originPocket) ? null : r.s("MESES_ORIGEN");
        int instalments = 0;
        if (monthsSent != null) {
            if (!fromCard) throw Req.refuse("Solo se aplazan traspasos desde tarjeta");
            try { instalments = Integer.parseInt(monthsSent); } catch (NumberFormatException e) { throw Req.refuse("Numero de meses no valido"); }
            if (instalments < PurchaseOps.MIN_MONTHS || instalments > PurchaseOps.MAX_MONTHS) throw Req.refuse("Numero de meses no valido");
        }
        long fee = fromCard ? amount * 3 / 100 : 0;
        // the first instalment's date as the app reads it (yyyy-MM-dd)
        String firstDue = LocalDate.now().plusMonths(1).withDayOfMonth(5).toString();
        if (!execute) {
            return M.ok("IMPORTE", Bank.euros(fee), "IMPORTE_CENTIMOS", fee, "MONEDA", "EUR", "MONEDA_HOST", "EUR", "TASA_ANUAL_EQUIVALENTE", fromCard ? "21,70" : "0,00",
                "PORCENTAJE_COMISION", fromCard ? "3,00" : "0,00", "PORCENTAJE_COMISION_PORDIEZMIL", fromCard ? "300" : "0", "FECHA_CUOTA_UNO", fromCard ? firstDue : null);
        }
        String concept = r.any("CONCEPTO") == null ? "Traspaso" : r.s("CONCEPTO");
        if (fromCard) {
            Bank.Movement charge = r.bank.cardMove(card, "Traspaso a cuenta " + to.alias, -(amount + fee), LocalDateTime.now());
            if (instalments > 0) {
                Bank.SpecialPurchase p = new Bank.SpecialPurchase();
                p.movements.add(charge);
                p.id = "CE" + r.bank.next(); p.cardId = card.id; p.capital = p.pending = amount + fee; p.months = instalments; p.added = LocalDate.now();
                r.bank.specialPurchases.add(p);
            }
            if (originPocket.equals("2")) charge.type = "APLAZADO_" + months;
            r.bank.move(to, "Traspaso desde tarjeta " + Bank.mask(card.pan) + " " + concept, amount, LocalDateTime.now());
        } else {
            if (periodicity != null) {
                Bank.PeriodicOrder order = new Bank.PeriodicOrder();
                order.fromId = from.id; order.toId = to.id; order.amount = amount; order.concept = concept;
                order.periodicity = periodicity; order.start = start; order.end = end;
                r.bank.periodicOrders.add(order);
            }
            // a periodic transfer's first run waits for its first date
            if (start == null || !start.isAfter(LocalDate.now())) {
                r.bank.move(from, "Traspaso a " + toName + " " + concept, -amount, LocalDateTime.now());
                if (toCard == null) r.bank.move(to, "Traspaso desde " + from.alias + " " + concept, amount, LocalDateTime.now());
                else if (pocket.equals("2")) r.bank.cardMove(toCard, "Traspaso desde " + from.alias + " " + concept, amount, LocalDateTime.now()).type = CardOps.PAID_DEFERRED;
                else r.bank.cardMove(toCard, "Traspaso desde " + from.alias + " " + concept, amount, LocalDateTime.now());
            }
        }
        return M.ok("REFERENCIA_SEPA", "TRP" + r.bank.next(), "TASA_ANUAL_EQUIVALENTE", fromCard ? "21,70" : "0,00",
            "PORCENTAJE_COMISION", fromCard ? "3,00" : "0,00", "FECHA_CUOTA_UNO", fromCard ? firstDue : null, "FAVORITO_URL",
            favoriteLink("traspaso/" + Crypto.sha1Hex(fromCard ? card.id : from.id), "destino", toCard == null ? to.number : toCard.pan, "importe", amount,
                "concepto", r.any("CONCEPTO"), "bolsillo", originPocket, "numeroPlazos", months > 0 ? months : null, "destino_bolsillo", pocket));
    }

    /**
     * The customer's answer to an online card payment (PSD2): the operation must still wait, and the signature be one
     * of the first four 8-character pieces of the hex SHA-1 (100 rounds) of the operation's challenge, the PIN token
     * the device keeps (the login's, or none) and the device's licence.
     */
    static Map<String, Object> confirmCardPayment(Req r) {
        Bank.CardPayment p = r.bank.cardPayments.get(r.need("ID_OPERACION_PAGO"));
        if (p == null) throw Req.refuse("Operacion desconocida");
        if (!"PENDIENTE".equals(p.state)) throw Req.business("La operacion ya ha sido respondida");
        if (java.time.Instant.now().isAfter(p.expires)) { p.state = "CADUCADA"; throw Req.business("La operacion ha caducado"); }
        String signature = r.need("FIRMA");
        String pinToken = r.session.pinToken == null ? "" : r.session.pinToken;
        if (!signs(signature, p.challenge + pinToken + r.session.licence) && !signs(signature, p.challenge + r.session.licence))
            throw Req.refuse("La firma de la operacion no es valida");
        p.state = r.flag("ACEPTAR") ? "ACEPTADA" : "RECHAZADA";
        return M.ok();
    }

    private static boolean signs(String signature, String input) {
        String hash = Crypto.sha1Hex(input, 100);
        for (int i = 0; i < 4; i++) if (hash.substring(8 * i, 8 * i + 8).equalsIgnoreCase(signature)) return true;
        return false;
    }

    /**
     * A card payment kept waiting for five minutes, and the token that tells the customer's last provisioned device of
     * it: the operation as JSON (the app's payment.transaction.Transaction), AES/CBC under the first 16 characters of
     * the device's shared key, the IV first, in Base64.
     */
    static String cardPaymentToken(Bank b, String merchant, long cents) {
        Bank.Device device = null;
        for (Bank.Device d : b.devicesByNActiva.values()) if (d.provisioned) device = d;
        if (device == null) throw new IllegalStateException("no provisioned device");
        Bank.Card card = null;
        for (Bank.Card c : b.cards) if (card == null && !c.virtual) card = c;
        Bank.CardPayment p = new Bank.CardPayment();
        p.id = "PSD2" + b.next(); p.cardId = card.id; p.merchant = merchant; p.amount = cents; p.challenge = Crypto.randomAlnum(16);
        p.at = java.time.Instant.now(); p.expires = p.at.plusSeconds(300);
        b.cardPayments.put(p.id, p);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String json = "{\"importe\":{\"importe\":\"" + String.format("%d,%02d", cents / 100, cents % 100) + "\",\"importe_centimos\":\"" + cents
            + "\",\"moneda\":\"EUR\",\"codigo_moneda\":\"978\"},\"titulo\":\"Compra por internet\",\"tarjeta\":\"" + Bank.mask(card.pan)
            + "\",\"comercio\":\"" + merchant.replace("\"", "'") + "\",\"operacion\":\"COMPRA\",\"id_operacion\":\"" + p.id
            + "\",\"fecha_operacion\":\"" + f.format(java.util.Date.from(p.at)) + "\",\"desafio\":\"" + p.challenge
            + "\",\"fecha_expiracion\":\"" + f.format(java.util.Date.from(p.expires)) + "\",\"idioma\":\"es\"}";
        try {
            byte[] iv = Crypto.newIv();
            byte[] body = Crypto.crypt(javax.crypto.Cipher.ENCRYPT_MODE, device.shared.substring(0, 16).getBytes(java.nio.charset.StandardCharsets.UTF_8),
                iv, json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] token = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, token, 0, iv.length);
            System.arraycopy(body, 0, token, iv.length, body.length);
            return java.util.Base64.getEncoder().encodeToString(token);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
