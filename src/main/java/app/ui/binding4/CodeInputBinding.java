/*
 * Abstract binding holder for the SMS code input layout. It exposes the code input, its layout,
 * the title and subtitle texts, the content layout and a nested binding for the included loading
 * layout, plus the view model set by the subclass. Static inflate methods create it through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.inputCodeView.InputCodeView;

import app.melvolix.WeltaNexViewModel;
import app.res.WeltaNexBindingIds;

public abstract class CodeInputBinding extends ViewDataBinding {
    public final InputCodeView codeInput;

    public final LinearLayout codeLayout;

    public final TextView titleText;

    public final RelativeLayout contentLayout;

    public final TextView subtitleText;

    /** Include databinding: loading/progress (include_loading). */
    public final BaseLayoutBinding loadingInclude;

    /**
     * Null until setViewModel; the subclass reads it to build the subtitle and to handle a tap on
     * the title.
     */
    public WeltaNexViewModel viewModel;

    /**
     * Parameters are renamed on storage: llConfirmSmsText becomes codeLayout, mainToolbar becomes
     * contentLayout, tvConfirmSms becomes titleText and tvPhoneNumber becomes subtitleText, while
     * ivButtons is not kept.
     */
    public CodeInputBinding(Object components, View root, int views,
                               com.teldelix.widgets.components.inputCodeView.InputCodeView inputCode,
                               android.widget.LinearLayout llConfirmSmsText,
                               BaseLayoutBinding includeLoading,
                               android.widget.ImageView ivButtons,
                               android.widget.RelativeLayout mainToolbar,
                               android.widget.TextView tvConfirmSms,
                               android.widget.TextView tvPhoneNumber) {
        super(components, root, views);

        this.codeInput = inputCode;
        this.codeLayout = llConfirmSmsText;

        this.loadingInclude = includeLoading;

        this.contentLayout = mainToolbar;
        this.titleText = tvConfirmSms;
        this.subtitleText = tvPhoneNumber;
    }

    /**
     * Passes attach on to inflateInternal, where true adds the new root to container.
     */
    public static CodeInputBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return inflateWithComponent(inflater, container, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CodeInputBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container,
                                                        boolean attach, Object components) {
        // The cast assumes the layout under WeltaNexBindingIds.codeInput yields a
        // CodeInputBinding.
        return (CodeInputBinding) ViewDataBinding.inflateInternal(inflater, WeltaNexBindingIds.codeInput, container, attach, components);
    }


    /**
     * The subclass stores the model and requests a rebind that recomputes the subtitle.
     */
    public abstract void setViewModel(WeltaNexViewModel vm);
}
