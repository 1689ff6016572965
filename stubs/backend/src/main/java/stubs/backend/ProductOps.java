// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Loans and preauthorised offers, insurance, pension plans and investments. */
final class ProductOps {
    private ProductOps() {}

    static void register(Dispatcher d) {
    }

    static Map<String, Object> plans(Bank b) {
        long total = 0;
        List<Object> items = new ArrayList<>();
        for (Bank.Plan p : b.plans) {
            total += p.balance;
            items.add(M.of("API_ID", p.id, "ID_API", p.id, "NOMBRE", p.name, "SALDO", Bank.balance(p.balance), "NOTIF_HASH_ID", Crypto.sha1Hex(p.id)));
        }
        return M.of("TOTAL", Bank.balance(total), "ITEMS", items);
    }

    static Map<String, Object> insurances(Bank b) {
        return M.of("OFRECER_TARIFA_PLANA", "N", "TELEFONO_REMEDIACION", "900100200", "URL_SOLICITAR_TARIFA_PLANA", "", "TARIFAS_PLANAS", M.list(),
            "TEXTOS_NO_TP", M.of(), "SEGUROS", M.list());
    }
}
