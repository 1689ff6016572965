package app.date;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Toast;

import analytics.params.AppStrings;

public class UiHelper {

    /**
     * getCachedTitle fills this once and does not refresh it, so a later language change does not
     * update the returned title.
     */
    public static String cachedTitle = null;

    static {
        new DisplayMetrics();
    }

    /**
     * To copy text to clipboard
     *
     * @param context Activity context
     * @param text    Text to copy on the clipboard
     */
    public static void copyToClipboard(Context context, String text) {
        // Copies the text as plain text and confirms with a short toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("EXAMPLE BANK", text);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, context.getResources().getText(AppStrings.copiedToClipboard), Toast.LENGTH_SHORT).show();
    }

    /**
     * It only checks with Build for Android 6.0
     *
     * @return true if the android version is 6.0 or higher
     */
    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Returns the app title string, cached after the first call.
     */
    public static String getCachedTitle(Activity activity) {
        if (cachedTitle == null) {
            cachedTitle = activity.getResources().getString(AppStrings.appTitle);
        }
        return cachedTitle;
    }

    /**
     * Gets the density bucket of the screen, the one the resources are picked from: "ldpi", "mdpi",
     * "hdpi", "xhdpi", "xxhdpi" or "xxxhdpi". A density between two buckets counts as the higher one,
     * e.g. 420 dpi gives "xxhdpi".
     */
    public static String getDeviceDensity(Activity activity) {
        int dpi = activity.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_LOW) {
            return "ldpi";
        } else if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }

    /**
     * Gets screen size in pixels as "widthxheight".
     */
    public static String getScreenSize(Activity activity) {
        // Reports the default display size in pixels, for example "1080x1920".
        Display display = activity.getWindowManager().getDefaultDisplay();
        return display.getWidth() + "x" + display.getHeight();
    }
}
