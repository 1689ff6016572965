// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Device provisioning and unlinking, PIN login, PIN change and the global position. */
final class AuthOps {
    private AuthOps() {}

    static void register(Dispatcher d) {
        d.provisioning("ProvisionInit", AuthOps::provisionInit);
        d.provisioning("ProvisionSecondFactorCall", AuthOps::secondFactor);
        d.provisioning("ProvisionCheck", AuthOps::provisionCheck);
        d.provisioning("ProvisionEmpresasMigracion", r -> { throw Req.business("El usuario no tiene contratos de empresa"); });
        d.preLogin("ValidacionPIN", AuthOps::login);
        d.preLogin("EvaluacionRiesgo", AuthOps::riskReport);
        d.preLogin("Autenticacion", AuthOps::liteLogin);
        d.provisioning("ReseteoPinPaso1", AuthOps::resetPinStep1);
        d.provisioning("ReseteoPinPaso2", AuthOps::resetPinStep2);
        d.preLogin("EmpresaIdentificacion", r -> { throw Req.business("El usuario no tiene contratos de empresa"); });
        d.on("CambiarPIN", AuthOps::changePin);
        d.on("Desprovisionar", AuthOps::unprovision);
        d.on("PosicionGlobal", r -> globalPosition(r.bank, false, r));
        d.on("PosicionGlobal_V2", r -> globalPosition(r.bank, true, r));
        d.on("Desconexion", r -> { r.session.loggedIn = false; r.bank.sessions.remove(r.session.id); return M.ok(); });
        d.on("ConfirmarLoginApp2App", AuthOps::confirmApp2App);
    }

    private static Bank.Device device(Req r) {
        // The enterprise check sends no activation number: its activation is the user's last on that device.
        Bank.Device dv = null;
        if (r.s("NACTIVA") == null && r.s("USUARIO") != null) {
            for (Bank.Device d : r.bank.devicesByNActiva.values())
                if (d.alias.equalsIgnoreCase(r.s("USUARIO")) && d.deviceId.equals(r.need("DEVICE_ID"))) dv = d;
        } else dv = r.bank.devicesByNActiva.get(r.need("NACTIVA"));
        if (dv == null) throw Req.refuse("Activacion no encontrada, vuelva a empezar");
        // The enterprise provisioning names the user as USUARIO, and its second factor by the activation alone.
        String user = r.any("ALIAS", "USUARIO");
        if (user != null && !dv.alias.equalsIgnoreCase(user)) throw Req.refuse("El usuario no corresponde a la activacion");
        return dv;
    }

    private static String msisdn(Bank b) { return "******" + b.phone.substring(b.phone.length() - 3); }

    static Map<String, Object> provisionInit(Req r) {
        String alias = r.need("ALIAS", "USUARIO");
        String pin = r.need("PIN");
        r.need("DEVICE_ID");
        if (!Bank.CUSTOMER_ALIAS.equalsIgnoreCase(alias)) throw Req.refuse("Usuario o PIN incorrectos");
        if (r.bank.failedPins >= 5) throw Req.business("Su PIN esta bloqueado. Solicite uno nuevo.");
        if (!r.bank.pin.equals(pin)) { r.bank.failedPins++; throw Req.refuse("Usuario o PIN incorrectos"); }
        r.bank.failedPins = 0;
        Bank.Device dv = new Bank.Device();
        dv.nActiva = Crypto.randomAlnum(20);
        dv.alias = alias; dv.deviceId = r.s("DEVICE_ID"); dv.terminalId = r.s("TERMINAL_ID");
        dv.otp = Crypto.randomDigits(6);
        r.bank.lastOtp = dv.otp;
        System.out.println("[stand-in bank] SMS to " + r.bank.phone + ": activation code " + dv.otp);
        r.bank.devicesByNActiva.put(dv.nActiva, dv);
        return M.ok("NACTIVA", dv.nActiva, "CLIENT_ID", Bank.CLIENT_ID, "MSISDN", msisdn(r.bank), "CGID", Crypto.randomAlnum(10), "CAMBIO_PIN_OBLIGATORIO", "N");
    }

