/*
 * Lists year calendars in a RecyclerView. It inflates a recycler text binding per row, wraps it
 * with the parent's context in a CalendarYearViewHolder, and binds the year at each position. Item
 * count and contents follow the given list, which is kept without copying.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar2.YearCalendar;
import app.insurance.ui.CalendarYearViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.binding2.RecyclerTextBinding;

public final class InsuranceSummaryAdapter extends RecyclerView.Adapter<CalendarYearViewHolder> {

    public final List<YearCalendar> items;


    public InsuranceSummaryAdapter(List<YearCalendar> mValues) {
        Intrinsics.checkNotNullParameter(mValues, "mValues");
        this.items = mValues;
    }

    public void onBindViewHolder(CalendarYearViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindYear(this.items.get(position));
    }

    public CalendarYearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without attaching to the parent, since the RecyclerView attaches
        // each row view itself.
        RecyclerTextBinding BINDING = RecyclerTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(BINDING, "FragmentInsuranceOnOffIt\u2026      false\n            )");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new CalendarYearViewHolder(BINDING, context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
