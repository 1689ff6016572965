/*
 * Declares the profile binding; of the nine views its constructor receives, it keeps only the
 * header ConstraintLayout, exposed as rootLayout.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * rootLayout is the headerLayout argument, not the view passed as root; clientLabel, the image
     * views, clientSpace and clientText are not stored.
     */
    public ProfileBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView clientLabel, FrameLayout clientLabelLayout, ConstraintLayout headerLayout, ImageView iconView, ImageView foreground, MaterialTextView titleText, ShapeableImageView backgroundImage, Space clientSpace, MaterialTextView clientText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = headerLayout;
    }
}
