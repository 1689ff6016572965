// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Mailbox, documents and signatures, alerts, consents, favourites and the customer's profile. */
final class ServiceOps {
    private ServiceOps() {}

    static final String[][] CONSENTS = {{"PUBLICIDAD", "Comunicaciones comerciales"}, {"PERFILADO", "Ofertas personalizadas"}, {"TERCEROS", "Ofertas de terceros"}};

    static void register(Dispatcher d) {
        d.on("BuzonConsulta", ServiceOps::mailbox);
        d.preLogin("ConsultaEstadoBeta", r -> M.ok("BETA_APUNTADO", M.sn(r.bank.betaSignedUp), "BETA_PERMITIDO", M.sn(r.bank.betaAllowed)));
        d.on("RefuerzoPermisos", r -> {
            r.bank.reinforcements.computeIfAbsent(r.need("TERMINAL_ID"), t -> new java.util.LinkedHashMap<>()).put(r.need("PERMISO"), r.need("RESULTADO_ACCION"));
            return M.ok();
        });
        // Asked after the challenge alone (the start screen's and provisioning's beta manager): the page's address names the session;
        // a closed sign-up is the bank's business refusal.
        d.preLogin("ObtenerUrlBeta", r -> {
            if (r.bank.betaSignUpClosed) throw Req.business("Las inscripciones a la beta estan cerradas");
            return M.ok("URL_AUTENTICADA", r.bank.baseUrl + "/beta?s=" + r.session.id);
        });
        d.on("BuzonConsultaTotalSinLeer", r -> unread(r.bank));
        d.on("BuzonMarcarLeido", r -> mark(r, true));
        d.on("BuzonMarcarNoLeido", r -> mark(r, false));
        d.on("BuzonMarcarTodosLeidos", r -> { for (Bank.Message m : r.bank.messages) m.read = true; return M.ok(); });
        d.on("BuzonConsultaMetadatos", ServiceOps::metadata);
        d.on("RecuperarPdf", ServiceOps::pdf);
        d.on("ConsultaDocumentosExpediente", ServiceOps::fileDocuments);
        d.on("FirmaDiferidaConsultaSolicitudes", ServiceOps::procedures);
        d.on("FirmaDiferidaConsultaSolicitudFirma", ServiceOps::signatureDetail);
        d.on("FirmaDiferidaFirmarSolicitud", ServiceOps::sign);
        d.on("FirmaDiferidaAceptacionDocumento", r -> accepted(r, pending(r).id));
        d.on("FirmaDiferidaConsultaSolicitudDocumentacion", ServiceOps::documentation);
        d.on("FirmaDiferidaAsociarDocumentacion", ServiceOps::associate);
        d.on("AlertasConsultaEstado", ServiceOps::alerts);
        d.on("AlertasGestionContrato", ServiceOps::manageAlerts);
        d.on("GDPRConsultaPublicidad", ServiceOps::consents);
        d.on("GDPRActualizarPublicidad", ServiceOps::updateConsents);
        d.on("GuardarFavorito", ServiceOps::saveFavorite);
        d.on("BorrarFavorito", ServiceOps::deleteFavorite);
        d.on("OrdenarFavoritos", ServiceOps::orderFavorites);
        d.on("ConsultaFichaCliente", ServiceOps::profile);
        d.on("CambioEmailSolicitud", ServiceOps::changeEmail);
        d.on("CambioEmailConfirmacion", ServiceOps::confirmEmail);
        d.on("CallMeBack", r -> { Map<String, Object> p = r.map("PARAMETROS");
            String about = r.need("PRODUCTO") + " " + r.need("ACCION") + (p.get("CODIGO_OPERACION") == null ? "" : " " + p.get("CODIGO_OPERACION"))
                + (p.get("tarjeta") == null ? "" : " tarjeta " + p.get("tarjeta") + " importe " + p.get("importe"));
            r.bank.message("Le llamaremos", "Un gestor le llamara al " + r.bank.phone + " (" + about + ").");
            return M.ok("TITULO", "Solicitud recibida", "SUBTITULO", "Le llamaremos en breve"); });
    }

