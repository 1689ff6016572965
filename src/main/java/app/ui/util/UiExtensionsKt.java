/*
 * Helpers that show a dialog fragment only while no fragment holds its tag, and open a URL in an
 * external activity, showing a toast when none can handle it.
 */
package app.ui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import analytics.params.AppStrings;

import kotlin.jvm.internal.Intrinsics;

public final class UiExtensionsKt {
    public final static void showDialogFragment(final FragmentManager fragmentManager, final DialogFragment dialog, final String tag) {
        Intrinsics.checkNotNullParameter(fragmentManager, "$this$showDialogFragment");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Showing only when no fragment holds the tag keeps repeated calls from stacking duplicate
        // dialogs; showNow commits synchronously, so the next call already finds it.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            dialog.showNow(fragmentManager, tag);
        }
    }

    public static final void openUrlInBrowser(final Activity activity, final String url) {
        Intrinsics.checkNotNullParameter(activity, "$this$startActivityBrowser");
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            // Only ActivityNotFoundException is caught; other failures from startActivity
            // propagate to the caller.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (final ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(AppStrings.noBrowserFound), Toast.LENGTH_LONG).show();
        }
    }
}
