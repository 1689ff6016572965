/*
 * Opens the phone dialer with a number filled in; when no app handles dialing, it shows the number
 * in an alert instead. The static overloads supply the help number from AppStrings.phoneHelpSpain
 * when the caller leaves the number out.
 */
package app.date;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import analytics.params.AppStrings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tool to dial a phone number.
 */
public final class PhoneDialer {
    public static final PhoneDialer instance = new PhoneDialer();

    public final void dial(Context context, int theme, String phoneNumber) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // ACTION_DIAL only pre-fills the dialer; the user still places the call, so no call
        // permission is needed.
        Intent intent = (new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber)));
        // Checked first because startActivity throws ActivityNotFoundException when no activity
        // matches the intent.
        if (canResolve(intent, context)) context.startActivity(intent);
        else showErrorDialog(context, theme, phoneNumber);
    }

    // Default-argument form: bit 4 of flags means no number was given, so the Spain help number is used
    public static void dial(PhoneDialer phoneDialer, Context context, int theme, String phoneNumber, int flags, Object marker) {
        if ((flags & 4) != 0) {
            phoneNumber = context.getString(AppStrings.phoneHelpSpain);
            Intrinsics.checkNotNullExpressionValue(phoneNumber, "context.getString(R.string.phone_help_spain)");
        }

        phoneDialer.dial(context, theme, phoneNumber);
    }

    /** The form Kotlin callers use when they give no number: the help number, with the given dialog theme. */
    public static void dial(Context context, int theme) {
        // Flags 4 marks the number as missing, so the null passed here is replaced before dial
        // runs.
        dial(instance, context, theme, null, 4, null);
    }

    public final void showErrorDialog(Context context, int theme, String phoneNumber) {

        // theme is a dialog style resource; the Accept button closes the dialog through the shared
        // DismissListener.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        builder.setTitle(context != null ? context.getString(AppStrings.phoneErrorTitle) : null)
                .setMessage(phoneNumber)
                .setPositiveButton(context != null ? context.getString(AppStrings.accept) : null, DismissListener.instance)
                .show();
    }

    public final boolean canResolve(Intent intent, Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
        return intent.resolveActivity(packageManager) != null;
    }
}
