/*
 * Exercises provisioning at the level of BaseCommand. Each test fills a Command with putString,
 * calls run, then waits on the command's latch, which is released by whichever of onSuccess,
 * navigate or showError ends the command, after it stores what it got. setUp points
 * UrlManagerHolder and NetworkIntegrationHolder at a BankServer and an in-memory Integration
 * before any command runs. Urls and Integration are public and static so the Kotlin service test
 * reuses them. The tests cover a PIN and SMS code giving the licence, a wrong PIN, and the refusal
 * after repeated wrong PINs.
 */
package provision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.abancanetwork.utils.URLManagerInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.network.bridge.NetworkIntegrationHolder;
import app.network.bridge.ServiceType;
import app.network.bridge.UrlManagerHolder;
import app.network2.BaseCommand;
import stubs.backend.BankServer;

/**
 * Provisioning of the device through the app's own command classes (BaseCommand, its request,
 * encryption and values) against the bank's stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProvisioningCommandTest {

    private BankServer server;

    @Before
    public void setUp() {
        server = BankServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/api/v2";
        UrlManagerHolder.urlManager = new Urls(base);
        // Forms are kept in this object's map, so each test starts with none stored.
        NetworkIntegrationHolder.integration = new Integration(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void provisioningWithPinAndSmsCodeGivesTheLicence() throws Exception {
        Command init = Command.provisioning("ProvisionInit");
        init.putString("ALIAS", "12345678Z");
        init.putString("PIN", "1234");
        init.putString("DEVICE_ID", "device-1");
        // The outcome is read only through the callbacks, which is why awaitSuccess or the latch
        // is waited on next.
        init.run();
        Hashtable<String, Object> initAnswer = init.awaitSuccess();
        // NACTIVA from the init's answer ties the check below to this init.
        String nActiva = (String) initAnswer.get("NACTIVA");
        assertNotNull(nActiva);

        Command check = Command.provisioning("ProvisionCheck");
        check.putString("ALIAS", "12345678Z");
        check.putString("NACTIVA", nActiva);
        // Read after init succeeded, so it is the code the server issued for it.
        check.putString("SMSOTP_VALOR", server.lastActivationCode());
        check.run();
        assertNotNull(check.awaitSuccess().get("NLICENCIA"));
    }

    @Test
    public void aWrongPinIsRefusedBackToTheFirstScreen() throws Exception {
        Command init = Command.provisioning("ProvisionInit");
        init.putString("ALIAS", "12345678Z");
        init.putString("PIN", "9999");
        init.putString("DEVICE_ID", "device-1");
        init.run();
        // Waits on the latch directly, as awaitSuccess would fail on the expected refusal.
        init.done.await(20, TimeUnit.SECONDS);
        assertNull(init.success);
        // No licence is stored yet, so the refusal goes back to the base screen.
        assertEquals(BaseCommand.ScreenAction.BASE_SCREEN_ACTION, init.action);
        assertEquals("KO_DATOS_ENTRADA_INCORRECTOS", init.failure.get("RESULTADO"));
    }

    @Test
    public void afterFiveWrongPinsTheRefusalIsABusinessOne() throws Exception {
        Command last = null;
        // attempt runs 0 to 5, six sends in all; only the last command's answer is checked.
        for (int attempt = 0; attempt < 6; attempt++) {
            last = Command.provisioning("ProvisionInit");
            last.putString("ALIAS", "12345678Z");
            last.putString("PIN", "0000");
            last.putString("DEVICE_ID", "device-1");
            last.run();
            // Each attempt ends before the next starts, so they reach the server in order.
            last.done.await(20, TimeUnit.SECONDS);
        }
        assertEquals("KO_ERROR_NEGOCIO", last.failure.get("RESULTADO"));
        assertEquals(BaseCommand.ScreenAction.BUSINESS_ACTION, last.action);
    }

    /** Records how the app's command ends: success, a screen action, or an error. */
    static class Command extends BaseCommand {
        /**
         * Count 1: the first callback releases the waiter, and its countDown before await returns
         * makes the fields that callback wrote visible to the test thread.
         */
        final CountDownLatch done = new CountDownLatch(1);
        Hashtable<String, Object> success;
        Hashtable<String, Object> failure;
        ScreenAction action;
        String error;

        static Command provisioning(String name) {
            Command command = new Command();
            command.setCommandName(name);
            command.prepareAutoProvision("1.0");
            return command;
        }

        Hashtable<String, Object> awaitSuccess() throws InterruptedException {
            // A timeout is not checked here: if no callback ran, error and success both stay null
            // and the success assertion fails.
            done.await(20, TimeUnit.SECONDS);
            // If showError ran, this fails first, with its message as the assertion's message.
            assertNull(error, error);
            assertNotNull("no answer: " + failure, success);
            return success;
        }

        @Override
        public void onSuccess(Hashtable<String, Object> data) {
            success = data;
            done.countDown();
        }

        /**
         * Refusals reach the command as a navigation, so the data is kept as failure together with
         * the screen to go to.
         */
        @Override
        public void navigate(Hashtable<String, Object> data, ScreenAction screenAction) {
            failure = data;
            action = screenAction;
            done.countDown();
        }

        @Override
        public void showError(String message, int commandType) {
            error = message;
            done.countDown();
        }
    }

    /** The addresses of the stand-in server. */
    public static class Urls implements URLManagerInterface {
        private final String base;

        public Urls(String base) {
            this.base = base;
        }

        /**
         * Only the version varies; the rest of the path is fixed.
         */
        public String getAutoProvisionFrontURL(String version) { return base + "/reg/N/ANDROID/35/" + version + "/0/es"; }
        public String getErrorReportURL() { return base; }
        public String getFaqClickURL() { return base; }
        public String getFaqPopularURL() { return base; }
        public String getFaqRatingURL() { return base; }
        public String getFaqSearchURL() { return base; }
        public String getFaqTitleSearchURL() { return base; }
        public String getFrontURL() { return base + "/input/N/ANDROID/35/1.0/0/es"; }
        public String getMarcarLeidoURL() { return base; }
        public String getOnboardingEnvSelectionUrl() { return base; }
        public String getResetPinUrl(String version) { return base + "/rstpin/N/ANDROID/35/" + version + "/0/es"; }
        public String getUploadFileURL(String fileId) { return base + "/files"; }
        /**
         * uploadId is added only when not null, and the session id from KeyManager is appended:
         * "u1" gives base/upload/u1;jsessionid=<id>, and null gives base/upload;jsessionid=<id>.
         */
        public String getUploadMultipartURL(String uploadId) { return base + "/upload" + (uploadId != null ? "/" + uploadId : "") + ";jsessionid=" + security.KeyManager.getInstance().getSessionId(); }
        /**
         * Ignored, so the base stays the one given to the constructor.
         */
        public void updateURL(String url) { }
    }

    /** The app's side of the network layer: forms kept in memory. */
    public static class Integration implements NetworkIntegrationInterface {
        private final Map<String, String> forms = new HashMap<>();
        private final Context context;

        public Integration(Context context) {
            this.context = context;
        }

        public void persistenceDeleteAll() { forms.clear(); }
        /**
         * Both delete methods clear the whole map, since no resources are kept apart from the
         * forms.
         */
        public void persistenceDeleteAllButResources() { forms.clear(); }
        public void persistenceDeleteForm(String key) { forms.remove(key); }
        public String persistenceGetForm(String key) { return forms.get(key); }
        public void persistenceStoreForm(String key, String value) { forms.put(key, value); }
        public void registrarEventoFlurry(String eventName, Hashtable<String, String> parameters) { }
        public String getAppLocale() { return "es"; }
        public String getAppVersion() { return "1.0"; }
        public Context getContext() { return context; }
        /**
         * Whatever constant ServiceType declares first.
         */
        public ServiceType getIDFieldName() { return ServiceType.values()[0]; }
        public boolean isRelease() { return false; }
        public void setLastActivityTime(long time) { }
    }
}
