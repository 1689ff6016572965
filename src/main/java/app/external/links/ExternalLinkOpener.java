package app.external.links;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper used to open external links.
 */
public final class ExternalLinkOpener {
    public static final ExternalLinkOpener INSTANCE;

    /**
     * Attempts to open the given URI using an {@link Intent}.
     *
     * @param context Context used to start the activity.
     * @param uri The uri of the resource to open.
     * @param mediaType The media type of the resource.
     */
    public static final void openExternalUri(Context context, String uri, String mediaType) {
        Intrinsics.checkNotNullParameter(context, "context");

        Intent intent = new Intent("android.intent.action.VIEW");
        // Data and type are set in one call because setData and setType each clear the other.
        intent.setDataAndType(Uri.parse(uri), mediaType);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // When no app handles this uri and type, nothing opens and the caller gets no signal.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No handler for the media type, ignore
        }
    }

    static {
        ExternalLinkOpener instance = new ExternalLinkOpener();
        INSTANCE = instance;
    }
}
