// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import static stubs.backend.Bank.balance;
import static stubs.backend.Bank.euros;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/** Preauthorised loans, insurance (on/off and flat rate), pension plans and the broker link. */
final class ProductOps {
    private ProductOps() {}

    static void register(Dispatcher d) {
        d.on("PreautorizadosDetalleProducto_V3", ProductOps::offerDetail);
        d.on("PreautorizadosSimulacion", ProductOps::offerSimulation);
        d.on("PreautorizadosContratacion", ProductOps::offerContract);
        d.on("PreautorizadosUsuarioNoInteresado", r -> { offer(r).notInterested = true; return M.ok(); });
        d.on("CitaOficinas", r -> { r.bank.appointments.add(r.need("PRODUCTO"));
            return M.ok("URL", "https://citas.bank.example/oficinas?cliente=" + Bank.CLIENT_ID + "&cita=" + r.bank.appointments.size()); });
        for (String[] c : CATALOG) d.on("Catalogo" + c[0], r -> catalog(c));
        d.on("SolicitarProducto", ProductOps::requestProduct);
        d.on("PreautorizadosAceptacionDocumento", r -> {   // named by the loan's simulation, as the summary holds it
            Map<String, Object> sim = r.bank.simulations.get(r.need("API_ID"));
            if (sim == null || !sim.containsKey("OFERTA")) throw Req.refuse("Simulacion no encontrada");
            return ServiceOps.accepted(r, String.valueOf(sim.get("OFERTA"))); });
        d.on("AportacionPlan", ProductOps::contribute);
        d.on("MovimientosPlan", ProductOps::planMovements);
        // The broker's page, signed in with the session's PIN, for the action asked (markets, portfolio, a fund's or a
        // stock's detail by its key).
        d.on("ObtenerUrlOnBroker", r -> { r.checkPinIfPresent(); return M.ok("URL", "https://broker.bank.example/sso?accion="
            + r.need("ACCION") + (r.any("CLAVEDETALLE") == null ? "" : "&detalle=" + r.s("CLAVEDETALLE")) + "&token=" + Crypto.randomAlnum(24)); });
        d.on("ObtenerUrlSeguros", r -> M.ok("URL_AUTENTICADA", (r.any("URL") == null ? "https://seguros.bank.example/" : r.s("URL")) + "?token=" + Crypto.randomAlnum(24)));
        d.on("SegurosOnOffInicioContratacion", r -> M.ok("SEGUROS", M.of("TIPO", r.need("TIPO")), "TARIFA_PLANA", null));
        d.on("SegurosOnOffCalculoSimulacion", ProductOps::insuranceSimulation);
        d.on("SegurosOnOffAceptarSimulacion", ProductOps::insuranceAccept);
        d.on("SegurosOnOffCambioEstado", ProductOps::insuranceState);
        d.on("CoberturaOnOffCambioEstado", ProductOps::coverageState);
        d.on("SegurosOnOffCambioBeneficiarios", ProductOps::beneficiaries);
        d.on("SegurosOnOffDetalle", ProductOps::insuranceDetail);
        d.on("DuplicadoReciboSeguros", r -> { Bank.Insurance i = insurance(r, "API_ID"); r.bank.message("Duplicado de recibo", "Le enviamos el duplicado del recibo de " + i.name + "."); return M.ok(); });
        d.on("CambioCuentaSeguros", ProductOps::insuranceAccount);
        d.on("TarifaPlanaCalcularSimulacion", ProductOps::flatRateSimulation);
        d.on("TarifaPlanaAceptarSimulacion", ProductOps::flatRateAccept);
        d.on("TarifaPlanaConsultarDocumentosSimulacion", ProductOps::flatRateDocument);
        d.on("TarifaPlanaConsultarDocumentosCondicionesSimulacion", ProductOps::flatRateConditions);
        d.on("TarifaPlanaBorrarSeguro", ProductOps::flatRateRemove);
    }

    // catalogue ------------------------------------------------------------------------------

    static final String[][] CATALOG = {{"Cuentas", "CUENTA_ONLINE", "Cuenta Online"}, {"Tarjetas", "TARJETA_CREDITO", "Tarjeta de credito"},
        {"Seguros", "SEGURO_HOGAR", "Seguro de hogar"}, {"Inversiones", "FONDO_MIXTO", "Fondo mixto"}, {"Prestamos", "PRESTAMO_PERSONAL", "Prestamo personal"}};

    static Map<String, Object> catalog(String[] c) {
        String img = "https://www.bank.example/img/" + c[1].toLowerCase() + ".png";
        return M.ok("PRODUCTOS", M.list(M.of("TIPO_PRODUCTO", c[0].toUpperCase(), "URL_IMAGEN_SMALL", img, "URL_IMAGEN_BIG", img, "URL_IMAGEN", img,
            "TITULO", c[2], "TEXTO", "Contrate su " + c[2].toLowerCase(), "PRODUCTO", c[1], "NOTIF_HASH_ID", Crypto.sha1Hex(c[1]),
            "URL_INFO", "https://www.bank.example/productos/" + c[1].toLowerCase(), "CONTRATABLE", "S")));
    }

