/*
 * Binds the camera preview layout, whose views are merged straight into a parent, and exposes its
 * PreviewView. inflate adds the layout's children to the parent, then runs bind on that parent,
 * which throws if the preview view is not found there.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;

import java.util.Objects;

import resources.Layouts;
import resources.ViewIds;

public final class CameraPreviewBinding {
    public final PreviewView previewviewCamera;

    /**
     * rootView is not stored, and because the layout has no root of its own, the binding offers no
     * getRoot.
     */
    public CameraPreviewBinding(View rootView, PreviewView previewviewCamera) {
        this.previewviewCamera = previewviewCamera;
    }

    public static CameraPreviewBinding bind(View rootView) {
        int id = ViewIds.previewview_camera;
        PreviewView previewviewCamera = rootView.findViewById(id);
        if (previewviewCamera == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CameraPreviewBinding(rootView, previewviewCamera);
    }

    // The layout is a merge layout, so it is always inflated into the given parent.
    public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout cannot be inflated without a parent, so a null parent fails here with a
        // NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(Layouts.camera_preview, parent);
        return bind(parent);
    }
}