    /** A document accepted before a signature or a contract, kept with what it was accepted for. */
    static Map<String, Object> accepted(Req r, String about) {
        Object title = r.map("DOCUMENTO").get("TITULO");
        if (title == null) throw Req.refuse("Falta el dato DOCUMENTO");
        r.bank.acceptedDocuments.add(about + ": " + title);
        return M.ok();
    }

    // mailbox ----------------------------------------------------------------------------------

    static Map<String, Object> item(Bank.Message m) {
        return M.of("API_ID", m.id, "FECHA", Bank.dmy(m.at.toLocalDate()), "LEIDO", M.sn(m.read), "TITULO", m.subject, "CONTENIDO", m.body,
            "CATEGORIA_DOCUMENTO", m.type, "NOTIF_HASH_ID", Crypto.sha1Hex(m.id), "TIENE_METADATOS", "S");
    }

    static Map<String, Object> mailbox(Req r) {
        String text = r.s("TEXTO");
        LocalDate from = AccountOps.date(r.s("FECHA_INICIO")), to = AccountOps.date(r.s("FECHA_FIN"));
        int page = Math.max(1, AccountOps.offset(r.s("PAGINA")));
        List<Object> l = new ArrayList<>();
        for (Bank.Message m : r.bank.messages) {
            if (text != null && !text.isEmpty() && !(m.subject + " " + m.body).toLowerCase().contains(text.toLowerCase())) continue;
            if (from != null && m.at.toLocalDate().isBefore(from) || to != null && m.at.toLocalDate().isAfter(to)) continue;
            l.add(item(m));
        }
        List<Object> pageItems = new ArrayList<>(l.subList(Math.min(l.size(), (page - 1) * 20), Math.min(l.size(), page * 20)));
        Map<String, Object> ans = M.ok("MENSAJES", pageItems, "COMUNICACIONES", pageItems, "HAY_MAS", M.sn(l.size() > page * 20), "PAGINA", String.valueOf(page));
        ans.putAll(counts(r.bank));
        return ans;
    }

    static Map<String, Object> counts(Bank b) {
        int n = 0;
        for (Bank.Message m : b.messages) if (!m.read) n++;
        return M.of("TOTAL_SIN_LEER", String.valueOf(n), "NUM_MENSAJES_SIN_LEER", String.valueOf(n), "TOTAL", String.valueOf(n));
    }

    static Map<String, Object> unread(Bank b) {
        Map<String, Object> m = M.ok();
        m.putAll(counts(b));
        return m;
    }

    static Bank.Message message(Req r, String... keys) {
        String id = r.need(keys);
        for (Bank.Message m : r.bank.messages) if (m.id.equals(id)) return m;
        throw Req.refuse("Mensaje no encontrado");
    }

    static Map<String, Object> mark(Req r, boolean read) {
        message(r, "API_ID").read = read;
        return unread(r.bank);
    }

    static Map<String, Object> metadata(Req r) {
        Bank.Message m = message(r, "COMUNICACION_ID", "API_ID");
        return M.ok("METADATOS", M.of("TIPO", m.urn != null ? m.urn : m.type, "TITULO", m.subject, "TEXTO", m.body, "COUNT", "0",
            "URL", m.url, "ACCION", m.action));
    }

    // documents --------------------------------------------------------------------------------

