/*
 * Base binding for the summary screen. It keeps the toolbar row binding and the amount, fee, total
 * and date text views. It inflates the summary layout with no parent view through ViewDataBinding,
 * using the default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;
import app.theme.InternalTransferLayoutIds;

public abstract class SummaryScreenBinding extends ViewDataBinding {

    public final TextView amountText;

    public final TextView dateText;

    public final TextView feeText;

    /**
     * May be null when the layout has no summary row view.
     */
    public final ToolbarBinding summaryRow;

    public final TextView totalText;

    /**
     * Arguments are positional: the first, fourth, fifth and sixth TextViews become amountText,
     * feeText, totalText and dateText. The layouts, scroll view and plain views are not kept.
     */
    public SummaryScreenBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout2, NestedScrollView nestedScrollView, View view2, View view3, View view4, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, localFieldCount);
        this.summaryRow = toolbarBinding;
        this.amountText = textView;
        this.feeText = textView4;
        this.totalText = textView5;
        this.dateText = textView6;
    }

    public static SummaryScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflateInternal(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SummaryScreenBinding inflateInternal(LayoutInflater layoutInflater, Object obj) {
        // Inflates with a null parent and attachToParent false, so the caller attaches the root
        // view.
        return (SummaryScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, InternalTransferLayoutIds.summaryScreen, null, false, obj);
    }
}
