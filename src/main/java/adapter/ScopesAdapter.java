/*
 * Shows a list of AppInfoScope entries in a RecyclerView, with one text row per entry.
 * onCreateViewHolder inflates an ItemBinding row and wraps its text view in a ScopeViewHolder.
 * onBindViewHolder then writes the description of the entry at the bound position into that view.
 * The row count and every bound text come from the list passed to the constructor.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.info.AppInfoScope;
import app.ui.binding7.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScopesAdapter extends RecyclerView.Adapter<ScopesAdapter.ScopeViewHolder> {
    /**
     * The caller's list is kept as passed, so the row count and texts follow whatever it contains
     * when rows are bound.
     */
    public final List<AppInfoScope> scopes;

    public final class ScopeViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public ScopeViewHolder(ItemBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "bind");
            TextView textView = itemBinding.text;
            Intrinsics.checkNotNullExpressionValue(textView, "bind.txtItem");
            this.label = textView;
        }

        public final TextView getLabel() {
            return this.label;
        }
    }

    public ScopesAdapter(List<AppInfoScope> list) {
        Intrinsics.checkNotNullParameter(list, "scopesList");
        this.scopes = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ScopeViewHolder scopeViewHolder, int position) {
        Intrinsics.checkNotNullParameter(scopeViewHolder, "holder");
        scopeViewHolder.getLabel().setText(this.scopes.get(position).getDescription());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ScopeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the returned row to the parent itself.
        ItemBinding itemBindingInflate = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemBindingInflate, "AdapterApp2appBinding.in\u2026      false\n            )");
        return new ScopeViewHolder(itemBindingInflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.scopes.size();
    }
}