    static Map<String, Object> pdf(Req r) {
        String type = r.need("TIPO_PDF");
        String obj = r.any("OBJ_ID");
        if (obj != null) {
            for (Bank.Document d : r.bank.documents) if (d.id.equals(obj)) return M.ok("PDF", d.data);
            throw Req.refuse("Documento no encontrado");
        }
        String text;
        String receipt = r.bank.transferReceipts.get(r.s("REFERENCIA_OPERACION"));
        if (receipt != null) text = "Justificante " + r.s("REFERENCIA_OPERACION") + ": " + receipt;
        else if (r.any("REFERENCIA_OPERACION") != null) text = "Justificante de la operacion " + r.s("REFERENCIA_OPERACION");
        else if (r.any("CONCEPTO") != null) text = "Justificante de movimiento: " + r.s("CONCEPTO") + " " + Bank.euros(Bank.cents(r.s("IMPORTE_CENTIMOS")));
        else {
            String num = r.need("NUM", "CUENTA");
            Bank.Account a = r.bank.account(num);
            Bank.Card c = r.bank.card(num);
            if (a == null && c == null) throw Req.refuse("Producto no encontrado: " + num);
            text = (a != null ? "Certificado de la cuenta " + a.iban + " saldo " + Bank.euros(a.balance) : "Extracto de la tarjeta " + Bank.mask(c.pan)) + " (" + type + ")";
        }
        return M.ok("PDF", Pdf.simple(text));
    }

    /** The documents of the customer's file that the request names (NUC_EXP). */
    static Map<String, Object> fileDocuments(Req r) {
        Bank.Record rec = record(r.bank, r.need("NUC_EXP"));
        List<Object> l = new ArrayList<>();
        for (Bank.Document d : r.bank.documents) {
            if (!rec.documents.contains(d.id)) continue;
            l.add(M.of("DESCRIPCION", d.name, "NUM", d.id, "APP_ID", "APP", "COLECCION_ID", d.category, "GRUPO_ID", "1", "SECUENCIA_ID", "1",
                "OBJ_ID", d.id, "FECHA_EMISION", Bank.dmy(d.at.toLocalDate())));
        }
        return M.ok("DOCUMENTOS", l);
    }

    static List<Object> interveners(boolean longNumber) {
        return M.list(M.of("NUMERO_CLIENTE", longNumber ? (Object) 1L : "1", "NOMBRE", "ANA", "PRIMER_APELLIDO", "GARCIA", "SEGUNDO_APELLIDO", "LOPEZ",
            "ESTADO", "PENDIENTE", "RELACIONES", M.list()));
    }

    static Map<String, Object> signature(Bank.Document d, boolean detail) {
        return M.of("NOTIF_HASH_ID", Crypto.sha1Hex(d.id), "API_ID", d.id, "FECHA_INICIO", Bank.dmy(d.at.toLocalDate()),
            "FECHA_FIN", Bank.dmy(d.at.toLocalDate().plusDays(30)), "TIPO", "FIRMA", "ESTADO", d.pendingSignature ? "PENDIENTE" : "FIRMADA",
            "DESCRIPCION", d.name, "CATEGORIA", d.category, "INTERVINIENTES", interveners(detail));
    }

