/*
 * RecyclerView adapter that shows a list of filter periods and lets the user pick one by its
 * value. Each bind marks a row selected when its value equals selectedValue, toggling the left
 * icon and container and showing the check icon only then. A tap stores the tapped value, redraws
 * every row, and 100 ms later reports the stored value through onClick. setPeriods,
 * setSelectedValue and clearSelection change state from outside, and each of them also redraws all
 * rows.
 */
package movement.filter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.IconCardBinding;
import app.resources.Layouts;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PeriodAdapter extends RecyclerView.Adapter<PeriodAdapter.PeriodViewHolder> {
    public List<FilterPeriod> periods;
    public final Function1<Integer, Unit> onClick;
    /**
     * Value of the chosen period, or -1 for none; a period whose own value is -1 would show as
     * selected.
     */
    public int selectedValue;

    /** With no period selected (-1, the value the screens pass when no period is set). */
    public PeriodAdapter(List<FilterPeriod> periods, Function1<? super Integer, Unit> onClick) {
        this(periods, onClick, -1);
    }

    public PeriodAdapter(List<FilterPeriod> periods, Function1<? super Integer, Unit> onClick, int selectedValue) {
        this.periods = periods;
        // The cast only narrows the accepted argument type, so any Integer passed in is still
        // valid for the given function.
        this.onClick = (Function1<Integer, Unit>) onClick;
        this.selectedValue = selectedValue;
    }

    @Override
    public int getItemCount() {
        return this.periods.size();
    }

    @Override
    public void onBindViewHolder(PeriodViewHolder holder, final int position) {
        holder.getBinding().setModel(this.periods.get(position));

        // Matching is by value, so two periods sharing a value would both show as selected.
        final boolean selected = this.selectedValue == this.periods.get(position).getValue();
        holder.getBinding().leftIcon.setSelected(selected);
        holder.getBinding().container.setSelected(selected);
        final ImageView ivPeriodCheck = holder.getBinding().rightIcon;
        ivPeriodCheck.setVisibility(selected ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
             @Override
	        public final void onClick(View v) {
                // Records the tapped period's value, then notifyDataSetChanged rebinds every row
                // so the old selection clears and the new one shows.
                PeriodAdapter.assignSelectedValue(PeriodAdapter.this, ((FilterPeriod) PeriodAdapter.getPeriods(PeriodAdapter.this).get(position)).getValue());
                PeriodAdapter.this.notifyDataSetChanged();

                // Report the choice after a short delay so the selection state is shown first
                (new Handler()).postDelayed(new Runnable() {
                     @Override
	                public final void run() {
                        // Reads selectedValue when the delay ends, not at tap time, so a later tap
                        // or clearSelection within 100 ms changes what is reported; e.g.
                        // clearSelection in between reports -1.
                        PeriodAdapter.getOnClick(PeriodAdapter.this).invoke(PeriodAdapter.getSelectedValue(PeriodAdapter.this));
                    }
                }, 100L);
            }
        });
    }

    @Override
    public PeriodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.item_filter_period, parent, false);
        // The item layout must produce an IconCardBinding, or this cast throws ClassCastException.
        IconCardBinding iconCardBinding  = (IconCardBinding)binding;
        return new PeriodViewHolder(iconCardBinding);
    }

    public final void clearSelection() {
        // Resets to the same -1 used by the two-argument constructor.
        this.selectedValue = -1;
        this.notifyDataSetChanged();
    }

    public final void setPeriods(List<FilterPeriod> list) {
        // Keeps the passed list itself, so later changes to it show up on the next bind.
        this.periods = list;
        this.notifyDataSetChanged();
    }

    public final void setSelectedValue(int selectedValue) {
        this.selectedValue = selectedValue;
        this.notifyDataSetChanged();
    }

    public static final class PeriodViewHolder extends RecyclerView.ViewHolder {
        public final IconCardBinding binding;

		public PeriodViewHolder(IconCardBinding binding) {
            super(binding.getRoot());
			this.binding = binding;
        }

        public final IconCardBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Static accessors that let the anonymous listeners read and write the adapter's fields.
     */
    public static final Function1 getOnClick(PeriodAdapter portal) {
        return portal.onClick;
    }

    public static final List getPeriods(PeriodAdapter portal) {
        return portal.periods;
    }

    public static final int getSelectedValue(PeriodAdapter portal) {
        return portal.selectedValue;
    }

    public static final void assignSelectedValue(PeriodAdapter portal, int value) {
        portal.selectedValue = value;
    }
}