    static Map<String, Object> requestProduct(Req r) {
        String product = r.need("PRODUCTO");
        boolean known = false;
        for (String[] c : CATALOG) known |= c[1].equals(product);
        if (!known) throw Req.refuse("Producto desconocido: " + product);
        r.bank.message("Solicitud de producto", "Hemos recibido su solicitud de " + product + ".");
        return M.ok("URL", "https://www.bank.example/contratar/" + product.toLowerCase() + "?cliente=" + Bank.CLIENT_ID);
    }

    // preauthorised loans ----------------------------------------------------------------------

    static Bank.Offer offer(Req r) {
        String id = r.need("ID_PREAUTORIZADO", "ID_PRODUCTO_DE_PRESTAMO");
        for (Bank.Offer o : r.bank.offers) if (o.id.equals(id)) {
            if (o.contracted) throw Req.business("La oferta ya ha sido contratada");
            return o;
        }
        throw Req.refuse("Oferta no encontrada");
    }

    static Map<String, Object> offerDetail(Req r) {
        Bank.Offer o = offer(r);
        return M.ok("ID_PRODUCTO_DE_PRESTAMO", o.id, "IMPORTE_MIN", balance(100_000), "IMPORTE_MAX", balance(o.max), "NUMERO_MESES_MINIMO", 6,
            "NUMERO_MESES_MAXIMO", 96, "TIPO_INTERES", "7,95", "TIENE_SEGURO", "S", "SEGURO_POR_DEFECTO", "N",
            "DATOS_SEGURO", M.of("TITULO", "Seguro de vida para tu préstamo", "IMAGEN_PORTADA", M.of("ID", "SEGURO_VIDA", "URL", null),
                "LISTA_DE_ITEMS", M.list("Cubre el capital pendiente del préstamo", "Sin reconocimiento médico")),
            "TELEFONO", "900100200", "URL_OFICINAS", "https://www.bank.example/oficinas");
    }

    /** The life insurance's monthly premium: 0.03 % of the loan's amount. */
    static long lifePremium(long amount) { return amount * 3 / 10_000; }

    static long instalment(long amount, int months) {
        double i = 0.0795 / 12;
        return Math.round(amount * i / (1 - Math.pow(1 + i, -months)));
    }

    static Map<String, Object> offerSimulation(Req r) {
        Bank.Offer o = offer(r);
        long amount = r.amount("IMPORTE_CENTIMOS");
        int months;
        try { months = Integer.parseInt(r.need("NUM_MESES")); } catch (NumberFormatException e) { throw Req.refuse("Plazo no valido"); }
        if (amount < 100_000 || amount > o.max) throw Req.refuse("El importe debe estar entre 1.000,00 y " + euros(o.max) + " EUR");
        if (months < 6 || months > 96) throw Req.refuse("El plazo debe estar entre 6 y 96 meses");
        Bank.Account a = r.account("CUENTA_AMORTIZACION");
        String id = "SIMP" + r.bank.next();
        // The offer's life insurance, when taken, adds its monthly premium to each instalment.
        long life = r.flag("SEGURO_DE_VIDA") ? lifePremium(amount) : 0;
        r.bank.simulations.put(id, M.of("OFERTA", o.id, "IMPORTE", amount, "MESES", months, "CUENTA", a.id, "SEGURO", life));
        long q = instalment(amount, months) + life;
        return M.ok("ID_SIMULACION_DE_PRESTAMO", id, "IBAN", a.iban, "IMPORTE", balance(amount), "TIPO_INTERES", "7,95", "TASA_ANUAL_EQUIVALENTE", "8,24",
            "PERIODO_AMORTIZACION", "MENSUAL", "IMPORTE_CUOTA_UNO", balance(q), "IMPORTE_RESTO_CUOTAS", balance(q),
            "FECHA_CUOTA_UNO", Bank.dmy(LocalDate.now().plusMonths(1)),
            "COMISIONES", M.list(M.of("CODIGO", "APERTURA", "DESCRIPCION", "Comision de apertura", "VALOR", "0,00", "UNIDAD", "%")),
            "SEGURO_DE_VIDA", life == 0 ? null : M.of("CODIGO_DE_PERIODICIDAD_PAGO", "MENSUAL", "IMPORTE", balance(life)),
            "DOCUMENTOS", M.list(M.of("TIPO_DOCUMENTO", "INE", "TITULO", "Informacion normalizada europea", "DESCRIPCION", "Informacion normalizada europea",
                "URL", r.document("Informacion normalizada europea.pdf", "INE", "Informacion normalizada europea del prestamo " + id + ": " + euros(amount)
                    + " EUR en " + months + " meses, cuota " + euros(q) + " EUR, TAE 8,24"))),
            // the life insurance's information, which the customer accepts (PreautorizadosAceptacionDocumento) to take it
            "DOCUMENTO_OBLIGATORIO", life == 0 ? null : M.of("TITULO", "Informacion del seguro de vida", "URL", r.document("Informacion del seguro de vida.pdf",
                "SEGURO_VIDA", "Informacion del seguro de vida del prestamo " + id + ": capital asegurado " + euros(amount) + " EUR, prima mensual " + euros(life) + " EUR")));
    }

