/*
 * Displays CampaignItem rows in a RecyclerView: onCreateViewHolder inflates a SimpleTextBinding
 * per holder, onBindViewHolder hands the item at the bound position to the holder's bind, and bind
 * sets the item's text converted by toSpanned on one TextView. Tapping a row passes the item's URL
 * to the caller's onClick callback. The list is stored by reference, so whoever changes it must
 * notify the adapter.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.CampaignItem;
import app.ui.util.HtmlUtilsKt;

import binding2.SimpleTextBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CampaignAdapter extends RecyclerView.Adapter<CampaignAdapter.CampaignViewHolder> {

    public final List<CampaignItem> items;
    public final Function1<String, Unit> onClick;

    public CampaignAdapter(List<CampaignItem> dataList, Function1<? super String, Unit> onClick) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.items = dataList;
        // The cast only drops the wildcard; the stored callback is the same object the caller
        // passed.
        this.onClick = (Function1)onClick;
    }

    @Override
    public void onBindViewHolder(CampaignViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CampaignAdapter.CampaignViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches rows itself; passing parent still
        // gives the row its layout params.
        SimpleTextBinding binding = SimpleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ViewHolderCampaignItemBi\u2026          false\n        )");
        return new CampaignViewHolder(binding);
    }

    /**
     * Non-static so the click listener can reach the adapter's onClick.
     */
    public final class CampaignViewHolder extends RecyclerView.ViewHolder {

        public final SimpleTextBinding binding;

        public CampaignViewHolder(SimpleTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CampaignItem item) {
            Intrinsics.checkNotNullParameter(item, "mItem");
            TextView textView = this.binding.valueText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvItems");
            textView.setText(HtmlUtilsKt.toSpanned(item.getText()));
            // A recycled holder gets a fresh listener on each bind, so a tap reports the item most
            // recently bound to it.
            this.binding.valueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    String urlItem = item.getUrlItem();
                    // Items without a URL still show their text, but tapping them does nothing.
                    if (urlItem != null) {
                        onClick.invoke(urlItem);
                    }

                }
            });
        }
    }
}
