/*
 * Declares an abstract data-binding class with label and value text views and a bindable Account
 * field named listener. The constructor stores those two text views out of the views a subclass
 * passes in.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import account.Account;

public abstract class PartialBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    @Bindable
    public Account listener;

    /**
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    public PartialBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentView,
                          TextView labelView, TextView textView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }
}
