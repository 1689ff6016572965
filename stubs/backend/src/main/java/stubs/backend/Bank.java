// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** The in-memory state of the stand-in bank: one customer, a device registry and the products. */
final class Bank {
    static final String CUSTOMER_ALIAS = "12345678Z";
    static final String CLIENT_ID = "C0001";
    /** The bank's BIC/SWIFT code, the same for every account. */
    static final String BIC = "BRAOESMMXXX";
    final AtomicLong seq = new AtomicLong(1000);

    // customer
    String pin = "1234";
    int failedPins;
    /** The previous login, in seconds since the epoch (as the app formats the login's last access). */
    long lastAccess = System.currentTimeMillis() / 1000;
    String firstName = "Ana", surname = "Garcia Lopez", email = "ana@example.com", phone = "600111222";
    String pendingEmail, pendingEmailCode;
    String birthDate = "1985-01-01"; // as the PIN recovery screen sends it (yyyy-MM-dd)
    /** Apps that may ask for the customer's login (app to app), by the host of the address they are sent back to. */
    final Map<String, Map<String, Object>> thirdPartyApps = new LinkedHashMap<>();
    /** The accesses the customer granted to those apps: the app's name and scopes, by the code it was sent back with. */
    final Map<String, String> app2appGrants = new LinkedHashMap<>();
    boolean advertisingConsent, profilingConsent, thirdPartyConsent;
    /** The privacy campaign's version, shown to the customer until answered, and the last answer: version and option. */
    int campaignVersion = 1, campaignAnswered;
    String campaignOption;

    // devices and sessions
    final Map<String, Device> devicesByNActiva = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();

    // products
    final List<Account> accounts = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    final List<Receipt> receipts = new ArrayList<>();
    final List<DirectDebit> directDebits = new ArrayList<>();
    final List<Loan> loans = new ArrayList<>();
    final List<Offer> offers = new ArrayList<>();
    final List<Insurance> insurances = new ArrayList<>();
    final List<Plan> plans = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Document> documents = new ArrayList<>();
    final List<Favorite> favorites = new ArrayList<>();
    final Map<String, Boolean> alerts = new LinkedHashMap<>();
    /** The card alert's limits in cents, by alert type. */
    final Map<String, Long> alertLimits = new LinkedHashMap<>();
    /** The account of the customer's alert contract; null while the customer has none. */
    String alertContractIban;
    final Map<String, Map<String, Object>> simulations = new LinkedHashMap<>();
    /** When the credit cards' last monthly statement closed: later purchases are the current statement's. */
    final LocalDateTime statementClosed = LocalDate.now().minusDays(10).atStartOfDay();
    /** The customer's flat rate of insurances and the account it is charged to; null until contracted. */
    String flatRateId, flatRateAccountId;
    final java.util.Set<String> paidBarcodes = new java.util.HashSet<>();
    boolean sytezaRegistered;
    /** The customer's phone is signed up to Syteza with another bank: the sign-up here brings it over with a portability code. */
    boolean sytezaElsewhere;
    /** The beta programme: the customer signed up on its landing page, and the bank let the customer in. */
    boolean betaSignedUp, betaAllowed;
    /** The bank closed the beta programme's sign-up: its page is no longer handed out. */
    boolean betaSignUpClosed;
    /** Per terminal, what the customer chose on each security reinforcement prompt (permission to answer). */
    final Map<String, Map<String, String>> reinforcements = new LinkedHashMap<>();
    /** The address the server answers on, for the links it hands out. */
    String baseUrl = "";
    String sytezaAccount, lastOtp;
    /** The customer's Syteza photo: the id of the document it was uploaded as. */
    String sytezaPhoto;
    final Map<String, String> sytezaUsers = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> sytezaOps = new LinkedHashMap<>();
    /** What each transfer's receipt states (RecuperarPdf by REFERENCIA_OPERACION), by the reference the transfer answered. */
    final Map<String, String> transferReceipts = new LinkedHashMap<>();
    /** Cash sent to phone numbers (IxviRex), by reference: the phone, the withdrawal code, the amount in cents, the expiry date. */
    final Map<String, String[]> cashSends = new LinkedHashMap<>();
    /** Risk reports (EvaluacionRiesgo) of the session they name: the evaluated activity and command. */
    final List<String> riskReports = new ArrayList<>();
    /** Online card payments that wait for the customer's confirmation in the app (PSD2), by operation id. */
    final Map<String, CardPayment> cardPayments = new LinkedHashMap<>();

