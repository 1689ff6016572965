package app.concept;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.shared.SingleTextBinding;
import app.kotlin.mapping.j_2;

/**
 * Header row for a month group. setMonth shows the given label exactly as passed.
 */
public final class GroupDateViewHolder extends RecyclerView.ViewHolder {
    public final SingleTextBinding binding;

    public GroupDateViewHolder(SingleTextBinding binding) {
        super(binding.getRoot());
        j_2.e(binding, "binding");
        this.binding = binding;
    }

    public final void setMonth(String month) {
        j_2.e(month, "month");
        TextView tvGroupDate = this.binding.titleText;
        j_2.d(tvGroupDate, "binding.tvGroupDate");
        tvGroupDate.setText(month);
    }
}