    static Map<String, Object> procedures(Req r) {
        List<Object> sigs = new ArrayList<>();
        int pending = 0;
        for (Bank.Document d : r.bank.documents) {
            if (!d.pendingSignature && !d.signed) continue;
            sigs.add(signature(d, false));
            if (d.pendingSignature) pending++;
        }
        List<Object> files = new ArrayList<>();
        for (Bank.Record f : r.bank.records) {
            files.add(M.of("NOTIF_HASH_ID", Crypto.sha1Hex(f.nuc), "NUC_EXP", f.nuc, "CTIPO_EXP", f.type.toUpperCase().replace(' ', '_'), "TIPO_EXP", f.type,
                "CESTADO_EXP", f.state, "ESTADO_EXP", f.state.replace('_', ' '), "LITERAL_EXP", f.literal, "IMPORTE", Bank.euros(f.amount),
                "IMPORTE_EXPEDIENTE", Bank.balance(f.amount), "MONEDA", "EUR", "DOCS_EXP", String.valueOf(f.documents.size())));
        }
        // the documentation requests, each as the mailbox lists it (its row opens the upload)
        List<Object> docs = new ArrayList<>();
        int requested = 0, validating = 0;
        for (Bank.DocRequest d : r.bank.docRequests) {
            docs.add(M.of("NOTIF_HASH_ID", Crypto.sha1Hex(d.id), "API_ID", d.id, "FECHA_INICIO", Bank.dmy(LocalDate.now().minusDays(2)),
                "FECHA_FIN", Bank.dmy(LocalDate.now().plusDays(28)), "TITULO", d.title, "SUBTITULO", subtitle(d),
                "TIPO", d.type, "SUBTIPO", d.subtype, "ESTADO", d.state));
            if ("SOLICITADA".equals(d.state)) requested++;
            if ("PENDIENTE_VALIDAR".equals(d.state)) validating++;
        }
        return M.ok("TOTAL_SOLICITUDES", String.valueOf(sigs.size() + docs.size()), "TOTAL_SOLICITUDES_DOCUMENTOS", String.valueOf(docs.size()), "TOTAL_SOLICITUDES_FIRMAS", String.valueOf(sigs.size()),
            "TOTAL_SOLICITUDES_PROXIMAS_CADUCAR", "0", "TOTAL_SOLICITUDES_PENDIENTES_VALIDAR", String.valueOf(validating), "TOTAL_SOLICITUDES_DOCUMENTOS_CANCELADAS", "0",
            "TOTAL_SOLICITUDES_FIRMAS_CANCELADAS", "0", "TOTAL_SOLICITUDES_DOCUMENTOS_PENDIENTES", String.valueOf(requested), "TOTAL_SOLICITUDES_FIRMAS_PENDIENTES", String.valueOf(pending),
            "SOLICITUDES_FIRMA", sigs, "SOLICITUDES_DOCUMENTACION", docs, "EXPEDIENTES", files);
    }

    static Bank.Record record(Bank b, String nuc) {
        for (Bank.Record f : b.records) if (f.nuc.equals(nuc)) return f;
        throw Req.refuse("Expediente no encontrado: " + nuc);
    }

    static Bank.Document pending(Req r) {
        String id = r.need("API_ID", "ID");
        for (Bank.Document d : r.bank.documents) if (d.id.equals(id) && (d.pendingSignature || d.signed)) return d;
        throw Req.refuse("Solicitud de firma no encontrada");
    }

    static Map<String, Object> signatureDetail(Req r) {
        Bank.Document d = pending(r);
        Map<String, Object> doc = M.of("TIPO_DOCUMENTO", d.category, "DESCRIPCION", d.name, "NUC", d.id, "URL", r.fileUrl(d.id),
            "SUBTIPO", d.category, "TITULO", d.name, "ITEMS", M.list());
        // the pre-contractual information, which the customer accepts (FirmaDiferidaAceptacionDocumento) before signing
        Map<String, Object> required = M.of("TITULO", "Informacion precontractual", "URL", r.fileUrl(d.id));
        // its data in one group (GENERICO.GRUPOS), each parameter with its values and their type
        Map<String, Object> group = M.of("ETIQUETA", "Datos de la solicitud", "PARAMETROS", M.list(
            M.of("ETIQUETA", "Documento", "VALORES", M.list(M.of("VALOR", d.name, "TIPO", "TEXTO"))),
            M.of("ETIQUETA", "Dudas", "VALORES", M.list(M.of("VALOR", "900100200", "TIPO", "TELEFONO")))));
        return M.ok("SOLICITUD_FIRMA", signature(d, true), "DOCUMENTOS", M.list(doc), "DOCUMENTO_OBLIGATORIO", d.pendingSignature ? required : null,
            "GENERICO", M.of("GRUPOS", M.list(group)));
    }

