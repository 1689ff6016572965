/*
 * Holds the card layout's root ConstraintLayout, main image and two text views as public fields,
 * which subclasses such as CardImageBinding fill. It also inflates the card layout through the
 * data binding base. The second ImageView constructor argument is accepted but not stored in any
 * field.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, ImageView imageView, ImageView image, TextView titleView, TextView subTitleView){
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subTitleView;
    }

    /**
     * Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. Use inflateWithComponent to pass another one.
     */
    public static CardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both inflate paths end in the same inflateInternal call with LayoutIds.cardLayout, and
        // attachToRoot decides whether the new view is added to root.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, LayoutIds.cardLayout, root, attachToRoot, component);}
}
