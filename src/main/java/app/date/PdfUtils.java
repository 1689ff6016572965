/*
 * Shows and shares PDF files. openPdf and createShareIntent hand a Uri to other apps, while
 * loadPdf produces a bitmap preview and reports it to the onResult callback as a Result. Web
 * addresses go to the Picasso image loader through a PicassoCallback. Anything else is resolved to
 * a file path by FileUtils, and its first page is drawn with PdfRenderer. On the Picasso path,
 * pendingTargets holds the callback until Picasso answers.
 */
package app.date;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.webkit.URLUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

import app.movements.Result;

import kotlin.jvm.internal.Intrinsics;

/**
 * It renders the first page of a pdf file using a Uri
 */
public final class PdfUtils {
    public static final PdfUtils instance = new PdfUtils();

    // Keeps image-loader targets reachable until they deliver a result.
    private final Set<Target> pendingTargets = new HashSet<>();

    public static void openPdf(Context context, Uri uri) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The read grant lets the receiving app read the Uri through this app's permission.
        Intent intent = new Intent("android.intent.action.VIEW")
            .setDataAndType(uri, "application/pdf")
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open the file; ignored
        }
    }

    public final void loadPdf(Uri uri, Context context, Function1<? super Result, Unit> onResult) {

        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Only http and https strings count as remote; content and file Uris take the local path.
        if (URLUtil.isHttpUrl(uri.toString()) || URLUtil.isHttpsUrl(uri.toString())) {
            loadPdfWithPicasso(uri, onResult);
        } else {
            // The file-path string is parsed back into a Uri so that renderFirstPage can read its
            // path.
            Uri uriFile = Uri.parse(FileUtils.instance.getRealPathFromURI(context, uri));
            Intrinsics.checkNotNullExpressionValue(uriFile, "Uri.parse(FileUtils.getR…PathFromURI(context,uri))");
            renderFirstPage(uriFile, onResult);
        }
    }

    public final void renderFirstPage(Uri uri, Function1<? super Result, Unit> onResult) {

        android.graphics.pdf.PdfRenderer renderer = null;
        android.graphics.pdf.PdfRenderer.Page page = null;
        ParcelFileDescriptor descriptor = null;
        try {
            String path = uri.getPath();
            if (path != null) {
                // A Uri without a path leaves renderer null, which ends in an Error with an empty
                // message.
                descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new android.graphics.pdf.PdfRenderer(descriptor);
            }

            Bitmap firstPage = null;

            Bitmap bitmap;
            if (renderer != null && renderer.getPageCount() > 0) {

                page = renderer.openPage(0);
                Intrinsics.checkNotNullExpressionValue(page, "page");

                // Sized to the page's width and height in points; the null clip and matrix draw
                // the whole page over the whole bitmap.
                bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                page.render(bitmap, (Rect) null, (Matrix) null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                // Nulled after closing so that the finally block does not close them a second
                // time.
                page = null;
                renderer.close();
                renderer = null;
                firstPage = bitmap;
            }

            if (null != firstPage) {
                bitmap = firstPage;

                onResult.invoke(new Result.Success(bitmap));
            } else {
                // Reached when there is no path or the document has no pages.
                onResult.invoke(new Result.Error(""));
            }


        } catch (Exception e) {
            String message = e.getMessage();
            Log.d("Load PDF File", message == null ? "Failed to load File from URI" : message);

            String errorMessage;
            onResult.invoke(new Result.Error(((errorMessage = e.getMessage()) == null) ? "Failed to load File from URI" : errorMessage));

        } finally {
            if (page != null) {
                page.close();
            }
            // Closing the renderer also closes the descriptor it was given, so the descriptor is
            // closed directly only when the renderer was never built.
            if (renderer != null) {
                renderer.close();
            } else if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                    // Nothing more can be done with a descriptor that fails to close
                }
            }
        }
    }

    public final void loadPdfWithPicasso(Uri uri, Function1<? super Result, Unit> onResult) {

        Picasso imageLoader = Picasso.get();
        // A one-element array lets the lambda reach the callback, which only exists after the
        // lambda is created.
        final Target[] holder = new Target[1];
        PicassoCallback callback = new PicassoCallback(result -> {
            // Dropped from pendingTargets before the result is passed on, so a finished load no
            // longer holds the callback.
            pendingTargets.remove(holder[0]);
            return onResult.invoke((Result) result);
        });
        holder[0] = (Target) callback;
        pendingTargets.add(holder[0]);
        imageLoader.load(uri).into(holder[0]);
    }

    public final Intent createShareIntent(Uri uri) {

        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent sendIntent = (new Intent());
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.STREAM", uri);
        sendIntent.setType("application/pdf");
        // The chooser has no title and lets the user pick the receiving app each time.
        Intent shareIntent = Intent.createChooser(sendIntent, null);

        Intrinsics.checkNotNullExpressionValue(shareIntent, "Intent.createChooser(sendIntent, null)");
        return shareIntent;
    }
}
