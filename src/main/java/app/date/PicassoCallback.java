/*
 * Adapts Picasso's Target callbacks to a single onResult function that takes a Result;
 * loadPdfWithPicasso uses it when a PDF preview is fetched from the web.
 */
package app.date;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import kotlin.jvm.functions.Function1;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

import app.movements.Result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a loaded bitmap to onResult as a Success and a failure as an Error.
 */
public final class PicassoCallback implements Target {

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.onResult.invoke(new Result.Success(bitmap));
    }

    @Override
    public void onBitmapFailed(Exception error, Drawable drawable) {

        StringBuilder logMessage = (new StringBuilder()).append("Picasso Download:");
        String errorText = error != null ? error.getMessage() : null;
        // The raw message is logged even when null, printing "null"; the callback gets a fallback
        // text instead.
        Log.d("Load PDF File", logMessage.append(errorText).toString());
        String message = error != null ? error.getMessage() : null;
        if (message == null) {
            message = "Failed to load File from URI";
        }

        this.onResult.invoke(new Result.Error(message));
    }

    /**
     * No placeholder is shown while loading, so the drawable is ignored.
     */
    @Override
    public void onPrepareLoad(Drawable drawable) {
    }

    public PicassoCallback(Function1 onResult) {

        super();
        this.onResult = onResult;
    }

    /**
     * Called with a Result.Success holding the bitmap, or with a Result.Error holding a message.
     */
    public final Function1 onResult;
}
