/*
 * Turns an image read from a content Uri into a JPEG file under a byte limit. resizeAndSave copies
 * the Uri's bytes to a cache temp file, decodes it and deletes the copy. It then scales the longer
 * side down when it exceeds a bound derived from maxSize and minSize, and writes a quality-100
 * JPEG into a new DCIM temp file from createImageFile. compressToSize returns that file if it
 * already fits, or re-encodes it at falling quality into another temp file.
 */
package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.date.AppLogger;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ImageFiles {
    public static final ImageFiles INSTANCE = new ImageFiles();

    // Uses the default maxSize (bit 8 of mask) and minSize (bit 0x10 of mask) where requested
    public static File resizeAndSaveWithDefaults(ImageFiles imageFiles, Context context, Uri uri, String fileName, int maxSize, long minSize, int mask, Object marker) throws FileNotFoundException {
        return imageFiles.resizeAndSave(context, uri, fileName, (mask & 8) != 0 ? 204800 : maxSize, (mask & 0x10) != 0 ? 1024L : minSize);
    }

    /**
     * Returns whatever compressToSize returns, which may be the JPEG written here or a second,
     * smaller one. The catch hands every throwable to rethrow unchanged, so callers can receive
     * IOExceptions from createImageFile and compressToSize even though only FileNotFoundException
     * is declared.
     */
    @NotNull
    public final File resizeAndSave(@NotNull Context context, @NotNull Uri uri, @NotNull String fileName, int maxSize, long minSize) throws FileNotFoundException {
        try {
            String filePath;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            long size = minSize;
            // The side bound is sqrt(maxSize * 8 / 8.25), raised to minSize when smaller. With the
            // defaults 204800 and 1024: 1638400 / 8.25 ≈ 198593.9, sqrt ≈ 445.6, cast to 445, so
            // flag = max(1024, 445) = 1024 pixels.
            long flag = Math.max(size, (long) Math.sqrt(maxSize * 8 / 8.25));
            // On failure copyUriToTempFile logs and returns an empty path, and a null input stream
            // gives an empty file; in both cases decodeFile yields null and the not-null check
            // below throws before any output file is created.
            filePath = copyUriToTempFile(context, uri);
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            // The copy is deleted as soon as it is decoded and before the null check, so a failed
            // decode does not leave it in the cache.
            new File(filePath).delete();
            Intrinsics.checkNotNullExpressionValue(bitmap, "BitmapFactory.decodeFile(pathFile)");
            double w = (double) bitmap.getWidth();
            double h = (double) bitmap.getHeight();
            boolean portrait = h > w;
            // Scales the longer side down to flag, keeping the aspect ratio
            Bitmap bitmap2;
            if (portrait && h > (double) flag) {
                bitmap2 = Bitmap.createScaledBitmap(bitmap, (int) (w * (double) flag / h), (int) flag, false);
            } else if (!portrait && w > (double) flag) {
                // Example: a 3000x2000 image with flag 1024 is landscape, so it becomes 1024 wide
                // and (int)(2000 * 1024 / 3000) = 682 high; a square image also takes this branch.
                bitmap2 = Bitmap.createScaledBitmap(bitmap, (int) flag, (int) (h * (double) flag / w), false);
            } else {
                // Null means the longer side already fits within flag, so the decoded bitmap is
                // written unscaled.
                bitmap2 = null;
            }
            File file = createImageFile(context, fileName);
            FileOutputStream outputImage = new FileOutputStream(file);
            try {
                if (bitmap2 != null) {
                    bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, outputImage);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputImage);
                }
                outputImage.flush();
            } finally {
                outputImage.close();
            }
            if (bitmap2 != null) {
                bitmap2.recycle();
            }
            return compressToSize(context, file, maxSize);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a uniquely named empty .jpg in the app's external DCIM folder. The "IMG_" prefix
     * keeps the prefix at least three characters long, as File.createTempFile requires, even for
     * an empty name; if getExternalFilesDir returns null, createTempFile uses the system temp
     * directory.
     */
    @NotNull
    public final File createImageFile(@NotNull Context context, @NotNull String name) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        File tempFile = File.createTempFile("IMG_" + name, ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_DCIM));
        Intrinsics.checkNotNullExpressionValue(tempFile, "File.createTempFile(\n   \u2026/* directory */\n        )");
        return tempFile;
    }

    /**
     * Copies the Uri's content into a new file in the cache directory and returns its absolute
     * path, only after both streams are closed, so the file is complete when read. Any exception
     * is logged and leaves the result empty.
     */
    public final String copyUriToTempFile(@NotNull Context context, @NotNull Uri contentUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        String destFile = "";
        try {
            File file = File.createTempFile("temp", null, context.getCacheDir());
            InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    if (inputStream != null) {
                        kotlin.io.ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                    }
                } finally {
                    fileOutputStream.close();
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            Intrinsics.checkNotNullExpressionValue(file, "file");
            String sourcePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(sourcePath, "file.absolutePath");
            destFile = sourcePath;
        } catch (Exception e) {
            AppLogger.instance.logErrorWithThrowable("SUBIDA_GENERICA", "Error", e);
        }
        return destFile;
    }

    /**
     * Returns originalFile untouched when its length is at most maxSize bytes; otherwise it writes
     * the re-encoded image to a new temp file with the IMG_resized prefix and returns that one
     * instead.
     */
    @NotNull
    public final File compressToSize(@NotNull Context context, @NotNull File originalFile, int maxSize) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(originalFile, "originalFile");
        File compressedFile;
        if (originalFile.length() > maxSize) {
            compressedFile = createImageFile(context, "resized");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The quality drops before each encode, so passes run at 80, 70, and so on down to 0,
            // nine at most; size starts at maxSize, so the first pass always runs.
            int compressionQuality = 90;
            // Lowers the JPEG quality in steps of 10 until the output is smaller than maxSize or quality reaches 0
            for (int size = maxSize; size >= maxSize && compressionQuality > 0; size = baos.toByteArray().length) {
                try {
                    baos.flush();
                    baos.reset();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(baos, e);
                    }
                }
                // Closing a ByteArrayOutputStream has no effect, so baos can still be written on
                // the next pass and read after the loop.
                kotlin.io.CloseableKt.closeFinally(baos, null);
                compressionQuality -= 10;
                // Each pass decodes originalFile again rather than reusing the previous pass's
                // output, so the losses of one pass do not compound into the next.
                BitmapFactory.decodeFile(originalFile.getAbsolutePath(), new BitmapFactory.Options()).compress(Bitmap.CompressFormat.JPEG, compressionQuality, baos);
            }
            FileOutputStream fos = new FileOutputStream(compressedFile);
            try {
                // These are the bytes of the last pass, the first one under maxSize or the quality 0 one.
                fos.write(baos.toByteArray());
                Unit unit2 = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(fos, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(fos, null);
        } else {
            return originalFile;
        }
        return compressedFile;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and no
        // RuntimeException is ever returned; the return type only lets callers write "throw
        // rethrow(t)".
        throw (T) thrown;
    }
}
