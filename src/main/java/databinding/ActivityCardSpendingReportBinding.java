/*
 * Gives typed access to the activity_card_spending_report views, a toolbar and a fragment
 * container, and carries a SpendingReportViewModel variable for the layout's expressions. Each
 * inflate overload either uses the process-wide default binding component or the one passed in,
 * and ends in inflateInternal with this layout. Each bind overload binds an already inflated view
 * and casts the result to this type. Setting the view model is abstract and left to a subclass,
 * while reading it returns the mViewModel field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.braroto.bancamovil.particulares.R;
import selrelio.viewmodel.SpendingReportViewModel;

/**
 * Data-binding base for activity_card_spending_report: the toolbar and the container of the report fragment.
 * The viewModel variable feeds the layout's expressions.
 */
public abstract class ActivityCardSpendingReportBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentSpendingReportMain;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until assigned; only this class and its subclasses can assign it, and getViewModel
     * returns it unchanged.
     */
    @Nullable
    protected SpendingReportViewModel mViewModel;

    protected ActivityCardSpendingReportBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentSpendingReportMain, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentSpendingReportMain = fragmentSpendingReportMain;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SpendingReportViewModel viewModel);

    @Nullable
    public SpendingReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCardSpendingReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets its layout params apply to the root; attachToRoot decides
        // whether the root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ActivityCardSpendingReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCardSpendingReportBinding>inflateInternal(inflater, R.layout.activity_card_spending_report, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ActivityCardSpendingReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardSpendingReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCardSpendingReportBinding>inflateInternal(inflater, R.layout.activity_card_spending_report, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ActivityCardSpendingReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardSpendingReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder mapper which generated class to build for the view; the
        // cast expects that class to extend this one.
        return (ActivityCardSpendingReportBinding) ViewDataBinding.bind(component, view, R.layout.activity_card_spending_report);
    }
}
