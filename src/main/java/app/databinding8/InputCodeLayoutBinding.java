/*
 * Abstract data binding base for a code entry layout. It holds five located views as final fields
 * and leaves setViewModel to subclasses, which receive a CardPinViewModel or null.
 */
package app.databinding8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.inputCodeView.InputCodeView;
import selrelio.viewmodel.CardPinViewModel;

public abstract class InputCodeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final InputCodeView inputCodeView;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass the views they have already found. _localFieldCount goes to ViewDataBinding
     * as the number of fields that are observed.
     */
    public InputCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            InputCodeView inputCodeView, LinearLayout leftPanel, LinearLayout rightPanel,
            TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputCodeView = inputCodeView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * ScrollInputCodeBinding reaches this through setVariable when it is given a CardPinViewModel.
     */
    public abstract void setViewModel(@Nullable CardPinViewModel viewModel);

}