    static Map<String, Object> sign(Req r) {
        r.checkPinIfPresent();
        Bank.Document d = pending(r);
        if (!d.pendingSignature) throw Req.business("La solicitud ya esta firmada");
        d.pendingSignature = false;
        d.signed = true;
        r.bank.message("Documento firmado", "Ha firmado " + d.name + ".");
        return M.ok("TXT_TITULO", "Firma realizada", "TXT_DESCRIPCION", "Ha firmado " + d.name);
    }

    static Bank.DocRequest docRequest(Req r) {
        String id = r.need("API_ID");
        for (Bank.DocRequest d : r.bank.docRequests) if (d.id.equals(id)) return d;
        throw Req.refuse("No existe la solicitud de documentacion " + id);
    }

    /** What a documentation request asks, under its title. */
    static String subtitle(Bank.DocRequest d) {
        return Bank.GENERIC.equals(d.type) ? "Elige el documento que nos envias" : "Envianos tus ultimas nominas";
    }

    /** A documentation request: its kind and state, and the documents it asks for (one item each payroll). */
    static Map<String, Object> documentation(Req r) {
        Bank.DocRequest d = docRequest(r);
        List<Object> documents;
        if (Bank.GENERIC.equals(d.type)) {
            // A generic request: the customer chooses one of these documents (the request names it once chosen).
            documents = M.list(
                M.of("SUBTIPO", "DNI", "TITULO", "DNI", "SUBTITULO", "Anverso y reverso", "ITEMS", M.list(
                    M.of("TIPO", "ANVERSO", "REPETIBLE", "N", "URL_UPLOAD", "DOCUMENTO", "SECUENCIA", 1, "NOMBRE", "Anverso"),
                    M.of("TIPO", "REVERSO", "REPETIBLE", "N", "URL_UPLOAD", "DOCUMENTO", "SECUENCIA", 2, "NOMBRE", "Reverso"))),
                M.of("SUBTIPO", "PASAPORTE", "TITULO", "Pasaporte", "SUBTITULO", "Todas sus paginas", "ITEMS", M.list(
                    M.of("TIPO", "ITEM", "REPETIBLE", "S", "MAX_ITEMS_UPLOAD", "4", "URL_UPLOAD", "DOCUMENTO", "SECUENCIA", 1, "NOMBRE", "Pagina"))));
        } else {
            List<Object> items = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Map<String, Object> item = M.of("TIPO", "ITEM" + i, "REPETIBLE", "N", "URL_UPLOAD", "DOCUMENTO", "NOMBRE", "Nomina " + i);
                // a payroll already delivered: the address of its file and the file's type
                for (Bank.Document f : r.bank.documents) if (i <= d.documents.size() && f.id.equals(d.documents.get(i - 1))) { item.put("URL", r.fileUrl(f.id)); item.put("TIPO_MIME", f.mime); }
                items.add(item);
            }
            documents = M.list(M.of("SUBTIPO", d.subtype, "TITULO", d.title, "ITEMS", items));
        }
        return M.ok("SOLICITUD_DOCUMENTACION", M.of("TITULO", d.title, "SUBTITULO", subtitle(d), "EDITABLE", M.sn("SOLICITADA".equals(d.state)),
                "FECHA_INICIO", LocalDate.now().minusDays(2) + "T09:00:00+0100", "FECHA_FIN", LocalDate.now().plusDays(28) + "T23:59:59+0100",
                "TIPO", d.type, "SUBTIPO", d.subtype, "ESTADO", d.state, "URL_UPLOAD_MULTIPLE", "DOCUMENTO"),
            "DOCUMENTOS", documents);
    }

    /** The files delivered for a documentation request: the bank keeps them and validates the request later. */
    static Map<String, Object> associate(Req r) {
        List<Object> ids = r.list("DOCUMENTOS");
        if (ids.isEmpty() && r.any("ID_DOCUMENTO", "ID") == null) throw Req.refuse("No se ha indicado ningun documento");
        Bank.DocRequest d = docRequest(r);
        if (Bank.GENERIC.equals(d.type)) {
            String chosen = r.need("SUBTIPO");
            if (!chosen.equals("DNI") && !chosen.equals("PASAPORTE")) throw Req.refuse("El documento " + chosen + " no se pide en " + d.title);
            d.subtype = chosen;
        }
        for (Object o : ids) if (o instanceof Map) d.documents.add(String.valueOf(((Map<?, ?>) o).get("ID")));
        d.state = "PENDIENTE_VALIDAR";
        return M.ok("TXT_TITULO", "Documentacion recibida", "TXT_DESCRIPCION", "Hemos recibido " + d.documents.size() + " documento(s) de " + d.title,
            "TXT_INFO_TITULO", "Siguientes pasos", "TXT_INFO", "Revisaremos la documentacion y te avisaremos en el buzon");
    }

    // alerts and consents ----------------------------------------------------------------------

    static Map<String, Object> alerts(Req r) {
        Bank b = r.bank;
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, Boolean> e : b.alerts.entrySet()) {
            long cents = b.alertLimits.getOrDefault(e.getKey(), 0L);
            l.add(M.of("TIPO", e.getKey(), "ON", M.sn(e.getValue()), "IMPORTE", String.valueOf(cents / 100), "IMPORTE_CENTIMOS", String.valueOf(cents), "MONEDA", "EUR"));
        }
        // Without a contract the app offers the set-up wizard (carousel); the card alert's limit goes from 10 to 1,000 EUR.
        Map<String, Object> answer = M.ok("DATOS_BASICOS", M.of("CARRUSEL", b.alertContractIban == null ? "CARRUSEL_SI" : "CARRUSEL_NO",
            "IMPORTE_MIN", "10", "IMPORTE_MAX", "1000", "IMPORTE_STEP", "10", "IMPORTE_MIN_CENTIMOS", "1000", "IMPORTE_MAX_CENTIMOS", "100000",
            "IMPORTE_STEP_CENTIMOS", "1000"), "DATOS_ALERTAS", l);
        if (b.alertContractIban != null) answer.put("DATOS_CONTRATO", contract(b));
        return answer;
    }

    static Map<String, Object> contract(Bank b) {
        return M.of("NUC_CONTRATO_ALERTAS", "AL" + Bank.CLIENT_ID, "IBAN", b.alertContractIban, "MOVIL", b.phone, "EMAIL", b.email,
            "HORA_SMS_DESDE", "08:00", "HORA_SMS_HASTA", "22:00", "TIENE_MAILBOX", "S");
    }

    /** ALTACONTRATO opens the alert contract on the account it names, MODIFICACIONCONTRATO changes its alerts, BAJACONTRATO ends it. */
    static Map<String, Object> manageAlerts(Req r) {
        Bank b = r.bank;
        String op = r.need("CODIGOOPERACION");
        Object iban = r.map("DATOS_CONTRATO").get("IBAN");
        if (op.equals("ALTACONTRATO")) {
            if (b.alertContractIban != null) throw Req.business("Ya tiene contratado el servicio de alertas");
            b.alertContractIban = iban != null ? iban.toString() : b.accounts.get(0).iban;
        } else if (b.alertContractIban == null) {
            throw Req.business("No tiene contratado el servicio de alertas");
        }
        for (Object o : r.list("DATOS_ALERTAS")) {
            if (!(o instanceof Map)) continue;
            Map<?, ?> a = (Map<?, ?>) o;
            Object type = a.get("TIPO");
            if (type == null) throw Req.refuse("Alerta sin tipo");
            b.alerts.put(type.toString(), "S".equals(String.valueOf(a.get("ON"))));
            Object cents = a.get("IMPORTE_CENTIMOS");
            if (cents != null) b.alertLimits.put(type.toString(), Long.parseLong(cents.toString()));
        }
        if (op.equals("BAJACONTRATO")) {
            b.alertContractIban = null;
            b.alerts.replaceAll((k, v) -> false);
            return M.ok();
        }
        return M.ok("DATOS_CONTRATO", contract(b));
    }

    static boolean consent(Bank b, String id) {
        return id.equals("PUBLICIDAD") ? b.advertisingConsent : id.equals("PERFILADO") ? b.profilingConsent : b.thirdPartyConsent;
    }

    static Map<String, Object> consents(Req r) {
        List<Object> l = new ArrayList<>();
        for (String[] c : CONSENTS) {
            l.add(M.of("ID", c[0], "NOMBRE", c[1], "DESCRIPCION", "Autorizo: " + c[1], "MOSTRAR_DESCRIPCION_SIEMPRE", "N",
                "FINALIDADES", M.list(M.of("ID", c[0], "NOMBRE", c[1], "SELECCIONADO", M.sn(consent(r.bank, c[0]))))));
        }
        Map<String, Object> answer = M.ok("CONSENTIMIENTOS", l, "CONSENTIMIENTOS_CABECERA", "Sus preferencias de privacidad",
            "PERMISOS_DENEGADOS", M.of("TITULO", "Permisos denegados", "ITEMS", M.list()));
        if (r.bank.campaignAnswered != r.bank.campaignVersion) {
            List<Object> items = new ArrayList<>();
            List<Object> ids = new ArrayList<>();
            for (String[] c : CONSENTS) { items.add(M.of("TEXTO", c[1])); ids.add(c[0]); }
            answer.put("CAMPANHA", M.of("VERSION", String.valueOf(r.bank.campaignVersion), "TITULO", "Su privacidad",
                "TEXTO", "Elija que comunicaciones desea recibir:", "ITEMS", items,
                "PIE", "Puede cambiarlo cuando quiera en Ajustes.", "CONSENTIMIENTOS", ids));
        }
        return answer;
    }

    static Map<String, Object> updateConsents(Req r) {
        List<Object> l = r.list("CONSENTIMIENTOS");
        if (l.isEmpty()) throw Req.refuse("No se ha indicado ningun consentimiento");
        String version = r.s("VERSION_CAMPANHA");
        if (version != null && !version.equals(String.valueOf(r.bank.campaignVersion))) throw Req.refuse("La campana " + version + " ya no esta vigente");
        String option = version == null ? null : r.need("TAG");
        for (Object o : l) {
            if (!(o instanceof Map)) throw Req.refuse("Consentimiento no valido");
            Map<?, ?> c = (Map<?, ?>) o;
            String id = String.valueOf(c.get("ID"));
            Object sel = c.get("SELECCIONADO");
            if (sel == null && c.get("FINALIDADES") instanceof List && !((List<?>) c.get("FINALIDADES")).isEmpty()) {
                Object f = ((List<?>) c.get("FINALIDADES")).get(0);
                if (f instanceof Map) sel = ((Map<?, ?>) f).get("SELECCIONADO");
            }
            boolean on = "S".equals(String.valueOf(sel)) || Boolean.TRUE.equals(sel);
            switch (id) {
                case "PUBLICIDAD": r.bank.advertisingConsent = on; break;
                case "PERFILADO": r.bank.profilingConsent = on; break;
                case "TERCEROS": r.bank.thirdPartyConsent = on; break;
                default: throw Req.refuse("Consentimiento desconocido: " + id);
            }
        }
        if (version != null) { r.bank.campaignAnswered = r.bank.campaignVersion; r.bank.campaignOption = option; }
        return M.ok("POPUP_TITULO", "Preferencias guardadas", "POPUP_TEXTO", "Hemos actualizado sus preferencias.");
    }

    // favourites and profile -------------------------------------------------------------------

    static Map<String, Object> saveFavorite(Req r) {
        String url = r.need("FAVORITO_URL", "URL");
        String name = r.need("FAVORITO_NOMBRE", "NOMBRE");
        Bank.Favorite f = new Bank.Favorite();
        f.id = "F" + r.bank.next(); f.name = name; f.url = url; f.desc = r.any("FAVORITO_DESC", "DESCRIPCION") == null ? name : r.any("FAVORITO_DESC", "DESCRIPCION");
        f.order = r.bank.favorites.size() + 1; f.product = r.need("NOTIF_HASH_ID");
        for (Bank.Favorite x : r.bank.favorites) if (x.desc.equalsIgnoreCase(f.desc)) throw Req.refuse("Ya existe un favorito con ese nombre");
        r.bank.favorites.add(f);
        return M.ok();
    }

    static Map<String, Object> deleteFavorite(Req r) {
        String id = r.need("FAVORITO_ID", "ID");
        if (!r.bank.favorites.removeIf(f -> f.id.equals(id))) throw Req.refuse("Favorito no encontrado");
        return M.ok();
    }

    static Map<String, Object> orderFavorites(Req r) {
        List<Object> l = r.list("FAVORITOS");
        if (l.isEmpty()) l = r.list("ORDEN");
        int i = 1;
        for (Object o : l) {
            Object id = o instanceof Map ? ((Map<?, ?>) o).get("FAVORITO_ID") : o;
            Bank.Favorite f = null;
            for (Bank.Favorite x : r.bank.favorites) if (x.id.equals(String.valueOf(id))) f = x;
            if (f == null) throw Req.refuse("Favorito no encontrado: " + id);
            f.order = i++;
        }
        return M.ok("FAVORITOS", Views.favorites(r.bank));
    }

    static Map<String, Object> profile(Req r) {
        Bank b = r.bank;
        String[] surnames = b.surname.split(" ", 2);
        return M.ok("NOMBRE", b.firstName, "PRIMER_APELLIDO", surnames[0], "SEGUNDO_APELLIDO", surnames.length > 1 ? surnames[1] : "",
            "NOMBRE_CLIENTE", b.firstName + " " + b.surname,
            "EMAIL", M.of("VALIDADO", "S", "DIRECCION", b.email),
            "TELEFONO", M.of("VALIDADO", "S", "CODIGO_PAIS", "ES", "PREFIJO", "34", "NUMERO", b.phone),
            "DIRECCION", M.of("CODIGO_POSTAL", "28001", "CODIGO_PAIS", "ES", "CODIGO_PROVINCIA", "28", "CODIGO_MUNICIPIO", "079",
                "CODIGO_TIPO_VIA", "CL", "LOCALIDAD", "Madrid", "CALLE", "Mayor", "NUMERO", "1"));
    }

    static Map<String, Object> changeEmail(Req r) {
        String email = r.need("EMAIL", "NUEVO_EMAIL", "CORREO");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}")) throw Req.refuse("El correo electronico no es valido");
        if (email.equalsIgnoreCase(r.bank.email)) throw Req.refuse("El correo es igual al actual");
        r.bank.pendingEmail = email;
        r.bank.pendingEmailCode = Crypto.randomDigits(6);
        System.out.println("[stand-in bank] e-mail to " + email + ": code " + r.bank.pendingEmailCode);
        return M.ok("IDENTIFICADOR_VALIDACION", "EM" + r.bank.next());
    }

    static Map<String, Object> confirmEmail(Req r) {
        if (r.bank.pendingEmail == null) throw Req.refuse("No hay ningun cambio de correo pendiente");
        String code = r.need("CODIGO", "OTP", "CODIGO_VALIDACION");
        if (!code.equals(r.bank.pendingEmailCode)) throw Req.refuse("El codigo no es correcto");
        boolean same = r.bank.pendingEmail.equalsIgnoreCase(r.bank.email);
        r.bank.email = r.bank.pendingEmail;
        r.bank.pendingEmail = null;
        return M.ok("VALIDADO", "S", "REPETIDO", M.sn(same));
    }
}
