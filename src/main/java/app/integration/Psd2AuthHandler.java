/*
 * Maps the AttachmentHandler interface onto PSD2 state held by a token controller and an
 * app-to-app controller. Each interface method is bound to one controller operation regardless of
 * its name, apart from the data string kept locally. clean() resets both controllers and the
 * stored data. The two controllers keep separate counters.
 */
package app.integration;

import android.net.Uri;

import app.documents.model.UploadState;
import app.media.AttachmentHandler;
import app.psd2.TokenPsd2Controller;
import kotlin.jvm.internal.Intrinsics;

public final class Psd2AuthHandler implements AttachmentHandler {

    public final TokenPsd2Controller tokenController;
    public final UploadState app2AppController;
    /**
     * Set by setFilePath, returned by getFilePath, and cleared to null by clean; null until first
     * set.
     */
    public String tokenData;

    public Psd2AuthHandler(
        TokenPsd2Controller tokenPSD2Controller,
        UploadState app2AppController
    ) {
        Intrinsics.checkNotNullParameter(tokenPSD2Controller, "tokenPSD2Controller");
        Intrinsics.checkNotNullParameter(app2AppController, "app2AppController");

        this.tokenController = tokenPSD2Controller;
        this.app2AppController = app2AppController;
    }

    @Override
    public void setFilePath(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.tokenData = data;
    }

    @Override
    public String getFilePath() {
        return this.tokenData;
    }

    @Override
    public boolean isUploaded() {
        // True when the token is valid or the app-to-app controller reports a selection; either
        // alone is enough.
        return this.tokenController.getTokenValid() || this.app2AppController.isSelected();
    }

    @Override
    public void clean() {
        // Resets the token attempt count, which cancel increments and getRetryCount reads.
        this.tokenController.resetAttemptCount();
        this.tokenData = null;
        this.app2AppController.reset();
    }

    @Override
    public Uri getUri() {
        return this.app2AppController.getUri();
    }

    @Override
    public int getSize() {
        // A fixed value that depends on neither controller.
        return 3;
    }

    @Override
    public void setCompressed(boolean b) {
        // Writes the token validity that isValid and isUploaded read back.
        this.tokenController.setTokenValid(b);
    }

    @Override
    public void reset() {
        // Increments the app-to-app retry count that getStatus reads. This is separate from the
        // token attempt count driven by cancel.
        this.app2AppController.incrementRetryCount();
    }

    @Override
    public int getStatus() {
        return this.app2AppController.getRetryCount();
    }

    @Override
    public boolean isPending() {
        return this.app2AppController.isSelected();
    }

    @Override
    public boolean isValid() {
        return this.tokenController.getTokenValid();
    }

    @Override
    public boolean hasExtension(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.tokenController.hasValidToken(data);
    }

    @Override
    public void cancel() {
        this.tokenController.incrementAttemptCount();
    }

    @Override
    public int getRetryCount() {
        return this.tokenController.getAttemptCount();
    }
}