    static final class Device { String nActiva, alias, deviceId, otp, licence, shared, terminalId; boolean provisioned; }

    static final class Session {
        String id, challenge, licence; List<byte[]> keys = new ArrayList<>(); boolean loggedIn;
        /** The credit card and the movements chosen for a special purchase being set up. */
        String purchaseCard; List<String> purchaseSelection = new ArrayList<>();
        /** Where each card's next page of movements starts (the app asks for "the next page", not for an offset). */
        final Map<String, Integer> cardPages = new HashMap<>();
        /** The PIN token the login handed out, which a device may keep to sign operations with. */
        String pinToken;
        /** The address of the app that asked for access in this session's login, until the customer answers. */
        String app2appUrl;
    }

    /** An online shop's payment with a card: the challenge the answer is signed over, its state and expiry. */
    static final class CardPayment { String id, cardId, merchant, challenge, state = "PENDIENTE"; long amount; java.time.Instant at, expires; }

    static final class Movement {
        String num, concept, type; long amount, balanceAfter; LocalDateTime at;
        /** The reference of the instant payment (Syteza operation) that made it; null for any other movement. */
        String syteza;
        /** A card movement's state code (ESTADO_MOV); null while the bank gives none. */
        String state;
    }

    static final class Account {
        String id, number, iban, alias, color; long balance, blocked, limit; boolean hidden;
        /** The operation the customer made the detail's main button (OPERACION_FAVORITA); null while none was chosen. */
        String favoriteOperation;
        final List<Movement> movements = new ArrayList<>();
    }

    static final class Card {
        String id, pan, type, alias, expiry, pin, accountId, modality = "FIN_DE_MES", modalityValue, embossed;
        LocalDateTime created, ends;
        boolean on = true, blocked, virtual, contactless = true, online = true, abroad = true, active = true;
        long creditLimit, used, atmDay, internetDay, purchasesDay;
        /** A credit limit above the bank's offer that the customer asked for, to be studied (cents); 0 while none. */
        long limitAsked;
        /** The payment protection insurance taken with a limit increase (its simulation's SEGURO). */
        boolean limitInsurance;
        final List<Movement> movements = new ArrayList<>();
    }

    /** A periodic transfer between the customer's accounts: amount in cents, periodicity code, first and last dates. */
    static final class PeriodicOrder { String fromId, toId, concept, periodicity; long amount; LocalDate start, end; }
    final List<PeriodicOrder> periodicOrders = new ArrayList<>();
    /** The notices a transfer asked the bank to send its beneficiary (NOTIFICAR): "address: text". */
    final List<String> transferNotices = new ArrayList<>();
    /** The office appointments asked for (CitaOficinas), by the product each is about. */
    final List<String> appointments = new ArrayList<>();
    /** The documents the customer accepted before signing or contracting (*AceptacionDocumento): what for and the document's title. */
    final List<String> acceptedDocuments = new ArrayList<>();

    static final class Receipt { String id, issuer, concept, accountId, state = "PENDIENTE", reference; long amount; LocalDate due; }

    static final class DirectDebit { String id, issuer, accountId, reference, state = "ACTIVA"; long lastAmount; }

    /** A loan; insuranceId names its life insurance (a policy in insurances) when one was taken with it. */
    static final class Loan { String id, number, accountIban, insuranceId; long amount, pending, installment; int months, paid; }

    static final class Offer { String id, type, accountId; long max; boolean contracted, notInterested; }

    static final class Insurance {
        String id, name, type, state = "ACTIVO", accountId, beneficiaries = "HEREDEROS_LEGALES"; long premium; boolean coverageOn = true;
        /** Contracted as an on/off insurance (switched on and off by the customer), not a yearly policy. */
        boolean onOff;
        /** Joined to the customer's flat rate (one monthly fee for all the policies joined). */
        boolean inFlatRate;
        /** An on/off insurance's days switched on (its calendar; each day costs a thirtieth of the premium) and its last switches. */
        final java.util.TreeSet<LocalDate> activeDays = new java.util.TreeSet<>();
        LocalDateTime activated, deactivated;
        /** A yearly policy's coverage that the customer switches on and off (coverageOn), null when it has none; its last switch. */
        String coverage; LocalDateTime coverageSwitched;
        /** The policy's coverages, each its code and description. */
        String[][] coverages = {{"BASICA", "Cobertura basica"}};
        /** A car policy's car: its brand, model and plate; null for any other policy. */
        String brand, model, plate;
    }

