/*
 * Declares the views of fragment_basic_configuration that bindings expose, and the static ways to
 * get one. inflate builds a new view tree, bind wraps one that is already inflated, and every path
 * ends in ViewDataBinding, which creates the concrete subclass. The overloads without a component
 * pass the default one, and the deprecated ones take it as an Object. Subclasses supply the views
 * through the constructor, which only stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding base for fragment_basic_configuration, shared by the settings screens: toolbar, three card
 * sections, the info title and the card holding the list of entries.
 */
public abstract class FragmentBasicConfigurationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cvItems;
    /**
     * This is the binding of an included settings_card_section, not a view; that card's own views
     * are reached through it.
     */
    @NonNull
    public final SettingsCardSectionBinding firstCardSection;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final SettingsCardSectionBinding secondCardSection;
    @NonNull
    public final SettingsCardSectionBinding thirdCardSection;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is how many observable fields the subclass tracks; it sizes the base's
     * listener slots.
     */
    protected FragmentBasicConfigurationBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cvItems, SettingsCardSectionBinding firstCardSection, RecyclerView itemsList, SettingsCardSectionBinding secondCardSection, SettingsCardSectionBinding thirdCardSection, TextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cvItems = cvItems;
        this.firstCardSection = firstCardSection;
        this.itemsList = itemsList;
        this.secondCardSection = secondCardSection;
        this.thirdCardSection = thirdCardSection;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentBasicConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil here is the androidx class by its single-type import, not this package's
        // class of the same name; both return the same default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static FragmentBasicConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding built for it, typed by the explicit type argument.
        return ViewDataBinding.<FragmentBasicConfigurationBinding>inflateInternal(inflater, R.layout.fragment_basic_configuration, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static FragmentBasicConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBasicConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives the layout's root no layout params, and attachToRoot must be false
        // when there is no parent.
        return ViewDataBinding.<FragmentBasicConfigurationBinding>inflateInternal(inflater, R.layout.fragment_basic_configuration, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static FragmentBasicConfigurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBasicConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view is the root of fragment_basic_configuration, for which
        // ViewDataBinding.bind returns a subclass of this class.
        return (FragmentBasicConfigurationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_basic_configuration);
    }
}
