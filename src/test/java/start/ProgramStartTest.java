package start;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import com.braroto.bancamovil.core.application.Braroto;
import com.braroto.bancamovil.presentation.activities.StartActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.overview.AppIntentHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseStandIn.ApplicationShadow.class)
public class ProgramStartTest {

    /** Before the application is created: the device key store, and no container left by another test. */
    @BeforeClass
    public static void device() {
        AndroidKeyStoreStandIn.install();
        if (KoinContextHandler.INSTANCE.getOrNull() != null) ContextFunctionsKt.stopKoin();
    }

    @After
    public void stopContainer() {
        ContextFunctionsKt.stopKoin();
    }

    /**
     * A device that was never provisioned is sent from the start screen to provisioning. The start
     * screen's own session check (no one logged in) opens the time-out screen too; both checks answer
     * off the main thread, in either order.
     */
    @Test
    public void startOfAnUnprovisionedDeviceOpensProvisioning() throws InterruptedException {
        Braroto application = (Braroto) RuntimeEnvironment.getApplication();
        assertNotNull(KoinContextHandler.INSTANCE.getOrNull());

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ComponentName provisioning = AppIntentHelper.INSTANCE.createProvisionIntent(application).getComponent();
        List<ComponentName> started = new ArrayList<>();
        for (int wait = 0; wait < 200 && !started.contains(provisioning); wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) started.add(next.getComponent());
        }
        assertTrue("started: " + started, started.contains(provisioning));
    }
}
