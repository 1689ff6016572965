/*
 * Opens a content Uri read-only through the context's content resolver and passes the resulting
 * file descriptor and the password to pdfiumCore.h, returning its PdfDocument.
 */
package pdf.source;

import android.content.Context;
import android.net.Uri;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileNotFoundException;

public class UriDocumentOpener implements PdfDocumentOpener {
    public Uri uri;

    public UriDocumentOpener(Uri uri) {
        this.uri = uri;
    }

    @Override
    public PdfDocument open(Context context, PdfiumCore pdfiumCore, String password) throws FileNotFoundException {
        // openFileDescriptor throws FileNotFoundException when the Uri can't be opened, and this
        // method passes it on.
        return pdfiumCore.h(context.getContentResolver().openFileDescriptor(uri, "r"), password);
    }
}
