// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Routes a decoded command by its NOMBRECOMANDO to the handler registered under that name. */
final class Dispatcher {
    interface Op { Map<String, Object> run(Req r); }

    final Bank bank;
    private final Map<String, Op> ops = new HashMap<>();
    private final Set<String> provisioning = new HashSet<>();
    private final Set<String> preLogin = new HashSet<>();

    Dispatcher(Bank bank) {
        this.bank = bank;
        AuthOps.register(this);
        AccountOps.register(this);
        CardOps.register(this);
        PurchaseOps.register(this);
        PaymentOps.register(this);
        ProductOps.register(this);
        ServiceOps.register(this);
    }

    /** A command that needs a logged-in session. */
    void on(String name, Op op) { ops.put(name, op); }

    /** A command sent to the provisioning (or PIN reset) URL with the default key. */
    void provisioning(String name, Op op) { ops.put(name, op); provisioning.add(name); }

    /** A command sent after the challenge but before the PIN has been accepted. */
    void preLogin(String name, Op op) { ops.put(name, op); preLogin.add(name); }

    Map<String, Object> dispatch(String name, Map<String, Object> params, Bank.Session session, boolean provisioningUrl) {
        synchronized (bank) {
            Op op = ops.get(name);
            if (op == null) return M.ko("KO_ERROR_HOST", "Operacion no disponible: " + name);
            if (provisioningUrl && !provisioning.contains(name)) return M.ko("KO_VOLVER_MENU_PRINCIPAL", "Operacion no permitida sin sesion");
            if (!provisioning.contains(name)) {
                if (session == null) return null;
                if (!session.loggedIn && !preLogin.contains(name)) return null;
                String lic = params.get("NLICENCIA") == null ? null : params.get("NLICENCIA").toString();
                if (lic != null && !lic.equals(session.licence)) return M.ko("KO_RMS", "La licencia no corresponde a la sesion");
                if (bank.devicesByNActiva.values().stream().noneMatch(d -> d.provisioned && session.licence.equals(d.licence)))
                    return M.ko("KO_RMS", "Licencia revocada", "La licencia de este dispositivo ya no es valida: vuelva a activar la aplicacion");
            }
            try {
                Map<String, Object> answer = op.run(new Req(name, params, bank, session));
                if (!answer.containsKey("RESULTADO")) answer.put("RESULTADO", "OK");
                return answer;
            } catch (Req.Refusal r) {
                return r.answer;
            } catch (RuntimeException e) {
                e.printStackTrace();
                return M.ko("KO_ERROR_HOST", "Error procesando " + name + ": " + e);
            }
        }
    }
}