    static final class Plan { String id, name; long balance; final List<Movement> movements = new ArrayList<>(); }

    static final class Message {
        String id, subject, body, type = "MENSAJE"; boolean read; LocalDateTime at;
        /** The push notification the message was also sent as (its type, link and button text); null for a plain message. */
        String urn, url, action;
    }

    static final class Document { String id, name, mime, category; byte[] data; LocalDateTime at; boolean signed, pendingSignature; }

    /** A file of the customer's (a mortgage ...): its kind, state and amount, and the ids of its documents. */
    static final class Record { String nuc, type, literal, state; long amount; final List<String> documents = new ArrayList<>(); }
    final List<Record> records = new ArrayList<>();

    /** A favourite operation: its command (name), the customer's name for it (desc), its link and the product it belongs to (its NOTIF_HASH_ID). */
    static final class Favorite { String id, name, desc, url, product; int order; }
    /** A special purchase: card movements turned into a loan paid in monthly instalments (fewer once paid back early). */
    static final class SpecialPurchase {
        String id, cardId; long capital, pending; int months, paid, shortened; LocalDate added; String state = "VIGENTE";
        final List<Movement> movements = new ArrayList<>();
    }
    final List<SpecialPurchase> specialPurchases = new ArrayList<>();
    /** A request for documents the customer hands in (payrolls ...): its kind, state and the files delivered for it. */
    static final class DocRequest { String id, title, type, subtype, state = "SOLICITADA"; final List<String> documents = new ArrayList<>(); }
    final List<DocRequest> docRequests = new ArrayList<>();
    /** The kind of request where the customer chooses which document to hand in. */
    static final String GENERIC = "GENERICO";

