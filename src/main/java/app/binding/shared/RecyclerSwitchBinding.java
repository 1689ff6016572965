/*
 * Abstract data binding for the recycler switch layout, exposing its root, a constraint group, a
 * RecyclerView list, a toggle and three text views. inflate supplies the default binding component
 * to inflateWithComponent. That method inflates LayoutIds.recycler_switch with
 * ViewDataBinding.inflateInternal and casts the result, so the binding created for that layout
 * must extend this class. The constructor stores each view, already resolved by a subclass, in the
 * field with the same role.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds;

/**
 * RecyclerView switch binding
 */
public abstract class RecyclerSwitchBinding extends ViewDataBinding {

    /**
     * Wrapping layout
     */
    public final ConstraintLayout rootLayout;

    /**
     * Group
     */
    public final Group group;

    /**
     * RecyclerView
     */
    public final RecyclerView list;

    /**
     * Toggle
     */
    public final SwitchCompat toggle;

    /**
     * Text views
     */
     public final TextView titleText;
     public final TextView subtitleText;
     public final TextView footerText;

     /**
      * Parameter order matches the field order, so a subclass must pass the root, group, list,
      * toggle, title, subtitle and footer in that sequence. All seven are final and set once here.
      */
     public RecyclerSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout rootLayout,
                                     Group group,
                                     RecyclerView list,
                                     SwitchCompat toggle,
                                     TextView titleText,
                                     TextView subtitleText,
                                     TextView footerText) {
         super(_bindingComponent, _root, _localFieldCount);
         this.rootLayout = rootLayout;
         this.group = group;
         this.list = list;
         this.toggle = toggle;
         this.titleText = titleText;
         this.subtitleText = subtitleText;
         this.footerText = footerText;
     }

    /**
     * Inflate this layout
     *
     * @param inflater         layout inflater
     * @param root          root
     * @param attachToRoot  attach to root
     * @return              RecyclerSwitchBinding layout
     */
     public static RecyclerSwitchBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        // Same as inflateWithComponent, using the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

     @Deprecated
     public static RecyclerSwitchBinding inflateWithComponent(LayoutInflater inflater,
                                                              ViewGroup root,
                                                              boolean attachToRoot,
                                                              Object component) {
        // root and attachToRoot keep their LayoutInflater meaning. When attachToRoot is true the
        // view is added to root during inflation; when false, root only supplies layout
        // parameters.
        return (RecyclerSwitchBinding)inflateInternal(inflater, LayoutIds.recycler_switch, root, attachToRoot,
                component);
     }
}
