/*
 * Declares the data-binding class for the info layout. It holds typed references to a header
 * sub-binding, a title text view, a button-card sub-binding and one info view. Its inflate methods
 * build an instance for AccountViewIds.LAYOUT_INFO through ViewDataBinding.inflateInternal, which
 * returns the concrete binding that the data binding mapper registers for that layout; that
 * subclass then supplies the views to this constructor.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.resources.AccountViewIds;

import com.quataro.presentation.widget.TextInfoView;

public abstract class InfoBinding extends ViewDataBinding {
    public final CardHeaderBinding summaryView;
    public final TextView titleText;
    public final ButtonCardBinding itemView;
    public final TextInfoView infoView;

    /**
     * Of the four info views passed in, numberInfo becomes infoView. header, summaryTitle and
     * itemOwnership fill summaryView, titleText and itemView.
     */
    public InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             CardHeaderBinding header, TextView summaryTitle, ButtonCardBinding itemOwnership, TextInfoView
                                     numberInfo, TextInfoView emailInfo, TextInfoView phoneInfo, TextInfoView descriptionInfo,
                          TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryView = header;
        this.titleText = summaryTitle;
        this.itemView = itemOwnership;
        this.infoView = numberInfo;
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    @NonNull
    public static InfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate; the returned binding's views
        // come from the newly inflated tree.
        return ViewDataBinding.<InfoBinding>inflateInternal(inflater, AccountViewIds.LAYOUT_INFO, root, attachToRoot, component);
    }
}
