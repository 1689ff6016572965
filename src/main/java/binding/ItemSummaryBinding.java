/*
 * Abstract data-binding base for the summary item layout. The constructor receives all of the
 * layout's views but keeps only the action button and the title text as fields. The inflate
 * methods hand inflation to the data-binding runtime with the caller's parent and attach flag.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import resources.R;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView titleText;

    public ItemSummaryBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton,
            ImageView closeIcon, ImageView illustration, TextView titleText, TextView subtitleText,
            TextView firstLabel, TextView firstValue, TextView secondLabel, TextView secondValue,
            TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public static ItemSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil; the cast in inflateWithComponent relies
        // on the runtime returning a binding of this type for item_summary.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSummaryBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        return (ItemSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_summary, parent,
                attachToParent, component);
    }
}