    static Map<String, Object> secondFactor(Req r) {
        Bank.Device dv = device(r);
        if (dv.provisioned) throw Req.refuse("El dispositivo ya esta activado");
        dv.otp = Crypto.randomDigits(6);
        r.bank.lastOtp = dv.otp;
        System.out.println("[stand-in bank] SMS to " + r.bank.phone + ": activation code " + dv.otp);
        return M.ok("MSISDN", msisdn(r.bank), "CGID", Crypto.randomAlnum(10), "CAMBIO_PIN_OBLIGATORIO", "N");
    }

    static Map<String, Object> provisionCheck(Req r) {
        Bank.Device dv = device(r);
        String otp = r.need("SMSOTP_VALOR");
        if (dv.otp == null || !dv.otp.equals(otp)) throw Req.refuse("El codigo SMS no es correcto");
        dv.otp = null;
        dv.provisioned = true;
        // Ten digits: the app keeps the licence's first ten characters (SaveProvisionResultUC) and names the device by them.
        dv.licence = Crypto.randomDigits(10);
        dv.shared = Crypto.randomAlnum(16);
        return M.ok("NLICENCIA", dv.licence, "NEW_SHARED", dv.shared, "NOMBRE_PILA", r.bank.firstName, "MSISDN", msisdn(r.bank),
            "CGID", Crypto.randomAlnum(10), "CAMBIO_PIN_OBLIGATORIO", "N", "BETA_APUNTADO", M.sn(r.bank.betaSignedUp), "BETA_PERMITIDO", M.sn(r.bank.betaAllowed));
    }

    /** A risk report is kept only when it names the session it comes in (the login's cookie). */
    static Map<String, Object> riskReport(Req r) {
        if (!r.session.id.equals(r.s("TALRATIA_BANK_SESSION_ID"))) throw Req.refuse("Sesion de riesgo desconocida");
        r.bank.riskReports.add(r.s("ACTIVITY") + " " + r.s("COMANDO_EVALUADO"));
        return M.ok();
    }

    static Map<String, Object> login(Req r) {
        Bank b = r.bank;
        String pin = r.need("PIN");
        if (b.failedPins >= 5) throw Req.business("Su PIN esta bloqueado. Solicite uno nuevo.");
        if (!b.pin.equals(pin)) {
            b.failedPins++;
            if (b.failedPins >= 5) throw Req.business("PIN incorrecto. Su PIN ha quedado bloqueado.");
            // Flagged as the login reads a wrong PIN (ErrorExtrasParser); the help is offered from the second one on.
            Req.Refusal refusal = Req.refuse("PIN incorrecto. Le quedan " + (5 - b.failedPins) + " intentos.");
            refusal.answer.put("USER_CREDENTIALS_INVALID", true);
            refusal.answer.put("USER_CREDENTIALS_INVALID_SHOW_HELP", b.failedPins > 1);
            throw refusal;
        }
        b.failedPins = 0;
        r.session.loggedIn = true;
        boolean v2 = "2".equals(r.s("VERSION_POSICION_GLOBAL"));
        String lastAccess = String.valueOf(b.lastAccess);
        b.lastAccess = System.currentTimeMillis() / 1000;
        Map<String, Object> m = M.ok("CLIENT_ID", Bank.CLIENT_ID, "NOMBRE_USUARIO", b.firstName, "NOMBRE_CLIENTE", b.firstName + " " + b.surname,
            "NOMBRE_PILA", b.firstName, "FECHA_ULTIMO_ACCESO", lastAccess,
            "CAMBIO_PIN_OBLIGATORIO", false, "PIN_TOKEN", r.session.pinToken = Crypto.randomAlnum(32), "TIENE_GESTOR", "N", "READ_ONLY_MODE", false,
            "PUBLICIDAD", M.of(), "PARAMETROS", M.of("EMAIL", b.email, "TELEFONO", b.phone, "SWIFT_CODE", Bank.BIC,
                "COMISION_PAGO_RECIBOS_CUENTA_CENTIMOS", "0", "COMISION_PAGO_RECIBOS_TARJETA_CENTIMOS", String.valueOf(PaymentOps.RECEIPT_CARD_FEE),
                "PERIODICIDADES_TRANSFERENCIAS", M.list(M.of("CODIGO", "M", "DESCRIPCION", "Mensual"), M.of("CODIGO", "T", "DESCRIPCION", "Trimestral"),
                    M.of("CODIGO", "S", "DESCRIPCION", "Semestral"), M.of("CODIGO", "A", "DESCRIPCION", "Anual"))), "FAVORITOS", Views.favorites(b),
            "CODIGO_POSTAL", "28001", "DOMICILIO", "Calle Mayor 1", "POBLACION", "Madrid", "PROVINCIA", "Madrid", "TIMEZONE", "Europe/Madrid");
        List<Object> acc = new ArrayList<>();
        List<Object> cards = new ArrayList<>();
        for (Bank.Account a : b.accounts) if (!a.hidden) acc.add(v2 ? Views.accountV2(a) : Views.accountV1(a));   // hidden ones stay out of the global position
        for (Bank.Card c : b.cards) if (!c.virtual) cards.add(v2 ? Views.cardV2(b, c) : Views.cardV1(b, c));
        m.put("CUENTAS", acc);
        m.put("TARJETAS", cards);
        if (v2) m.put("PREAUTORIZADOS", Views.preauthorize(b));
        else { m.put("VALORES", M.list()); m.put("PRESTAMOS", loans(b)); }
        return m;
    }

