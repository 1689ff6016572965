/*
 * Base binding for the info row. It holds the row's root layout and title view, plus the presenter
 * slot that the subclass fills and reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.transfer2.Notice;

public abstract class LinearInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Null until setVariable stores one; executeBindings allows null.
     */
    public Notice presenter;

    public LinearInfoBindingBase(Object component, View view, int localFieldCount, @NonNull LinearLayout rootLayout, @NonNull TextView title) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.title = title;
    }

}
