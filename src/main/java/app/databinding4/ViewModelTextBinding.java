/*
 * Abstract data-binding base holding one text view and a mutable Account field; TextValueBinding
 * reads viewModel in executeBindings and writes its alias into textView.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import account.Account;

public abstract class ViewModelTextBinding extends ViewDataBinding {

    public ViewModelTextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);

        this.textView = textView;
    }

    @NonNull
    public final TextView textView;

    @Nullable
    public Account viewModel;
}
