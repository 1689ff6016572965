/*
 * Displays calendar months in a RecyclerView. Each row inflates a calendar group binding, wraps it
 * with the parent's context in a CalendarMonthViewHolder, and binds the month at its position. The
 * adapter uses the list passed in directly and only reads it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar2.CalendarMonth;
import app.insurance.ui.CalendarMonthViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.binding2.CalendarGroupBinding;

public final class InsuranceItemAdapter extends RecyclerView.Adapter<CalendarMonthViewHolder> {

    public final List<CalendarMonth> items;

    public InsuranceItemAdapter( List<CalendarMonth> mValues) {
        Intrinsics.checkNotNullParameter(mValues, "mValues");

        this.items = mValues;
    }

    public void onBindViewHolder(CalendarMonthViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindCalendarMonth(this.items.get(position));
    }

    public CalendarMonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves the row detached, because the RecyclerView attaches each row view
        // itself.
        CalendarGroupBinding BINDING = CalendarGroupBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The message is only used if inflate returns null.
        Intrinsics.checkNotNullExpressionValue(BINDING, "FragmentInsuranceOnOffIt\u2026      false\n            )");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new CalendarMonthViewHolder(BINDING, context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