    static Map<String, Object> offerContract(Req r) {
        r.checkPinIfPresent();
        Map<String, Object> sim = r.bank.simulations.remove(r.need("ID_SIMULACION_DE_PRESTAMO"));
        if (sim == null) throw Req.refuse("Simulacion no encontrada o ya contratada");
        Bank.Offer o = null;
        for (Bank.Offer x : r.bank.offers) if (x.id.equals(sim.get("OFERTA"))) o = x;
        long amount = (Long) sim.get("IMPORTE");
        int months = (Integer) sim.get("MESES");
        Bank.Account a = r.bank.accountById((String) sim.get("CUENTA"));
        o.contracted = true;
        Bank.Loan l = new Bank.Loan();
        l.id = "P" + r.bank.next(); l.number = "0081" + Crypto.randomDigits(12); l.accountIban = a.iban; l.amount = amount; l.pending = amount;
        l.installment = instalment(amount, months); l.months = months;
        r.bank.loans.add(l);
        long life = (Long) sim.get("SEGURO");
        if (life > 0) {
            Bank.Insurance i = new Bank.Insurance();
            i.id = "S" + r.bank.next(); i.name = "Seguro de vida del préstamo " + l.number; i.type = "VIDA"; i.accountId = a.id; i.premium = life;
            r.bank.insurances.add(i);
            l.insuranceId = i.id;
        }
        r.bank.move(a, "Abono prestamo preconcedido " + l.number, amount, LocalDateTime.now());
        r.bank.message("Prestamo contratado", "Su prestamo de " + euros(amount) + " EUR ya esta en su cuenta.");
        return M.ok();
    }

    // pension plans ----------------------------------------------------------------------------

    /** A contribution's bounds (cents): the plans' minimum and their yearly limit, which one contribution may not pass. */
    static final long MIN_CONTRIBUTION = 3_000, MAX_CONTRIBUTION = 150_000;

    static Map<String, Object> plans(Bank b) {
        long total = 0;
        List<Object> items = new ArrayList<>();
        for (Bank.Plan p : b.plans) {
            total += p.balance;
            // The global position's plan (PlanDTO): units of 10.00 valued today, contributions monthly from the first account.
            items.add(M.of("API_ID", p.id, "ID_API", p.id, "DAT_PLAN", p.id, "NOMBRE", p.name, "MODALIDAD", "INDIVIDUAL",
                "PARTICIPACIONES", String.valueOf(p.balance / 1000), "FECHA_VALORACION", Bank.dmy(java.time.LocalDate.now()),
                "VALOR_LIQUIDAT", balance(1000), "SALDO", balance(p.balance), "CUOTA", balance(0), "INDICA_SISTEMAT", "N",
                "PERIODICIDAD", "MENSUAL", "CTA_ASOCIADA_IBAN", b.accounts.isEmpty() ? "" : b.accounts.get(0).iban, "DISPONIBILIDAD", "N",
                "MIN_APORTA", balance(MIN_CONTRIBUTION), "LIMITE_APORTA", balance(MAX_CONTRIBUTION), "NOTIF_HASH_ID", Crypto.sha1Hex(p.id)));
        }
        return M.of("TOTAL", balance(total), "ITEMS", items);
    }

    static Bank.Plan plan(Req r) {
        String id = r.need("DAT_PLAN", "API_ID", "ID_API");
        for (Bank.Plan p : r.bank.plans) if (p.id.equals(id)) return p;
        throw Req.refuse("Plan no encontrado");
    }

    static Map<String, Object> contribute(Req r) {
        Bank.Plan p = plan(r);
        Bank.Account a = r.account("ORIGEN");
        long amount = r.amount("IMPORTE_CENTIMOS");
        if (amount < MIN_CONTRIBUTION) throw Req.refuse("La aportacion minima es 30,00 EUR");
        if (amount > MAX_CONTRIBUTION) throw Req.refuse("La aportacion maxima es 1.500,00 EUR");
        if (a.balance - a.blocked < amount) throw Req.business("Saldo insuficiente");
        r.bank.move(a, "Aportacion " + p.name, -amount, LocalDateTime.now());
        p.balance += amount;
        Bank.Movement m = new Bank.Movement();
        m.num = r.bank.next(); m.concept = "Aportacion extraordinaria"; m.type = "APORTACION"; m.amount = amount; m.balanceAfter = p.balance; m.at = LocalDateTime.now();
        p.movements.add(0, m);
        return M.ok();
    }

    static Map<String, Object> planMovements(Req r) {
        Bank.Plan p = plan(r);
        List<Object> l = new ArrayList<>();
        for (Bank.Movement m : p.movements) l.add(M.of("FECHA_OPERACION", Bank.dmy(m.at.toLocalDate()), "CONCEPTO", m.concept, "IMPORTE_V2", balance(m.amount)));
        return M.ok("MOVIMIENTOS", l);
    }

