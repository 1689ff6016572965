/*
 * Holder for a group header row: setMonth writes the given text into the binding's title view and
 * throws if the text is null.
 */
package app.concept;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.shared.SingleTextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GroupDateViewHolder extends RecyclerView.ViewHolder {
    public final SingleTextBinding binding;

    public GroupDateViewHolder(SingleTextBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void setMonth(String month) {
        Intrinsics.checkNotNullParameter(month, "month");
        TextView tvGroupDate = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(tvGroupDate, "binding.tvGroupDate");
        // The text is shown exactly as passed; nothing is formatted or localized here.
        tvGroupDate.setText(month);
    }
}
