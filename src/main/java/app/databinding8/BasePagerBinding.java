/*
 * Declares the spending report pager's binding: its single ViewPager2 field and the view model
 * slot that each implementation fills through setViewModel. Its static inflate lets the
 * data-binding mapper choose the concrete class for the layout.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cardslayout.LayoutIds;
import selrelio.viewmodel.SpendingReportViewModel;

/**
 * Data-binding base for fragment_card_spending_report_main (the spending report's pager); its Impl
 * is PagerBindingImpl, which the drarivan mapper builds for that layout.
 */
public abstract class BasePagerBinding extends ViewDataBinding {
    public final ViewPager2 vpContainer;
    protected SpendingReportViewModel mViewModel;

    protected BasePagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 vpContainer) {
        super(bindingComponent, root, localFieldCount);
        this.vpContainer = vpContainer;
    }

    public abstract void setViewModel(SpendingReportViewModel viewModel);

    public SpendingReportViewModel getViewModel() {
        return mViewModel;
    }

    public static BasePagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is typed BasePagerBinding, so the class that the default component's mapper
        // returns for this layout id must extend it.
        return ViewDataBinding.<BasePagerBinding>inflateInternal(inflater, LayoutIds.fragment_card_spending_report_main, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
