/*
 * Shows a list of SubtitleInfo entries in a RecyclerView. Each row is a SummaryItemBinding wrapped
 * in a DetailRowViewHolder, and binding hands the entry at the row's position to that holder.
 */
package app.ui.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SummaryItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.rows.DetailRowViewHolder;
import app.ui.subtitle.SubtitleInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemsAdapter extends RecyclerView.Adapter<DetailRowViewHolder> {
   @NotNull
   public final List<SubtitleInfo> items;

   /**
    * Keeps the caller's list by reference, so a later change to it needs a notify call on the
    * adapter before the view reflects it.
    */
   public ItemsAdapter(@NotNull List<SubtitleInfo> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = items;
   }

   @Override
   public void onBindViewHolder(@NotNull DetailRowViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // position comes from RecyclerView and stays below getItemCount, so get stays in range while
      // the list is unchanged.
      holder.bind(this.items.get(position));
   }

   @NotNull
   @Override
   public DetailRowViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Passes false for attachToParent because RecyclerView adds row views itself.
      SummaryItemBinding binding = SummaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "ViewRowAboutAppBinding.i…          false\n        )");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      return new DetailRowViewHolder(binding, context);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }
}
