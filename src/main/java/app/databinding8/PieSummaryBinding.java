/*
 * Abstract data-binding base for the pie_summary layout. It stores twelve of the layout's views in
 * public final fields and inflates the layout through ViewDataBinding. A concrete subclass calls
 * the constructor with views it has pulled from its bindings array, and each subclass supplies
 * setViewModel. Both inflate overloads go through inflateInternal with LayoutIds.pie_summary. The
 * three-argument overload fills in the default binding component.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.charts.PieChartView;
import com.teldelix.widgets.components.labels.AmountLabel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.base.LayoutIds;
import selrelio.viewmodel.SpendingReportViewModel;

/**
 * Extends ViewDataBinding, so subclasses take part in the data-binding rebind cycle
 * (invalidateAll, executeBindings).
 */
public abstract class PieSummaryBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final PieChartView pieChart;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView captionText;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final AmountLabel amountLabel;

    /**
     * The parameter order is a contract with subclasses. PieSummaryDetailBinding passes
     * bindings[16] first as primaryButton and its root, bindings[0], as motionLayout. Several
     * parameters share a type, so a wrong order would still compile.
     */
    public PieSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton primaryButton
            , FrameLayout buttonsLayout
            , LinearLayout headerLayout
            , PieChartView pieChart
            , ImageView iconView
            , ImageView imageView5
            , MotionLayout motionLayout
            , RecyclerView recyclerView
            , ImageView imageView2
            , LinearLayout legendLayout
            , ImageView leftIcon
            , ImageView rightIcon
            , MaterialTextView titleText
            , MaterialTextView subtitleText
            , MaterialTextView captionText
            , MaterialTextView footerText
            , AmountLabel amountLabel
    ) {
        // The superclass records the component, the root and the number of observed local fields
        // before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.pieChart = pieChart;
        this.iconView = iconView;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.amountLabel = amountLabel;
    }

    public static PieSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PieSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result type is inferred from this method's return type, so the binding made for
        // pie_summary must be a PieSummaryBinding, or the assignment fails with a
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.pie_summary, root, attachToRoot, component);
    }

    /**
     * The only variable setter declared here; each concrete binding decides how the view model is
     * used.
     */
    public abstract void setViewModel(@Nullable SpendingReportViewModel viewModel);
}
