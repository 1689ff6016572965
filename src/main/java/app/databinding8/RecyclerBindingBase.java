/*
 * Abstract data-binding base for a layout with a retry image, a list and an empty-data text. Its
 * constructor only forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView btnRetry, RecyclerView rvList, TextView tvEmptyData) {
        super(bindingComponent, root, localFieldCount);
    }
}
