/*
 * Binds the camera preview layout and exposes its one PreviewView. inflate adds the layout
 * straight into a required parent and then searches that parent for the preview, and the binding
 * keeps no root reference.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

import java.util.Objects;

public final class CameraPreviewBinding {
    public final PreviewView previewView;

    /**
     * rootView is accepted but not stored.
     */
    public CameraPreviewBinding(View rootView, PreviewView previewView) {
        this.previewView = previewView;
    }

    public static CameraPreviewBinding bind(View root) {
        int i = Ids.previewView;
        PreviewView previewView = (PreviewView) root.findViewById(i);
        if (previewView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }

        return new CameraPreviewBinding(root, previewView);
    }

    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout to parent, so bind then searches the
        // parent's subtree rather than a detached view.
        inflater.inflate(LayoutId.cameraPreview, parent);
        return bind(parent);
    }
}