    /**
     * The login that another app asks for (app to app): the same PIN check, answered with the asking app's
     * details, found by the address it will be sent back to (the app link's redirect_uri).
     */
    static Map<String, Object> liteLogin(Req r) {
        Map<String, Object> full = login(r);
        Map<String, Object> m = M.ok("CLIENT_ID", full.get("CLIENT_ID"), "NOMBRE_PILA", full.get("NOMBRE_PILA"));
        String link = r.s("APP2APP_AUTH_URL");
        if (link != null && !link.isEmpty()) {
            String url = BankServer.query(java.net.URI.create(link).getRawQuery()).get("redirect_uri");
            Map<String, Object> app = url == null ? null : r.bank.thirdPartyApps.get(java.net.URI.create(url).getHost());
            if (app == null) throw Req.refuse("La aplicacion que solicita el acceso no esta registrada");
            m.put("APP2APP_INFO", app);
            r.session.app2appUrl = url;
        }
        return m;
    }

    /**
     * The customer's answer to the app that asked for access in this session's login: the address the app is sent
     * back to, with the code of the access granted (kept by the bank with its scopes) or the refusal.
     */
    static Map<String, Object> confirmApp2App(Req r) {
        String url = r.session.app2appUrl;
        if (url == null) throw Req.refuse("No hay ninguna solicitud de acceso pendiente");
        Map<String, Object> app = r.bank.thirdPartyApps.get(java.net.URI.create(url).getHost());
        if (!app.get("APP_NAME").equals(r.need("APP_NAME"))) throw Req.refuse("La aplicacion no corresponde a la solicitud");
        r.session.app2appUrl = null;
        String back = url + (url.contains("?") ? "&" : "?");
        if (!"S".equals(r.need("ACEPTAR"))) return M.ok("URL", back + "error=access_denied");
        String code = Crypto.randomAlnum(12);
        r.bank.app2appGrants.put(code, app.get("APP_NAME") + " " + r.list("APP_SCOPES"));
        return M.ok("URL", back + "code=" + code);
    }

    /** PIN reset, step 1: the customer is checked by the birth date, and a code is sent by SMS. */
    static Map<String, Object> resetPinStep1(Req r) {
        if (!r.bank.birthDate.equals(r.need("FECHA_NACIMIENTO"))) throw Req.refuse("Los datos introducidos no son correctos");
        String nActiva = r.s("NACTIVA");
        Bank.Device dv = nActiva == null || nActiva.isEmpty() ? unprovisioned(r) : device(r);
        dv.otp = Crypto.randomDigits(6);
        r.bank.lastOtp = dv.otp;
        System.out.println("[stand-in bank] SMS to " + r.bank.phone + ": PIN reset code " + dv.otp);
        return M.ok("NACTIVA", dv.nActiva, "MSISDN", msisdn(r.bank));
    }

