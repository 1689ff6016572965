package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.braroto.bancamovil.core.application.Braroto;
import com.braroto.bancamovil.presentation.activities.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.overview.AppIntentHelper;

@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    /** A device that was never provisioned is sent from the start screen to provisioning. */
    @Test
    public void startOfAnUnprovisionedDeviceOpensProvisioning() {
        Braroto application = (Braroto) RuntimeEnvironment.getApplication();
        assertNotNull(GlobalContext.getOrNull());

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AppIntentHelper.createProvisionIntent(application).getComponent(), next.getComponent());
    }
}
