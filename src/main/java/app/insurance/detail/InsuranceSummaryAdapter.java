/*
 * Shows a read-only summary list of insurances as transaction-style rows. Each row shows the
 * title, the subtitle and the image, shows the status tag only for deletable items and reuses the
 * amount text and end icon for a release-date line. onBindViewHolder decides that every row except
 * the last gets a visible separator.
 */
package app.insurance.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.flatrate.FlatRateVO;
import app.res3.DrawableResources;
import app.util2.VisibilityUtils;
import ui.binding2.TransactionItemBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceSummaryAdapter extends RecyclerView.Adapter<InsuranceSummaryAdapter.SummaryViewHolder> {
    /**
     * Positions index straight into this list.
     */
    public List<FlatRateVO.Insurance> items;

    public InsuranceSummaryAdapter(List<FlatRateVO.Insurance> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final class SummaryViewHolder extends RecyclerView.ViewHolder {
        public final TransactionItemBinding binding;

        public SummaryViewHolder(TransactionItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(FlatRateVO.Insurance insurance, boolean showSeparator) {
            Intrinsics.checkNotNullParameter(insurance, "insurance");
            TransactionItemBinding binding = this.binding;
            TextView textTitle = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(textTitle, "textTitle");
            textTitle.setText(insurance.getTitle());
            TextView textSubtitle = binding.descriptionText;
            Intrinsics.checkNotNullExpressionValue(textSubtitle, "textSubtitle");
            textSubtitle.setText(insurance.getSubtitle());
            TextView tag = binding.statusText;
            Intrinsics.checkNotNullExpressionValue(tag, "this");
            // The tag background is set on every bind, whatever its visibility.
            tag.setBackground(ContextCompat.getDrawable(tag.getContext(), DrawableResources.tagBackground));
            // The status tag's visibility follows isCanBeDeleted.
            tag.setVisibility(VisibilityUtils.visibleOrGone(insurance.isCanBeDeleted()));
            binding.startIcon.setImageResource(insurance.getImage());
            View view = binding.divider;
            Intrinsics.checkNotNullExpressionValue(view, "separator");
            // The separator uses visibleOrInvisible, while the tag above uses visibleOrGone.
            view.setVisibility(VisibilityUtils.visibleOrInvisible(showSeparator));
            // The amount text and end icon are used for the activation line, which is shown only
            // with a release date and hidden otherwise.
            if (insurance.getReleaseDate() != null) {
                TextView textActivation = this.binding.amountText;
                Intrinsics.checkNotNullExpressionValue(textActivation, "binding.textActivation");
                ViewGroup root = this.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                textActivation.setText(root.getResources().getString(insurance.getReleaseDate().getTitleRes(), insurance.getReleaseDate().getMonth()));
                TextView textActivation2 = this.binding.amountText;
                Intrinsics.checkNotNullExpressionValue(textActivation2, "binding.textActivation");
                textActivation2.setVisibility(0);
                ImageView imageActivation = this.binding.endIcon;
                Intrinsics.checkNotNullExpressionValue(imageActivation, "binding.imageActivation");
                imageActivation.setVisibility(0);
            } else {
                TextView textActivation3 = this.binding.amountText;
                Intrinsics.checkNotNullExpressionValue(textActivation3, "binding.textActivation");
                textActivation3.setVisibility(8);
                ImageView imageActivation2 = this.binding.endIcon;
                Intrinsics.checkNotNullExpressionValue(imageActivation2, "binding.imageActivation");
                imageActivation2.setVisibility(8);
            }
        }
    }
    /**
     * Holds only the most recently inflated binding. Each onCreateViewHolder overwrites it, so it
     * does not belong to any one row.
     */
    public TransactionItemBinding binding;

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The last item has no separator.
        boolean isLast = position == CollectionsKt.getLastIndex(this.items);
        // For three items, getLastIndex is 2, so positions 0 and 1 get separators and position 2
        // does not.
        holder.bind(this.items.get(position), !isLast);
    }

    @Override
    public InsuranceSummaryAdapter.SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TransactionItemBinding binding = TransactionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ViewHolderFlatRateDetail\u2026          false\n        )");
        this.binding = binding;
        TransactionItemBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The holder receives the binding just inflated, and the field keeps a reference to it as
        // well.
        return new SummaryViewHolder(current);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
