/*
 * Shows a list of strings in a RecyclerView, one IconTextBinding row per entry, each string passed
 * through fromHtml before it is set on the row's label; rows have no click handling.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.CommonExtensionsKt;

import binding2.IconTextBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeniedItemsAdapter extends RecyclerView.Adapter<DeniedItemsAdapter.DeniedItemViewHolder> {
    /**
     * Held by reference, not copied; a caller that changes this list must notify the adapter, and
     * positions in onBindViewHolder index straight into it.
     */
    public final List<String> items;

    public DeniedItemsAdapter(List<String> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.items = dataList;
    }

    @Override
    public void onBindViewHolder(DeniedItemViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(i));
    }

    @Override
    public DeniedItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false since RecyclerView adds the row itself.
        IconTextBinding binding = IconTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ViewHolderConfirmConsent\u2026rent, false\n            )");
        return new DeniedItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static because binding needs nothing from the adapter instance.
     */
    public static final class DeniedItemViewHolder extends RecyclerView.ViewHolder {
        public final IconTextBinding binding;

        public DeniedItemViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * mItem must be non-null; the null check throws before the label is touched.
         */
        public final void bind(String mItem) {
            Intrinsics.checkNotNullParameter(mItem, "mItem");
            TextView textView = binding.labelText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvItemDenied");
            textView.setText(CommonExtensionsKt.fromHtml(mItem));
        }
    }
}
