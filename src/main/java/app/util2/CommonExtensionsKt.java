/*
 * Static helpers for formatting numbers for a locale, rendering HTML to text, reading bitmaps and
 * EXIF rotation from a content Uri, converting dp to pixels and listening to EditText changes. The
 * helpers are independent of each other. Spain's locale is used for formatting when none is given.
 * getExifRotation returns only the rotation part of the EXIF orientation and never reports
 * mirroring.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CommonExtensionsKt {
    /**
     * Used by formatNumber whenever the locale passed is null.
     */
    public  static final Locale SPAIN_LOCALE = new Locale("es", "ES");

    public static final String formatNumber(int amount, Locale locale) {
        Locale localeToUse;
        if (locale == null) {
            localeToUse = SPAIN_LOCALE;
        } else {
            localeToUse = locale;
        }
        // Grouping and separators follow the locale; for example, 1234567 in es-ES formats as
        // "1.234.567".
        NumberFormat formatter = NumberFormat.getNumberInstance(localeToUse);
        String formatted = formatter.format(Integer.valueOf(amount));
        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(amount)");
        return formatted;
    }

    /**
     * When bit 2 is set in defaultsMask, the given locale is dropped and null is passed on, so the
     * result uses SPAIN_LOCALE; for example, mask 2 with Locale.US still formats the Spanish way.
     */
    public static String formatNumber(int amount,
                                      Locale locale,
                                      int defaultsMask,
                                      Object marker) {
        if ((defaultsMask & 2) != 0) {
            locale = (Locale) null;
        }

        return formatNumber(amount, locale);
    }

    public static final Spanned fromHtml(String $this$fromHtml) {
        Intrinsics.checkNotNullParameter($this$fromHtml, "$this$fromHtml");
        Spanned spanned;
        // API 24 and later need the overload with flags; 0 is the legacy mode, matching the older
        // single-argument call used below.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml($this$fromHtml, 0);
            Intrinsics.checkNotNullExpressionValue(spanned, "Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)");
        } else {
            spanned = Html.fromHtml($this$fromHtml);
            Intrinsics.checkNotNullExpressionValue(spanned, "Html.fromHtml(this)");
        }

        return spanned;
    }

    public static final Bitmap decodeBitmapFromUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Bitmap bitmap = null;

        // bitmap is assigned before the return, so an IOException thrown while closing still
        // returns the decoded bitmap, while a failure to open returns null. decodeStream also
        // returns null for data it cannot decode.
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            bitmap = stream != null ? BitmapFactory.decodeStream(stream) : null;

            return bitmap;
        } catch (IOException e) {
            return bitmap;
        }
    }


    public static final int getDimenInPixelSize(Context $this$getDimenInPixelSize, int dimenResId) {
        Intrinsics.checkNotNullParameter($this$getDimenInPixelSize, "$this$getDimenInPixelSize");
        return $this$getDimenInPixelSize.getResources().getDimensionPixelSize(dimenResId);
    }

    public static final int getExifRotation(Context context, Uri uri) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            // The stream is closed by closeFinally on both the success and the failure paths
            // below.
            InputStream stream = context.getContentResolver().openInputStream(uri);
            int rotation;
            try {
                Object unused = ExifInterface.r;
                // A null stream fails here, and the exception is rethrown after the stream is
                // closed.
                Intrinsics.checkNotNull(stream);
                int orientation = new ExifInterface(stream).getAttributeInt("Orientation", 1);
                // Only the pure rotations map to degrees; mirrored values such as 2, 4, 5 and 7,
                // and any unknown value, give 0. Example: value 8 gives 270.
                switch (orientation) {
                    case 3:
                        rotation = 180;
                        break;
                    case 6:
                        rotation = 90;
                        break;
                    case 8:
                        rotation = 270;
                        break;
                    default:
                        rotation = 0;
                        break;
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // closes the stream, keeping the original error
                    kotlin.io.CloseableKt.closeFinally(stream, error);
                }
            }
            // Only reached on success, because the catch branch always rethrows.
            kotlin.io.CloseableKt.closeFinally(stream, null);
            return rotation;
        } catch (Throwable thrown) {
            // passes checked exceptions on without declaring them
            throw rethrow(thrown);
        }
    }


    public static final int dpToPx(int $this$dpToPx) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        float density = system.getDisplayMetrics().density;
        // Uses the system display density, not a context's, and truncates; for example, 3 dp at
        // density 2.625 is 7.875, which becomes 7.
        return (int) ((float) $this$dpToPx * density);
    }


    public static final int dpToPx(float $this$dpToPx) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        float density = system.getDisplayMetrics().density;
        // Same truncation; for example, 1.5f at density 2.0 gives 3.
        return (int) ($this$dpToPx * density);
    }

    public static final void onTextChanged(EditText $this$onTextChanged, Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter($this$onTextChanged, "$this$onTextChanged");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call adds a separate watcher, so calling it twice on one field runs both listeners
        // on every change.
        $this$onTextChanged.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The listener receives the whole current text after each edit; the two other
                // callbacks do nothing.
                listener.invoke(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    /**
     * Same undeclared-rethrow trick as in BitmapUtils: T becomes RuntimeException at the call
     * site, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
