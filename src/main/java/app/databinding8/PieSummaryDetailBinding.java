/*
 * Concrete binding for the pie summary layout. The public constructor has mapBindings fill a
 * 17-slot array: the root MotionLayout at slot 0 and sixteen id-tagged views at slots 1 to 16. The
 * second constructor casts the slots into PieSummaryBinding's parameter order. No fields are
 * observed and no expressions are bound, so dirtyFlags is the only state. invalidateAll sets it to
 * 2 and requests a rebind, hasPendingBindings reports true while it is nonzero, and
 * executeBindings resets it to 0.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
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

import app.base.ViewIds;
import selrelio.viewmodel.SpendingReportViewModel;

public class PieSummaryDetailBinding extends PieSummaryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to its slot. For example, pie_chart goes to slot 1, which becomes pieChart,
        // and pie_primary_button goes to slot 16, which becomes primaryButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.pie_chart, 1);
        sViewsWithIds.put(ViewIds.pie_image2, 2);
        sViewsWithIds.put(ViewIds.pie_image5, 3);
        sViewsWithIds.put(ViewIds.pie_icon_view, 4);
        sViewsWithIds.put(ViewIds.pie_footer_text, 5);
        sViewsWithIds.put(ViewIds.pie_amount_label, 6);
        sViewsWithIds.put(ViewIds.pie_caption_text, 7);
        sViewsWithIds.put(ViewIds.pie_subtitle_text, 8);
        sViewsWithIds.put(ViewIds.pie_title_text, 9);
        sViewsWithIds.put(ViewIds.pie_legend_layout, 10);
        sViewsWithIds.put(ViewIds.pie_left_icon, 11);
        sViewsWithIds.put(ViewIds.pie_right_icon, 12);
        sViewsWithIds.put(ViewIds.pie_header_layout, 13);
        sViewsWithIds.put(ViewIds.pie_recycler_view, 14);
        sViewsWithIds.put(ViewIds.pie_buttons_layout, 15);
        sViewsWithIds.put(ViewIds.pie_primary_button, 16);
    }

    /**
     * -1 sets every bit, so a new binding counts as pending before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public PieSummaryDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public PieSummaryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields. Slots are listed in superclass parameter order,
        // so bindings[16] comes first and bindings[0], the root, is passed as motionLayout.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[16]
                , (FrameLayout) bindings[15]
                , (LinearLayout) bindings[13]
                , (PieChartView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (MotionLayout) bindings[0]
                , (RecyclerView) bindings[14]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[5]
                , (AmountLabel) bindings[6]
        );
        // The root is the MotionLayout, so clearing its tag removes the layout marker used during
        // mapping before setRootTag links the root to this binding.
        this.motionLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only tests for nonzero, so the value 2 has the same effect as any
            // other nonzero value.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no binding expressions; clearing the flag under the lock is the whole bind
            // step.
            dirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(@Nullable SpendingReportViewModel viewModel) {
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
