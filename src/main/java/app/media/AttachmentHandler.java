/*
 * Declares what an attachment object offers: its file path, Uri, size, status and retry count,
 * state checks, and calls to cancel, reset, clean or mark it compressed.
 */
package app.media;

import android.net.Uri;

public interface AttachmentHandler {
    void cancel();
    boolean hasExtension(String s);
    String getFilePath();
    int getSize();
    int getStatus();
    void setFilePath(String s);
    boolean isValid();
    boolean isPending();
    Uri getUri();
    boolean isUploaded();
    void reset();
    void setCompressed(boolean v);
    void clean();
    int getRetryCount();
}
