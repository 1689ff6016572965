package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar2.YearCalendar;
import app.insurance.ui.CalendarYearViewHolder;

import app.kotlin.mapping.j_2;

import java.util.List;

import ui.binding2.RecyclerTextBinding;

/**
 * One row per calendar year. The list is held by reference and is never copied.
 */
public final class InsuranceSummaryAdapter extends RecyclerView.Adapter<CalendarYearViewHolder> {

    public final List<YearCalendar> items;


    public InsuranceSummaryAdapter(List<YearCalendar> mValues) {
        j_2.e(mValues, "mValues");
        this.items = mValues;
    }

    public void onBindViewHolder(CalendarYearViewHolder holder, int position) {
        j_2.e(holder, "holder");
        holder.bindYear(this.items.get(position));
    }

    public CalendarYearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        // Inflated without attaching: RecyclerView attaches the returned view, and attaching it
        // twice throws IllegalStateException.
        RecyclerTextBinding BINDING = RecyclerTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        j_2.d(BINDING, "FragmentInsuranceOnOffIt\u2026      false\n            )");
        Context context = parent.getContext();
        j_2.d(context, "parent.context");
        return new CalendarYearViewHolder(BINDING, context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