    Bank() {
        Account a1 = account("0001", iban("00810001110000000001"), "Cuenta Online", 254_075);
        Account a2 = account("0002", iban("00810001150000000002"), "Cuenta Ahorro", 1_200_000);
        move(a1, "Nomina EMPRESA SA", 180_000, LocalDateTime.now().minusDays(20));
        move(a1, "Recibo ELECTRICA SA", -6_512, LocalDateTime.now().minusDays(12));
        move(a1, "Compra SUPERMERCADO", -4_313, LocalDateTime.now().minusDays(3));
        Card c1 = card("T001", "4940190000001234", "DEBITO", a1.id, 0);
        Card c2 = card("T002", "5540500000005678", "CREDITO", a1.id, 300_000);
        c2.used = 45_000; c2.modality = "CUOTA_FIJA";
        // A debit card issued lately and not yet activated by the customer (ActivacionTarjeta, with its CVV2).
        card("T003", "4940190000009012", "DEBITO", a1.id, 0).active = false;
        cardMove(c2, "Compra LIBRERIA CENTRAL", -2_990, LocalDateTime.now().minusDays(5));
        cardMove(c2, "Compra ONLINE TIENDA", -42_010, LocalDateTime.now().minusDays(2));
        cardMove(c1, "Retirada cajero", -5_000, LocalDateTime.now().minusDays(1));
        a1.blocked = 1_500;   // a debit card purchase authorised and not yet charged, retained on the account
        // A special purchase the credit card pays since two months: three purchases of an earlier statement, six instalments,
        // two paid (its own ids, so that the ids the bank gives out stay as they were).
        SpecialPurchase sp = new SpecialPurchase();
        sp.id = "CE1"; sp.cardId = c2.id; sp.months = 6; sp.paid = 2; sp.added = LocalDate.now().minusMonths(2);
        String[] shops = {"Compra ELECTRODOMESTICOS", "Compra MUEBLES HOGAR", "Compra TALLER MOTOR"};
        long[] prices = {32_000, 18_500, 9_500};
        for (int k = 0; k < shops.length; k++) {
            Movement m = new Movement(); m.num = String.valueOf(9001 + k); m.concept = shops[k]; m.amount = -prices[k]; m.type = "CARGO"; m.at = sp.added.atStartOfDay().minusDays(3 + k);
            sp.movements.add(m); sp.capital += prices[k];
        }
        sp.pending = PurchaseOps.pendingAfter(sp.capital, sp.months, sp.paid);
        specialPurchases.add(sp);
        Receipt r = new Receipt();
        r.id = "R001"; r.issuer = "D001"; r.concept = "Factura luz"; r.accountId = a1.id; r.amount = 7_120; r.due = LocalDate.now().plusDays(5); r.reference = "REF-7781";
        receipts.add(r);
        DocRequest dr = new DocRequest();
        dr.id = "DOC001"; dr.title = "Ultimas nominas"; dr.type = "NOMINA"; dr.subtype = "ULTIMAS_NOMINAS";
        docRequests.add(dr);
        DocRequest id = new DocRequest();
        id.id = "DOC002"; id.title = "Documento de identidad"; id.type = GENERIC; id.subtype = "";
        docRequests.add(id);
        DirectDebit d = new DirectDebit();
        d.id = "D001"; d.issuer = "ELECTRICA SA"; d.accountId = a1.id; d.reference = "ES12000B12345678"; d.lastAmount = 6_512;
        directDebits.add(d);
        DirectDebit d2 = new DirectDebit();
        d2.id = "D002"; d2.issuer = "GIMNASIO FIT"; d2.accountId = a1.id; d2.reference = "ES55000B87654321"; d2.lastAmount = 3_900;
        directDebits.add(d2);
        Loan l = new Loan();
        l.id = "P001"; l.number = "0081000150000123"; l.accountIban = a1.iban; l.amount = 1_000_000; l.pending = 640_000; l.installment = 18_500; l.months = 60; l.paid = 22;
        loans.add(l);
        Offer o = new Offer(); o.id = "PRE01"; o.type = "CUENTA"; o.accountId = a1.id; o.max = 1_500_000; offers.add(o);
        Offer o2 = new Offer(); o2.id = "PRE02"; o2.type = "TARJETA"; o2.accountId = a1.id; o2.max = 300_000; offers.add(o2);
        Insurance i = new Insurance(); i.id = "S001"; i.name = "Seguro Hogar"; i.type = "HOGAR"; i.accountId = a1.id; i.premium = 1_450; insurances.add(i);
        Insurance health = new Insurance(); health.id = "S003"; health.name = "Seguro Salud"; health.type = "SALUD"; health.accountId = a1.id; health.premium = 2_100; insurances.add(health);
        health.coverage = "Asistencia en viaje"; health.coverageSwitched = LocalDateTime.now().minusDays(10);
        Insurance onOff = new Insurance(); onOff.id = "S002"; onOff.name = "Seguro Accidentes On/Off"; onOff.type = "ACCIDENTES"; onOff.accountId = a1.id;
        onOff.premium = 900; onOff.onOff = true; onOff.beneficiaries = "Ana Garcia"; onOff.activated = LocalDateTime.now().minusDays(2);
        insurances.add(onOff);
        Insurance car = new Insurance(); car.id = "S004"; car.name = "Seguro Coche"; car.type = "AUTOS"; car.accountId = a1.id; car.premium = 3_200;
        car.brand = "Seat"; car.model = "Ibiza"; car.plate = "1234 KLM";
        car.coverages = new String[][] {{"RC", "Responsabilidad civil"}, {"DANOS", "Daños propios"}, {"LUNAS", "Rotura de lunas"}, {"ASISTENCIA", "Asistencia en carretera"}};
        insurances.add(car);
        Plan p = new Plan(); p.id = "PL01"; p.name = "Plan Pensiones Futuro"; p.balance = 850_000; plans.add(p);
        Movement pm = new Movement(); pm.num = next(); pm.concept = "Aportacion periodica"; pm.type = "APORTACION"; pm.amount = 10_000; pm.balanceAfter = p.balance; pm.at = LocalDateTime.now().minusDays(30);
        p.movements.add(pm);
        message("Bienvenida", "Bienvenido a su banca movil.");
        messages.get(0).urn = "urn:bm:dl:v2"; messages.get(0).url = "examplebank.personal://gdpr"; messages.get(0).action = "Sus preferencias";
        messages.get(0).at = LocalDateTime.now().minusDays(20);   // with the first payroll
        message("Nuevo extracto", "Ya tiene disponible su extracto mensual.");
        messages.get(0).at = LocalDateTime.now().minusDays(10);
        Document doc = new Document(); doc.id = "DOC1"; doc.name = "Extracto.pdf"; doc.mime = "application/pdf"; doc.category = "EXTRACTO";
        doc.data = Pdf.simple("Extracto de la cuenta " + a1.iban); doc.at = LocalDateTime.now().minusDays(2); documents.add(doc);
        Document doc2 = new Document(); doc2.id = "DOC2"; doc2.name = "Contrato.pdf"; doc2.mime = "application/pdf"; doc2.category = "CONTRATO";
        doc2.data = Pdf.simple("Contrato pendiente de firma"); doc2.at = LocalDateTime.now().minusDays(1); doc2.pendingSignature = true; documents.add(doc2);
        Document offer = new Document(); offer.id = "DOC3"; offer.name = "Oferta vinculante.pdf"; offer.mime = "application/pdf"; offer.category = "HIPOTECA";
        offer.data = Pdf.simple("Oferta vinculante del prestamo hipotecario"); offer.at = LocalDateTime.now().minusDays(4); documents.add(offer);
        Record rec = new Record(); rec.nuc = "EXP0001"; rec.type = "Prestamo hipotecario"; rec.literal = "Compra de vivienda habitual"; rec.state = "EN_ESTUDIO";
        rec.amount = 15_000_000; rec.documents.add(offer.id); records.add(rec);
        // A transfer the customer keeps as a favourite on the first account: the app's transfer link with its beneficiary.
        Favorite f = new Favorite(); f.id = "F1"; f.name = "Transferencias"; f.desc = "Alquiler piso"; f.product = Crypto.sha1Hex(a1.id); f.order = 1;
        f.url = PaymentOps.favoriteLink("transferencia/" + f.product, "destino", "ES9121000418450200051332", "beneficiario", "Luis Gomez", "concepto", "Alquiler", "importe", 45000);
        favorites.add(f);
        // Two transfers from the credit card to the accounts (its first pocket) that the customer keeps as the card's favourites.
        for (Account to : List.of(a2, a1)) {
            Favorite cf = new Favorite(); cf.id = "F" + (favorites.size() + 1); cf.name = "Traspasos"; cf.desc = to == a2 ? "Ahorro mensual" : "Gastos casa";
            cf.product = Crypto.sha1Hex(c2.id); cf.order = favorites.size() + 1;
            cf.url = PaymentOps.favoriteLink("traspaso/" + cf.product, "destino", to.number, "importe", 20_000, "concepto", cf.desc, "bolsillo", "1");
            favorites.add(cf);
        }
        thirdPartyApps.put("agregador.example", M.of("APP_NAME", "Agregador", "APP_DESCRIPTION", "Consulta de cuentas de varios bancos",
            "APP_DEVELOPER", "Agregador S.L.", "APP_SCOPES", M.list(M.of("IDENTIFICADOR", "CUENTAS", "DESCRIPCION", "Ver sus cuentas y saldos"))));
        sytezaUsers.put("600000001", "LUIS PEREZ");
        sytezaUsers.put("600000002", "MARTA RUIZ");
        alerts.put("BM_AL_INGRESOS_CUENTA", false);
        alerts.put("BM_AL_OPERACIONES_TARJETA", false);
    }

