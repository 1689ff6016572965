package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroto.bancamovil.presentation.activities.StartActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.KoinContextHandler;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BankServer;

/**
 * Starts the program as Android would (the application, then the launcher activity), against the
 * bank's stand-in server, follows the screens that the start opens and prints what each one shows.
 * Run through the README's start command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseStandIn.ApplicationShadow.class)
public class FirstScreen {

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

    @Test
    public void show() {
        BankServer server = BankServer.start(0);
        System.setProperty("bank.baseUrl", "http://127.0.0.1:" + server.port());
        try {
            Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            for (int screens = 0; screens < 5; screens++) {
                shadowOf(Looper.getMainLooper()).idle();
                print(activity);
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) break;
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("   " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