    // insurance --------------------------------------------------------------------------------

    static Map<String, Object> insurances(Bank b) {
        List<Object> onOff = new ArrayList<>();
        for (Bank.Insurance i : b.insurances) if (!i.state.equals("CANCELADO")) onOff.add(M.of("TIPO", i.type, "IMPORTE", balance(i.premium)));
        return M.of("OFRECER_TARIFA_PLANA", "S", "OFRECER_SEGUROS_ON_OFF", onOff, "TELEFONO_REMEDIACION", "900100200",
            "URL_SOLICITAR_TARIFA_PLANA", "https://seguros.bank.example/tarifa-plana", "TARIFAS_PLANAS", b.flatRateId == null ? M.list() : M.list(flatRate(b)),
            "TEXTOS_NO_TP", M.of("VIDEO_INCRUSTADO", "N", "URL_VIDEO", "", "TITULO", "Tarifa plana de seguros", "SUBTITULO", "Todos tus seguros en una cuota",
                "BENEFICIOS", M.list(), "MAS_VENTAJAS", M.of("TITULO", "", "URL", "")), "SEGUROS", policies(b));
    }

    /** The customer's policies as the global position lists them; yearly policies may join the flat rate. */
    static List<Object> policies(Bank b) {
        List<Object> l = new ArrayList<>();
        String from = Bank.dmy(LocalDate.now().minusYears(1)), renewal = Bank.dmy(LocalDate.now().plusYears(1)), next = Bank.dmy(LocalDate.now().plusMonths(1).withDayOfMonth(1));
        for (Bank.Insurance i : b.insurances) {
            if (i.state.equals("CANCELADO")) continue;
            Bank.Account a = b.account(i.accountId);
            List<Object> covered = new ArrayList<>();
            for (String[] c : i.coverages) covered.add(M.of("CODIGO_COBERTURA", c[0], "DESCRIPCION", c[1]));
            l.add(M.of("API_ID", i.id, "TIPO_PRODUCTO", i.onOff ? "ON-OFF" : i.type, "TITULO", i.name, "SUBTITULO", "Poliza " + i.id,
                "CODIGO_CATEGORIA_PRODUCTO", "SEGUROS", "DESCRIPCION_SUBCATEGORIA_PRODUCTO", i.type, "CODIGO_SUBCATEGORIA_PRODUCTO", i.type,
                "CODIGO_TIPOLOGIA_PRODUCTO", i.type, "CODIGO_CONTRATO", i.id, "NOTIF_HASH_ID", Crypto.sha1Hex(i.id), "NUC", i.id,
                "EMPRESA", "Aseguradora", "CODIGO_EMPRESA", "0001", "EMPRESA_URL_ICONO", null,
                "FECHA_EMISION", from, "FECHA_EMISION_FORMATEADA", from, "FECHA_EFECTO", from, "FECHA_EFECTO_FORMATEADA", from,
                "FECHA_EFECTO_INICIAL", from, "FECHA_EFECTO_INICIAL_FORMATEADA", from, "FECHA_RENOVACION_VENCIMIENTO", renewal,
                "FECHA_RENOVACION_VENCIMIENTO_FORMATEADA", renewal, "FECHA_PROXIMA_CUOTA", next, "FECHA_PROXIMA_CUOTA_FORMATEADA", next,
                "IBAN_CUENTA_ASOCIADA", a == null ? "" : a.iban, "NUC_TARIFA_PLANA", i.inFlatRate ? b.flatRateId : null, "TELEFONO", "900100200",
                "FORMA_PAGO", "MENSUAL", "FORMA_PAGO_FORMATEADA", "Mensual", "COBERTURAS_ON_OFF", i.coverage == null ? M.list() : M.list(coverageOnOff(i)),
                "COBERTURAS", covered,
                "DATOS_VARIABLES", M.of("PRIMA", balance(i.premium * 12), "PRIMA_MENSUAL", balance(i.premium), "CAPITAL_ASEGURADO", balance(15_000_000),
                    "NUC_TARIFA_PLANA", i.inFlatRate ? b.flatRateId : null, "MARCA", i.brand, "MARCA_URL_ICONO", i.brand == null ? null : b.baseUrl + brandIconPath(i.brand), "MODELO", i.model, "MATRICULA", i.plate),
                "OPERATIVA", M.of("CAMBIO_CUENTA", "S", "DUPLICADO_RECIBO", "S", "CAMBIO_CAPITALES", "N",
                    "ADHERIR_TARIFA_PLANA", M.sn(!i.onOff && !i.inFlatRate), "INCREMENTO_CONTINENTE", "N", "INCREMENTO_CONTENIDO", "N", "EN_VENTANA", "N",
                    "CALL_ME_BACK", i.onOff ? null : M.list(M.of("CODIGO", "CAMBIO_COBERTURAS", "DESCRIPCION", "Cambiar coberturas", "URL_ICONO", null))),
                "ES_ON_OFF", M.sn(i.onOff), "DATOS_ON_OFF", i.onOff ? onOffData(i) : null));
        }
        return l;
    }

