/*
 * Shows a list of banners in a RecyclerView through a single view holder type. That holder loads
 * the banner image with Picasso and forwards clicks to the supplied callback with a root view
 * click event. The adapter keeps the list and callback given at construction and does not modify
 * the list, so item count and positions follow it directly. Both supported banner subtypes map to
 * the same layout; an unknown subtype throws when its view type is requested.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.benefit.model.Banner;
import app.benefit.model.UiEvent;
import app.insurance.ui.BaseViewHolder;
import app.res3.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.squareup.picasso.Picasso;

import ui.binding2.CardBinding;

public final class BannerAdapter extends RecyclerView.Adapter<BaseViewHolder<Banner>> {
    public final List<Banner> banners;
    public final Function2<Banner, UiEvent, Unit> onItemClick;

    public BannerAdapter(List<? extends Banner> bannerList, Function2<? super Banner, ? super UiEvent, Unit> callback) {
        Intrinsics.checkNotNullParameter(bannerList, "bannerList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The list reference is stored as given. If its owner changes the list, the adapter must
        // be notified for the RecyclerView to update.
        this.banners = (List<Banner>) bannerList;
        this.onItemClick = (Function2<Banner, UiEvent, Unit>) callback;
    }

    public void onBindViewHolder(BaseViewHolder<Banner> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.banners.get(position), this.onItemClick);
    }

    public BaseViewHolder<Banner> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Both branches build the same holder, so every view type yields a BannerItemViewHolder
        // inflated from the banner layout.
        BaseViewHolder holder = viewType == LayoutIds.banner ?
                new BannerAdapter.BannerItemViewHolder(parent) :
                new BannerAdapter.BannerItemViewHolder(parent);
        return (BaseViewHolder<Banner>) holder;
    }

    @Override
    public int getItemCount() {
        return this.banners.size();
    }

    @Override
    public int getItemViewType(int position) {
        // AutoBanner and EmptyBanner both map to the banner layout id. Any other subtype throws
        // NoWhenBranchMatchedException during layout.
        Banner item = this.banners.get(position);

        int viewType;
        if (item instanceof Banner.AutoBanner) {
            viewType = LayoutIds.banner;
        } else if (item instanceof Banner.EmptyBanner) {
            viewType = LayoutIds.banner;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    public final class BannerItemViewHolder extends BaseViewHolder<Banner> {

        public BannerItemViewHolder(ViewGroup parent) {
            super(parent, LayoutIds.banner);
            Intrinsics.checkNotNullParameter(parent, "parent");
        }

        @Override
        public void bind(Banner item, Function2<? super Banner, ? super UiEvent, Unit> callback) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Only AutoBanner loads an image and sets a click listener; EmptyBanner clears both.
            if (item instanceof Banner.AutoBanner) {
                final CardBinding binding = CardBinding.bind(this.itemView);
                Picasso.get()
                        .load(((Banner.AutoBanner) item).getUrlBannerLight())
                        .into(binding.iconImage);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The callback receives the bound item twice: as its first argument and
                        // inside the event.
                        callback.invoke(item, new UiEvent.RootViewClickEvent(item));
                    }
                });
            } else {
                final CardBinding binding = CardBinding.bind(this.itemView);
                // Holders are recycled, so the pending load is cancelled and the drawable and
                // listener cleared. Without this, an image or click from an earlier AutoBanner
                // could stay on this row or arrive later.
                Picasso.get().cancelRequest(binding.iconImage);
                binding.iconImage.setImageDrawable(null);
                binding.getRoot().setOnClickListener(null);
            }
        }
    }
}
