package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import app.banking.model.FileType;
import app.date.FileUtils;
import app.enummap.DocumentMappers;
import app.image2.ImageFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the single shared instance serves every caller.
 */
public final class ImageProcessor {

    public static final ImageProcessor instance = new ImageProcessor();

    /**
     * Save an image and corrects its orientation
     * @param context - the context to open a file stream
     * @param uri - source to read image content
     * @param name - name for the new file
     * @return file
     */
    public final File saveImageToFile(Context context, Uri uri, String name) {
        // Any failure, including a checked IOException from file access or EXIF reading, is
        // rethrown unchanged through sneakyThrow without being declared.
        try {
            String pathFile = ImageFiles.INSTANCE
                    .copyUriToTempFile(context, uri);
            Bitmap bitmap = BitmapFactory.decodeFile(pathFile);
            // decodeFile returns null for content it cannot decode; this check turns that into an
            // exception at this point.
            Intrinsics.checkNotNullExpressionValue(bitmap, "BitmapFactory.decodeFile(pathFile)");
            // Decoded pixels carry no EXIF orientation, so the orientation is read again from the
            // same temp file and applied here.
            bitmap = correctOrientation(bitmap, pathFile);
            new File(pathFile).delete();

            File file = ImageFiles.INSTANCE.createImageFile(context, name);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {

                // Always written as JPEG at quality 100, whatever extension the given name has.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                fileOutputStream.flush();
            }
            bitmap.recycle();

            return file;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Create a file based on date format
     *
     * @param baseFolder - the base folder location
     * @param format - the pattern of the date name
     * @param extension - file extension
     * @param locale - locale to pick parts of the date
     * @return a new file
     */
    public final File createTimestampedFile(File baseFolder, String format, String extension, Locale locale) {
        Intrinsics.checkNotNullParameter(baseFolder,"baseFolder");
        Intrinsics.checkNotNullParameter(format,"format");
        Intrinsics.checkNotNullParameter(extension,"extension");
        Intrinsics.checkNotNullParameter(locale,"locale");

        SimpleDateFormat dateFormat = new SimpleDateFormat(format, locale);
        // Two calls within the pattern's smallest unit give the same name, for example twice in
        // one second with a seconds-resolution pattern. The extension is appended as given, so it
        // needs its own dot.
        String timeStamp = dateFormat.format(System.currentTimeMillis());
        String imageFileName = timeStamp.concat(extension);
        return new File(baseFolder, imageFileName);
    }

    /**
     * Mirror a bitmap by each direction
     *
     * @param src - the bitmap to miror
     * @param horizontal - mirror it horizontally
     * @param vertical - mirror it vertically
     * @return a new bitmap with the filter applied
     */
    public final Bitmap flipBitmap(Bitmap src, boolean horizontal, boolean vertical) {

        Matrix matrix = new Matrix();
        float x = horizontal ? -1.0f : 1.0f;
        float y = vertical ? -1.0f : 1.0f;
        // A scale of -1 mirrors about the origin; createBitmap shifts the result back so it starts
        // at 0,0.
        matrix.preScale(x, y);

        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createBitmap(bitm\u2026map.height, matrix, true)");

        return bitmap;
    }

    /**
     * Creates a media object from an URI
     *
     * @param uri  - uri to read the content case
     * @param context - context to resolve the uri
     * @param locale - locale to resolve mime type
     * @return a media file from the uri
     */
    public final FileType resolveMedia(Uri uri, Context context, Locale locale) {
        Intrinsics.checkNotNullParameter(uri,"uri");
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(locale,"locale");

        String mimeType = FileUtils.instance.resolveMimeType(context, uri, locale);
        // Returns null when no mime type resolves, so callers must handle a null FileType.
        return mimeType != null ? DocumentMappers.mimeTypeFromString(mimeType) : null;
    }

    /**
     * Generate a simple and random name for files with random UUID
     *
     * @param extension - file extension
     * @return name for the file
     */
    public final String randomFileName(String extension) {
        // The extension is appended as given; ".jpg" gives the 36-character UUID followed by
        // ".jpg".
        return UUID.randomUUID()
                .toString() + extension;
    }

    /**
     * Corrects orientation matrix rotation of a bitmap
     *
     * @param bitmap - the picture without calibration
     * @param filePath - path of the source file
     * @return image calibrated
     */
    public final Bitmap correctOrientation (Bitmap bitmap, String filePath) throws IOException {
        ExifInterface exif = new ExifInterface(filePath);
        // A missing orientation tag falls back to NORMAL, which leaves the bitmap unchanged.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = rotateBitmap(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = rotateBitmap(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = rotateBitmap(bitmap, 270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                bitmap = flipBitmap(bitmap, true, false);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                bitmap = flipBitmap(bitmap, false, true);
                break;
            // Normal, transpose, transverse and unknown values keep the bitmap as decoded.
            default:
                break;
        }
        return bitmap;
    }

    /**
     * Prepares an uri for uploading it
     *
     * @param uri - photo file
     * @param context - context for reading stream
     * @param locale - locale for media resolving
     * @param fileName - custom file name
     * @return a compressed uri
     */
    public final Uri prepareCompressedUri(Uri uri, Context context, Locale locale, String fileName) {
        Intrinsics.checkNotNullParameter(uri,"uri");
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(locale,"locale");

        // A caller-supplied name is used exactly as given; a name is generated only when it is
        // null.
        if (fileName == null) {
            FileType media = resolveMedia(uri, context, locale);

            if (media == null) {
                media = FileType.JpgFileType.INSTANCE;
            }

            // Only a resolved PDF keeps its own extension; all other media, including unresolved
            // media, get the JpgFileType extension.
            String extension = FileType.JpgFileType.INSTANCE.getExtension();
            if (media instanceof FileType.PdfFileType) {
                extension = media.getExtension();
            }
            fileName = randomFileName(extension);
        }

        File cacheFile = saveImageToFile(context, uri, fileName);
        Uri newUri = Uri.fromFile(cacheFile);
        Intrinsics.checkNotNullExpressionValue(newUri, "Uri.fromFile(\n        ch\u2026        )\n        )\n    )");
        return newUri;
    }

    /**
     * Rotate a bitmap by an angle
     * @param bitmap - the source matrix to rotate
     * @param angle - rotate angle/degrees
     * @return bitmap rotated
     */
    public final Bitmap rotateBitmap(Bitmap bitmap, float angle) {

        Matrix matrix = new Matrix();
        // Rotation is about the origin. createBitmap moves the rotated bounds back to 0,0, so 90
        // or 270 degrees swaps the sides; 4000x3000 becomes 3000x4000.
        matrix.postRotate(angle);

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createBitmap(bitm\u2026map.height, matrix, true)");

        return bitmap;
    }

    /**
     * Rotate a bitmap by an angle
     *
     * @param source - bitmap to rotate
     * @param angle - rotation angle
     * @return image rotated angle
     */
    public final Bitmap rotateBitmapCopy(Bitmap source, final float angle) {
        Intrinsics.checkNotNullParameter(source,"source");

        int w = source.getWidth();
        int h = source.getHeight();

        Matrix mtx = new Matrix();
        mtx.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, w, h, mtx, true);
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so the original exception propagates unwrapped. The method
        // never returns; its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