    String next() { return String.valueOf(seq.incrementAndGet()); }

    Account account(String suffix, String iban, String alias, long balance) {
        Account a = new Account();
        a.id = "CTA" + suffix; a.iban = iban; a.number = iban.substring(4); a.alias = alias; a.balance = balance; a.color = "color1";
        accounts.add(a);
        return a;
    }

    Card card(String id, String pan, String type, String accountId, long credit) {
        Card c = new Card();
        c.id = id; c.pan = pan; c.type = type; c.accountId = accountId; c.creditLimit = credit; c.pin = "1357";
        c.alias = type.equals("CREDITO") ? "Tarjeta Credito" : "Tarjeta Debito";
        c.expiry = "12/29"; c.embossed = "ANA GARCIA"; c.atmDay = 60_000; c.internetDay = 100_000; c.purchasesDay = 200_000;
        cards.add(c);
        return c;
    }

    Movement move(Account a, String concept, long amount, LocalDateTime at) {
        a.balance += amount;
        Movement m = new Movement();
        m.num = next(); m.concept = concept; m.amount = amount; m.balanceAfter = a.balance; m.at = at;
        m.type = amount >= 0 ? "ABONO" : "CARGO";
        a.movements.add(0, m);
        return m;
    }

    Movement cardMove(Card c, String concept, long amount, LocalDateTime at) {
        Movement m = new Movement();
        m.num = next(); m.concept = concept; m.amount = amount; m.at = at; m.type = amount >= 0 ? "ABONO" : "CARGO";
        if (c.type.equals("CREDITO")) { c.used -= amount; m.balanceAfter = c.creditLimit - c.used; }
        else { Account a = accountById(c.accountId); if (a != null) { move(a, "Tarjeta " + mask(c.pan) + " " + concept, amount, at); m.balanceAfter = a.balance; } }
        c.movements.add(0, m);
        return m;
    }

