/*
 * Bitmap helpers that flip or rotate a bitmap through a Matrix, undo the EXIF orientation stored
 * in an image file, encode a bitmap as JPEG bytes and copy a content Uri into a cache temp file.
 * rotateByExif reads the orientation from the file path rather than from the bitmap, then hands
 * off to mirror or rotate. The path and the bitmap must therefore describe the same image for the
 * result to come out upright. copyUriToTempFile can supply a file path for content that only has a
 * Uri.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.date.AppLogger;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtils {
    /**
     * Shared instance; the class holds no state, so calls from any caller do not affect each
     * other.
     */
    public static final BitmapUtils INSTANCE = new BitmapUtils();

    public final Bitmap mirror(Bitmap bitmap, boolean horizontalFlip, boolean verticalFlip) {
        Matrix matrix = new Matrix();
        // A scale of -1 on an axis flips it; createBitmap applies the matrix and places the
        // flipped pixels back at the origin, so the size stays the same.
        matrix.preScale(horizontalFlip ? -1.0F : 1.0F, verticalFlip ? -1.0F : 1.0F);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createBitmap(bitm\u2026map.height, matrix, true)");
        return result;
    }

    public final byte[] toJpegBytes(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 80 on a 0 to 100 scale; the boolean returned by compress is not checked, so the
        // bytes are whatever the stream received.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        byte[] bytes = stream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(bytes, "stream.toByteArray()");
        return bytes;
    }

    public final String copyUriToTempFile(Context context, Uri contentUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");

        String absolutePath;
        try {
            // The file goes in the app cache directory; a null suffix makes createTempFile use
            // ".tmp".
            File tempFile = File.createTempFile("temp", null, context.getCacheDir());
            InputStream input = context.getContentResolver().openInputStream(contentUri);
            try {
                FileOutputStream output = new FileOutputStream(tempFile);
                try {
                    // The resolver can return a null stream, in which case an empty file is left
                    // and its path is still returned.
                    if (input != null) {
                        ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    }
                } finally {
                    output.close();
                }
            } finally {
                if (input != null) {
                    input.close();
                }
            }

            absolutePath = tempFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
        } catch (Exception e) {
            final String TAG = "BITMAP_UTILS";
            AppLogger.instance.logErrorWithThrowable(TAG, "Error", e);
            absolutePath = "";
        }

        return absolutePath;
    }

    public final Bitmap rotateByExif(Bitmap bitmap, String imageAbsolutPath) {
        try {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            Intrinsics.checkNotNullParameter(imageAbsolutPath, "imageAbsolutPath");
            ExifInterface exif = new ExifInterface(imageAbsolutPath);
            // A missing tag defaults to 1, the normal orientation, which leaves the bitmap
            // unchanged.
            int orientation = exif.getAttributeInt("Orientation", 1);
            Bitmap result = bitmap;
            // Only values 2, 3, 4, 6 and 8 are handled; 1, 5, 7 and any other value return the
            // same bitmap instance untouched. Example: value 6 rotates by 90 degrees.
            switch (orientation) {
                case 2:
                    result = mirror(bitmap, true, false);
                    break;
                case 3:
                    result = rotate(bitmap, 180.0F);
                    break;
                case 4:
                    result = mirror(bitmap, false, true);
                    break;
                case 6:
                    result = rotate(bitmap, 90.0F);
                    break;
                case 8:
                    result = rotate(bitmap, 270.0F);
            }

            return result;
        } catch (Throwable thrown) {
            // passes the IOException of ExifInterface on without declaring it
            throw rethrow(thrown);
        }
    }

    public final Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With a 90 or 270 degree matrix, createBitmap swaps the output width and height, so a
        // 400x300 bitmap becomes 300x400.
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createBitmap(bitm\u2026map.height, matrix, true)");
        return result;
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception is thrown without
     * being declared; the method never returns, and the caller's "throw" only satisfies the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