    /** A PIN reset from a device that holds no activation: the customer is named by the alias, and a new activation carries the reset. */
    private static Bank.Device unprovisioned(Req r) {
        String alias = r.need("ALIAS");
        if (!Bank.CUSTOMER_ALIAS.equalsIgnoreCase(alias)) throw Req.refuse("Los datos introducidos no son correctos");
        Bank.Device dv = new Bank.Device();
        dv.nActiva = Crypto.randomAlnum(20);
        dv.alias = alias;
        r.bank.devicesByNActiva.put(dv.nActiva, dv);
        return dv;
    }

    /** PIN reset, step 2: the SMS code lifts the PIN block. */
    static Map<String, Object> resetPinStep2(Req r) {
        Bank.Device dv = device(r);
        String code = r.need("SECOND_FACTOR");
        if (dv.otp == null || !dv.otp.equals(code)) throw Req.refuse("El codigo SMS no es correcto");
        dv.otp = null;
        r.bank.failedPins = 0;
        return M.ok();
    }

    static List<Object> loans(Bank b) {
        List<Object> l = new ArrayList<>();
        for (Bank.Loan x : b.loans) l.add(Views.loan(x));
        return l;
    }

    static Map<String, Object> changePin(Req r) {
        String pin = r.need("PIN");
        String neu = r.need("NEW_PIN");
        if (!r.bank.pin.equals(pin)) throw Req.refuse("El PIN actual no es correcto");
        if (!neu.matches("\\d{4,8}")) throw Req.refuse("El nuevo PIN debe tener entre 4 y 8 cifras");
        if (neu.equals(pin)) throw Req.refuse("El nuevo PIN debe ser distinto del actual");
        r.bank.pin = neu;
        return M.ok();
    }

    /** The device unlinked with the PIN: its activation (the session's licence) ends, and so does the session. */
    static Map<String, Object> unprovision(Req r) {
        if (!r.bank.pin.equals(r.need("PIN"))) throw Req.refuse("El PIN no es correcto");
        if (!r.bank.devicesByNActiva.values().removeIf(d -> d.licence != null && d.licence.equals(r.session.licence)))
            throw Req.refuse("Dispositivo no encontrado");
        r.session.loggedIn = false;
        r.bank.sessions.remove(r.session.id);
        return M.ok();
    }

    static Map<String, Object> globalPosition(Bank b, boolean v2, Req r) {
        Map<String, Object> m = M.ok();
        List<Object> acc = new ArrayList<>();
        List<Object> cards = new ArrayList<>();
        boolean all = !v2 || r.p.keySet().stream().noneMatch(k -> k.startsWith("CONSULTA_"));
        for (Bank.Account a : b.accounts) if (!a.hidden) acc.add(v2 ? Views.accountV2(a) : Views.accountV1(a));   // hidden ones stay out of the global position
        for (Bank.Card c : b.cards) if (!c.virtual) cards.add(v2 ? Views.cardV2(b, c) : Views.cardV1(b, c));
        if (all || r.flag("CONSULTA_CUENTAS")) m.put("CUENTAS", acc);
        if (all || r.flag("CONSULTA_TARJETAS")) m.put("TARJETAS", cards);
        if (all || r.flag("CONSULTA_FAVORITOS")) m.put("FAVORITOS", Views.favorites(b));
        if (!v2) { m.put("VALORES", M.list()); return m; }
        if (all || r.flag("CONSULTA_PRESTAMOS")) m.put("PRESTAMOS", loans(b));
        if (all || r.flag("CONSULTA_PREAUTORIZADOS")) m.put("PREAUTORIZADOS", Views.preauthorize(b));
        if (all || r.flag("CONSULTA_VALORES")) m.put("VALORES", M.list());
        if (all || r.flag("CONSULTA_PLANES")) m.put("PLANES", ProductOps.plans(b));
        if (all || r.flag("CONSULTA_FONDOS")) m.put("FONDOS", M.of("TOTAL", Bank.balance(0), "ITEMS", M.list()));
        if (all || r.flag("CONSULTA_SEGUROS")) m.put("SEGUROS", ProductOps.insurances(b));
        return m;
    }
}
