/*
 * Abstract data-binding base for the filter screen. It holds the main button, search input, filter
 * type group, result list, two-date selector and an optional toolbar binding. The toolbar binding
 * is nullable because the implementation builds it only when the toolbar view exists in the
 * inflated layout. The static inflate overloads inflate the layout through inflateInternal, and
 * the short form fills in the default binding component.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braroto.drarivan.presentation.views.filterType.SelreLioFilterTypeRadioGroup;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.teldelix.widgets.components.selector.SelectorTwoDatesCalendarView;

import app.common.ToolbarBinding;
import androidx.databinding.DataBindingUtil;
import res.LayoutIds;

public abstract class SelreLioFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MainButtonView mainButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final SelreLioFilterTypeRadioGroup filterGroup;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SelectorTwoDatesCalendarView datesSelector;

    /**
     * Null when the inflated layout has no toolbar view, so callers must check it before use.
     */
    @Nullable
    public final ToolbarBinding headerBinding;

    public SelreLioFilterBinding(Object bindingComponent, View root, int localFieldCount,
            MainButtonView mainButton, CardView topMargin, CardView bottomMargin, EditText searchInput, TextView title,
            ImageView leftIcon, ImageView rightIcon, SelreLioFilterTypeRadioGroup filterGroup, RecyclerView list,
            ScrollView scroll, SelectorTwoDatesCalendarView datesSelector, ToolbarBinding headerBinding) {
        // The implementation passes a localFieldCount of 0, because this layout observes no
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.mainButton = mainButton;
        this.searchInput = searchInput;
        this.filterGroup = filterGroup;
        this.list = list;
        this.datesSelector = datesSelector;
        this.headerBinding = headerBinding;
    }

    @NonNull
    public static SelreLioFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which stays null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelreLioFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout id inflates to a SelreLioFilterBinding.
        return (SelreLioFilterBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.selreLioFilter, root, attachToRoot, bindingComponent);
    }
}