    void message(String subject, String body) {
        Message m = new Message(); m.id = "M" + next(); m.subject = subject; m.body = body; m.at = LocalDateTime.now(); messages.add(0, m);
    }

    /** Finds an account by id, IBAN, account number or IBAN suffix. */
    Account account(String key) {
        if (key == null || key.isEmpty()) return null;
        String k = key.replace(" ", "");
        for (Account a : accounts) {
            if (k.equals(a.id) || k.equalsIgnoreCase(a.iban) || k.equals(a.number) || a.iban.endsWith(k) && k.length() >= 10) return a;
        }
        return null;
    }

    Account accountById(String id) { return account(id); }

    /** Finds a card by id, number, masked number, number suffix or the hash id the bank gives the app (NOTIF_HASH_ID). */
    Card card(String key) {
        if (key == null || key.isEmpty()) return null;
        String k = key.replace(" ", "");
        for (Card c : cards) if (k.equals(c.id) || k.equals(c.pan) || k.equals(mask(c.pan)) || (k.length() >= 4 && c.pan.endsWith(k) && k.length() >= 12) || k.equals(Crypto.sha1Hex(c.id))) return c;
        return null;
    }

    long availableOf(Card c) {
        if (c.type.equals("CREDITO")) return c.creditLimit - c.used;
        Account a = accountById(c.accountId);
        return a == null ? 0 : a.balance - a.blocked;
    }

    long totalBalance() { long t = 0; for (Account a : accounts) t += a.balance; return t; }

    /** A Spanish IBAN with valid check digits for the given 20-digit account code. */
    static String iban(String bban) {
        int check = 98 - new java.math.BigInteger(bban + "142800").mod(java.math.BigInteger.valueOf(97)).intValue();
        return "ES" + String.format("%02d", check) + bban;
    }

    // formatting ------------------------------------------------------------------------------

    static String mask(String pan) { return "**** **** **** " + pan.substring(pan.length() - 4); }

    static String euros(long cents) {
        String s = String.format(Locale.ROOT, "%,.2f", Math.abs(cents) / 100.0).replace(",", "#").replace(".", ",").replace("#", ".");
        return (cents < 0 ? "-" : "") + s;
    }

    static Map<String, Object> balance(long cents) {
        return M.of("IMPORTE", euros(cents), "IMPORTE_CENTIMOS", String.valueOf(cents), "MONEDA", "EUR", "CODIGO_MONEDA", "EUR");
    }

    static String dmy(LocalDate d) { return d.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")); }
    /** A moment as the card services send it (a virtual card's start and end). */
    static String stamp(LocalDateTime t) { return t == null ? null : t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")); }
    static String dmySlash(LocalDate d) { return d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")); }
    static String iso(LocalDateTime t) { return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")); }
    static String isoZ(LocalDateTime t) { return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "+0000"; }
    static String micro(LocalDateTime t) { return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")) + "+0000"; }
    static String epoch(LocalDateTime t) { return String.valueOf(t.toEpochSecond(ZoneOffset.UTC)); }

    /** Parses an amount in cents, or in euros with a decimal comma or point. Returns -1 when invalid. */
    static long cents(Object v) {
        if (v == null) return -1;
        if (v instanceof Number) return ((Number) v).longValue();
        String s = v.toString().trim();
        try {
            if (s.matches("-?\\d+")) return Long.parseLong(s);
            if (s.matches("-?[\\d.]*,\\d{1,2}")) return Math.round(Double.parseDouble(s.replace(".", "").replace(",", ".")) * 100);
            if (s.matches("-?\\d*\\.\\d{1,2}")) return Math.round(Double.parseDouble(s) * 100);
        } catch (NumberFormatException ignored) { }
        return -1;
    }
}
