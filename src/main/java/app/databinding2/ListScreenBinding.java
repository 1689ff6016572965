/*
 * Base binding for the list screen. It keeps the container, the icon, the RecyclerView and the
 * title, and inflates the list screen layout through ViewDataBinding. It has no view model, so
 * callers fill the views directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.InternalTransferLayoutIds;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final ImageView icon;

    public final RecyclerView list;

    public final TextView title;

    /**
     * Arguments are positional: the second ImageView becomes icon and the third TextView becomes
     * title. The other image and text arguments are not kept.
     */
    public ListScreenBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.container = linearLayout;
        this.icon = imageView2;
        this.list = recyclerView;
        this.title = textView3;
    }

    /**
     * Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component argument and uses the list screen layout id.
     */
    public static ListScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListScreenBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // Inflates InternalTransferLayoutIds.listScreen; the cast holds only if that layout is
        // bound by a ListScreenBinding subclass.
        return (ListScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, InternalTransferLayoutIds.listScreen, viewGroup, attachToParent, obj);
    }
}
