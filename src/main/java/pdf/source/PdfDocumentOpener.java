/*
 * Single-method source that opens a PdfDocument from a context, a PdfiumCore instance and a
 * password.
 */
package pdf.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileNotFoundException;

public interface PdfDocumentOpener {
    PdfDocument open(Context context, PdfiumCore pdfiumCore, String password) throws FileNotFoundException;
}