    /** Where the stand-in serves a car brand's icon, relative to its base URL. */
    static String brandIconPath(String brand) {
        return "/marcas/" + URLEncoder.encode(brand.toLowerCase(Locale.ROOT), StandardCharsets.UTF_8) + ".png";
    }

    /** The icon at [path] of a brand of the customer's cars, a placeholder (a 48x48 PNG of one filled circle); null for any other path. */
    static byte[] brandIcon(Bank b, String path) throws IOException {
        for (Bank.Insurance i : b.insurances) {
            if (i.brand == null || !brandIconPath(i.brand).equals(path)) continue;
            BufferedImage icon = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
            for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) if ((x - 23.5) * (x - 23.5) + (y - 23.5) * (y - 23.5) <= 22 * 22) icon.setRGB(x, y, 0xFFB0182C);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(icon, "png", out);
            return out.toByteArray();
        }
        return null;
    }

    /** A policy as a flat rate lists it (its monthly premium, and whether the next fee includes it). */
    static Map<String, Object> flatRateInsurance(Bank.Insurance i) {
        return M.of("TIPO_PRODUCTO", i.type, "TITULO", i.name, "SUBTITULO", "Poliza " + i.id, "CODIGO_CATEGORIA_PRODUCTO", "SEGUROS",
            "CODIGO_SUBCATEGORIA_PRODUCTO", i.type, "NOTIF_HASH_ID", Crypto.sha1Hex(i.id), "NUC", i.id, "PRIMA_ANUAL", balance(i.premium * 12),
            "PRIMA_MENSUAL", balance(i.premium), "ES_TOMADOR_SEGURO", "S", "ES_ON_OFF", "N", "ACTIVO", "S", "PARTICIPA_EN_PROXIMA_CUOTA", "S");
    }

    /** The flat rate's bonus: 5 % a policy joined, up to 15 %. */
    static int bonus(int policies) { return Math.min(5 * policies, 15); }

    static long fee(List<Bank.Insurance> joined) {
        long sum = 0;
        for (Bank.Insurance i : joined) sum += i.premium;
        return sum * (100 - bonus(joined.size())) / 100;
    }

    static List<Bank.Insurance> joined(Bank b) {
        List<Bank.Insurance> l = new ArrayList<>();
        for (Bank.Insurance i : b.insurances) if (i.inFlatRate && !i.state.equals("CANCELADO")) l.add(i);
        return l;
    }

    static Map<String, Object> flatRate(Bank b) {
        List<Bank.Insurance> joined = joined(b);
        List<Object> l = new ArrayList<>();
        long sum = 0;
        for (Bank.Insurance i : joined) { l.add(flatRateInsurance(i)); sum += i.premium; }
        long fee = fee(joined);
        String next = Bank.dmy(LocalDate.now().plusMonths(1).withDayOfMonth(1));
        Bank.Account a = b.account(b.flatRateAccountId);
        return M.of("API_ID", b.flatRateId, "CODIGO_CATEGORIA_PRODUCTO", "SEGUROS", "CODIGO_SUBCATEGORIA_PRODUCTO", "TARIFA_PLANA",
            "CODIGO_TIPOLOGIA_PRODUCTO", "TARIFA_PLANA", "CODIGO_CONTRATO", b.flatRateId, "NOTIF_HASH_ID", Crypto.sha1Hex(b.flatRateId), "NUC", b.flatRateId,
            "EMPRESA", "Aseguradora", "CODIGO_EMPRESA", "0001", "FORMA_PAGO", "MENSUAL", "FORMA_PAGO_FORMATEADA", "Mensual", "TELEFONO", "900100200",
            "PRIMA_MENSUAL_ACTUAL", balance(fee), "PRIMA_MENSUAL_MES_SIGUIENTE", balance(fee), "AHORRO_PRIMA_MENSUAL", balance(sum - fee),
            "FECHA_PROXIMA_CUOTA", next, "FECHA_PROXIMA_CUOTA_FORMATEADA", next, "PORCENTAJE_BONIFICACION", String.valueOf(bonus(joined.size())),
            "PORCENTAJES_BONIFICACION", M.list("5", "10", "15"), "OCULTAR_ADESION", "N", "MAX_PORCENTAJE_BONIFICACION", "15",
            "ESTADO", "CON_SEGUROS_EN_VENTANA", "MENSAJE", null, "IBAN_CUENTA_ASOCIADA", a == null ? "" : a.iban,
            "LIMITE_CREDITO", balance(0), "CREDITO_TOTAL_CONSUMIDO", balance(0), "CREDITO_DISPONIBLE", balance(0),
            "PRIMA_MENSUAL_TODOS_ACTIVOS", balance(fee), "SEGUROS", l);
    }

    /** A flat rate simulated with the policies named (joined to the current flat rate, when one is named). */
    static Map<String, Object> flatRateSimulation(Req r) {
        String nuc = r.any("NUC_TARIFA_PLANA");
        if (nuc != null && !nuc.equals(r.bank.flatRateId)) throw Req.refuse("Tarifa plana desconocida: " + nuc);
        if (nuc == null && r.bank.flatRateId != null) throw Req.business("El cliente ya tiene una tarifa plana");
        List<Bank.Insurance> added = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (Object o : r.list("LISTA_NUCS_SEGUROS")) {
            Bank.Insurance i = null;
            for (Bank.Insurance x : r.bank.insurances) if (x.id.equals(String.valueOf(o))) i = x;
            if (i == null || i.state.equals("CANCELADO")) throw Req.refuse("Seguro no encontrado: " + o);
            if (i.onOff || i.inFlatRate) throw Req.business("El seguro " + i.id + " no puede adherirse a la tarifa plana");
            added.add(i); ids.add(i.id);
        }
        if (added.isEmpty()) throw Req.refuse("Falta el dato LISTA_NUCS_SEGUROS");
        List<Bank.Insurance> all = joined(r.bank);
        all.addAll(added);
        String id = "SIMTP" + r.bank.next();
        r.bank.simulations.put(id, M.of("TARIFA_PLANA", nuc == null ? "" : nuc, "SEGUROS", ids));
        List<Object> l = new ArrayList<>();
        for (Bank.Insurance i : added) l.add(flatRateInsurance(i));
        return M.ok("ID_SIMULACION", id, "CUOTA_MENSUAL", balance(fee(all)),
            "FECHA_PROXIMA_CUOTA", Bank.iso(LocalDate.now().plusMonths(1).withDayOfMonth(1).atStartOfDay()),
            "PORCENTAJE_BONIFICACION", String.valueOf(bonus(all.size())), "SEGUROS", l);
    }

    /**
     * A simulated flat rate's document: its policies and monthly fee (a document of the bank's files, {@link Req#document}).
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> flatRateDocument(Req r) {
        Map<String, Object> sim = r.bank.simulations.get(r.need("ID_SIMULACION"));
        if (sim == null || !sim.containsKey("TARIFA_PLANA")) throw Req.refuse("Simulacion no encontrada");
        List<Bank.Insurance> all = joined(r.bank);
        for (Object id : (List<Object>) sim.get("SEGUROS")) for (Bank.Insurance i : r.bank.insurances) if (i.id.equals(id)) all.add(i);
        List<String> ids = new ArrayList<>();
        for (Bank.Insurance i : all) ids.add(i.id);
        return M.ok("URL_DOCUMENTO", r.document("Simulacion tarifa plana.pdf", "TARIFA_PLANA",
            "Simulacion " + r.s("ID_SIMULACION") + " de la tarifa plana: seguros " + String.join(", ", ids) + ", cuota mensual " + euros(fee(all)) + " EUR"));
    }

    /** The conditions of a simulated flat rate, charged to the account named (its IBAN): their document names both. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> flatRateConditions(Req r) {
        Map<String, Object> sim = r.bank.simulations.get(r.need("ID_SIMULACION"));
        if (sim == null || !sim.containsKey("TARIFA_PLANA")) throw Req.refuse("Simulacion no encontrada");
        Bank.Account a = r.account("IBAN");
        sim.put("CUENTA", a.id);
        String url = r.document("Condiciones tarifa plana.pdf", "CONTRATO", "Condiciones de la tarifa plana, simulacion " + r.s("ID_SIMULACION")
            + ": seguros " + String.join(", ", (List<String>) sim.get("SEGUROS")) + ", cargo en la cuenta " + a.iban);
        return M.ok("DOCUMENTOS", M.list(M.of("URL_DOCUMENTO", url, "NUC", r.bank.flatRateId == null ? "" : r.bank.flatRateId, "TIPO_DOCUMENTO", "CONTRATO")));
    }

    /** The simulated flat rate contracted: its policies join it, charged to the account of its conditions. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> flatRateAccept(Req r) {
        Map<String, Object> sim = r.bank.simulations.get(r.need("ID_SIMULACION"));
        if (sim == null || !sim.containsKey("TARIFA_PLANA")) throw Req.refuse("Simulacion no encontrada o ya aceptada");
        if (!sim.containsKey("CUENTA") && r.bank.flatRateId == null) throw Req.business("Falta la cuenta de cargo de la tarifa plana");
        r.bank.simulations.remove(r.s("ID_SIMULACION"));
        for (Object id : (List<Object>) sim.get("SEGUROS"))
            for (Bank.Insurance i : r.bank.insurances) if (i.id.equals(id)) i.inFlatRate = true;
        if (r.bank.flatRateId == null) r.bank.flatRateId = "TP" + r.bank.next();
        if (sim.containsKey("CUENTA")) r.bank.flatRateAccountId = (String) sim.get("CUENTA");
        return M.ok("ESTADO", "CON_SEGUROS_EN_VENTANA");
    }

    /** A policy taken out of the customer's flat rate: it stays the customer's, charged on its own, and may join again. */
    static Map<String, Object> flatRateRemove(Req r) {
        String nuc = r.need("NUC_TARIFA_PLANA");
        if (!nuc.equals(r.bank.flatRateId)) throw Req.refuse("Tarifa plana desconocida: " + nuc);
        Bank.Insurance i = insurance(r, "NUC");
        if (!i.inFlatRate || i.state.equals("CANCELADO")) throw Req.business("El seguro " + i.id + " no esta en la tarifa plana");
        i.inFlatRate = false;
        return M.ok();
    }

    static Bank.Insurance insurance(Req r, String... keys) {
        String id = r.need(keys);
        for (Bank.Insurance i : r.bank.insurances) if (i.id.equals(id)) return i;
        throw Req.refuse("Seguro no encontrado: " + id);
    }

    static Map<String, Object> insuranceSimulation(Req r) {
        Bank.Account a = r.account("IBAN", "CUENTA");
        String id = "SIMS" + r.bank.next();
        String type = r.any("NUC_TARIFA_PLANA", "TIPO") == null ? "ON_OFF" : r.any("NUC_TARIFA_PLANA", "TIPO");
        r.bank.simulations.put(id, M.of("CUENTA", a.id, "TIPO", type));
        return M.ok("ID_SIMULACION", id, "IMPORTE", balance(990), "DOCUMENTOS",
            M.list(M.of("TIPO_DOCUMENTO", "IPID", "DESCRIPCION", "Documento de informacion del seguro", "URL", r.document("Informacion del seguro.pdf",
                "IPID", "Informacion del seguro " + type + " de la simulacion " + id + ": prima mensual " + euros(990) + " EUR, cargo en la cuenta " + a.iban))));
    }

    static Map<String, Object> insuranceAccept(Req r) {
        Map<String, Object> sim = r.bank.simulations.remove(r.need("ID_SIMULACION"));
        if (sim == null || !sim.containsKey("TIPO")) throw Req.refuse("Simulacion no encontrada o ya aceptada");
        Bank.Insurance i = new Bank.Insurance();
        i.id = "S" + r.bank.next(); i.name = "Seguro " + sim.get("TIPO"); i.type = String.valueOf(sim.get("TIPO")); i.accountId = (String) sim.get("CUENTA"); i.premium = 990;
        i.onOff = true;
        r.bank.insurances.add(i);
        return M.ok("ESTADO", i.state, "NUC_SEGURO_ONOFF", i.id);
    }

    /** An on/off insurance switched on (ENCENDIDO, covered from today) or off (APAGADO). */
    static Map<String, Object> insuranceState(Req r) {
        Bank.Insurance i = insurance(r, "NUC_SEGURO_ONOFF");
        boolean on = r.flag("ACTIVO");
        if (i.state.equals("CANCELADO")) throw Req.business("El seguro esta cancelado");
        if (on == i.state.equals("ACTIVO")) throw Req.business(on ? "El seguro ya esta encendido" : "El seguro ya esta apagado");
        activeDays(i);   // the days on until now are kept before it goes off
        i.state = on ? "ACTIVO" : "PAUSADO";
        if (on) { i.activated = LocalDateTime.now(); i.activeDays.add(LocalDate.now()); } else i.deactivated = LocalDateTime.now();
        return M.ok("ESTADO", onOffState(i), "FECHA_PROTEGIDO_HASTA", null,
            "FECHA_ULTIMA_ACTIVACION", onOffDate(i.activated), "FECHA_ULTIMA_DESACTIVACION", onOffDate(i.deactivated));
    }

    static String onOffState(Bank.Insurance i) { return i.state.equals("ACTIVO") ? "ENCENDIDO" : "APAGADO"; }

    static String onOffDate(LocalDateTime t) { return t == null ? null : t.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")); }

    /** The days an on/off insurance is on; while it is on, each day since its last activation counts, today too. */
    static java.util.TreeSet<LocalDate> activeDays(Bank.Insurance i) {
        if (i.state.equals("ACTIVO") && i.activated != null)
            for (LocalDate d = i.activated.toLocalDate(); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) i.activeDays.add(d);
        return i.activeDays;
    }

    static long daysIn(Bank.Insurance i, LocalDate from, LocalDate to) {
        return activeDays(i).stream().filter(d -> !d.isBefore(from) && !d.isAfter(to)).count();
    }

    /** An on/off insurance's state in the global position: its switches, its active days and their cost. */
    static Map<String, Object> onOffData(Bank.Insurance i) {
        LocalDate month = LocalDate.now().withDayOfMonth(1), last = month.minusMonths(1);
        long lastMonth = daysIn(i, last, month.minusDays(1));
        return M.of("FECHA_ULTIMA_ACTIVACION", onOffDate(i.activated), "FECHA_ULTIMA_DESACTIVACION", onOffDate(i.deactivated),
            "FECHA_PROTEGIDO_HASTA", null, "ESTADO", onOffState(i),
            "DIAS_ACTIVO_MES_ACTUAL", String.valueOf(daysIn(i, month, LocalDate.now())), "DIAS_ACTIVO_MES_ANTERIOR", String.valueOf(lastMonth),
            "DIAS_ACTIVO_ULTIMO_ANIO", String.valueOf(daysIn(i, LocalDate.now().minusYears(1), LocalDate.now())),
            "COSTE_DIARIO", balance(i.premium / 30), "CAPITAL_ASEGURADO", balance(6_000_000), "IMPORTE_ULTIMO_MES", balance(lastMonth * i.premium / 30));
    }

    /** A yearly policy's on/off coverage: on (ENCENDIDO) since its last switch, or off (APAGADO) with its monthly cost. */
    static Map<String, Object> coverageOnOff(Bank.Insurance i) {
        return M.of("API_ID", i.id + "C1", "CODIGO_COBERTURA", "ON_OFF", "TITULO", i.coverage, "SUBTITULO", i.name, "FECHA_PROTEGIDO_HASTA", null,
            "ESTADO", i.coverageOn ? "ENCENDIDO" : "APAGADO", "FECHA_ULTIMA_ACTIVACION", i.coverageOn ? onOffDate(i.coverageSwitched) : null,
            "FECHA_ULTIMA_DESACTIVACION", i.coverageOn ? null : onOffDate(i.coverageSwitched), "COSTE_MENSUAL", balance(300));
    }

    static Map<String, Object> coverageState(Req r) {
        Bank.Insurance i = insurance(r, "API_ID_SEGURO");
        if (i.coverage == null || !r.need("API_ID_COBERTURA").equals(i.id + "C1")) throw Req.refuse("Cobertura no encontrada: " + r.s("API_ID_COBERTURA"));
        boolean on = r.flag("ACTIVO");
        if (on == i.coverageOn) throw Req.business(on ? "La cobertura ya esta encendida" : "La cobertura ya esta apagada");
        i.coverageOn = on;
        i.coverageSwitched = LocalDateTime.now();
        Map<String, Object> c = coverageOnOff(i);
        return M.ok("ESTADO", c.get("ESTADO"), "TITULO", i.coverage, "SUBTITULO", i.name, "FECHA_PROTEGIDO_HASTA", null,
            "FECHA_ULTIMA_ACTIVACION", c.get("FECHA_ULTIMA_ACTIVACION"), "FECHA_ULTIMA_DESACTIVACION", c.get("FECHA_ULTIMA_DESACTIVACION"));
    }

    /** The beneficiaries come as records (e-mail, phone, name); none named means the legal heirs. */
    static Map<String, Object> beneficiaries(Req r) {
        Bank.Insurance i = insurance(r, "NUC_SEGURO_ONOFF");
        List<String> names = new ArrayList<>();
        for (Object b : r.list("BENEFICIARIOS")) names.add(String.valueOf(b instanceof Map ? ((Map<?, ?>) b).get("NOMBRE_Y_APELLIDOS") : b));
        i.beneficiaries = names.isEmpty() ? "HEREDEROS_LEGALES" : String.join(", ", names);
        return M.ok("TEXTO_COMPARTIR", "Beneficiarios de " + i.name + ": " + (names.isEmpty() ? "herederos legales" : i.beneficiaries));
    }

    static Map<String, Object> insuranceDetail(Req r) {
        Bank.Insurance i = insurance(r, "NUC_SEGURO_ONOFF");
        boolean legal = i.beneficiaries.equals("HEREDEROS_LEGALES");
        // The app reads the beneficiaries' type as LEGALES (the legal heirs) or CUSTOM (named ones), and a
        // calendar of the active days: by year, each month with its days and their cost.
        Map<String, Object> calendar = new java.util.TreeMap<>();
        for (LocalDate d : activeDays(i)) {
            @SuppressWarnings("unchecked") List<Object> months = (List<Object>) calendar.computeIfAbsent(String.valueOf(d.getYear()), y -> new ArrayList<>());
            Map<String, Object> month = months.isEmpty() ? null : (Map<String, Object>) months.get(months.size() - 1);
            if (month == null || !month.get("MES").equals(String.valueOf(d.getMonthValue()))) {
                month = M.of("MES", String.valueOf(d.getMonthValue()), "DIAS", new ArrayList<>());
                months.add(month);
            }
            @SuppressWarnings("unchecked") List<Object> days = (List<Object>) month.get("DIAS");
            days.add(M.of("DIA", String.valueOf(d.getDayOfMonth())));
            month.put("IMPORTE", balance(days.size() * i.premium / 30));
        }
        return M.ok("TIPO_BENEFICIARIOS", legal ? "LEGALES" : "CUSTOM",
            "BENEFICIARIOS", legal ? M.list() : M.list((Object[]) i.beneficiaries.split(", ")), "CALENDARIOS", calendar, "ESTADO", onOffState(i));
    }

    static Map<String, Object> insuranceAccount(Req r) {
        Bank.Insurance i = insurance(r, "API_ID");
        Bank.Account a = r.account("IBAN_CUENTA_ASOCIADA");
        i.accountId = a.id;
        return M.ok();
    }
}
