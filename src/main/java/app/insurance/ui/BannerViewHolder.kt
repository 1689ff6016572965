/*
 * Shows a CarouselState's banners in a ViewPager2 whose neighbouring pages peek in from the sides.
 * bind creates the binding, and bindBanner then installs the adapter and a page transformer. Any
 * other ViewState leaves the view untouched.
 */
package app.insurance.ui

import android.content.Context
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.benefit.model.UiEvent
import app.benefit.model.ViewState
import app.benefit.model.ViewState.State.CarouselState
import ui.binding2.PagerBinding
import app.res3.Dimens
import app.res3.LayoutIds
import app.ui.adapter.BannerAdapter

class BannerViewHolder(parent: ViewGroup) : InsuranceBaseViewHolder<ViewState>(parent, LayoutIds.insuranceBanner) {

    override fun bind(item: ViewState, callback: (ViewState, UiEvent) -> Unit) {
        // Only carousel states are drawn, so for other states the pager keeps whatever it last
        // showed.
        if (item is CarouselState) {
            val binding = PagerBinding.bind(itemView)
            bindBanner(binding.pager, binding.root.context, item, callback)
        }
    }

    fun bindBanner(
        pager: ViewPager2,
        context: Context,
        carousel: CarouselState,
        callback: (ViewState, UiEvent) -> Unit
    ) {
        // Every banner event is forwarded with the whole carousel as its state, not the single
        // banner that raised it.
        pager.adapter =
            BannerAdapter(carousel.bannerList) { itemCarousel, uiEvent ->
                callback(
                    carousel,
                    uiEvent
                )
            }
        pager.setPageTransformer(createPageTransformer(pager, context))
        pager.isNestedScrollingEnabled = false
    }


    /**
     * This also sets offscreenPageLimit, so calling it changes the pager as well as returning a
     * transformer.
     */
    fun createPageTransformer(pager: ViewPager2, context: Context): ViewPager2.PageTransformer {
        // Retain one page on each side
        pager.offscreenPageLimit = 1

        // Translate the next item horizontally toward the center of the screen
        val nextItemVisibleWidth = context.resources.getDimension(Dimens.bannerPeekWidth) +
                context.resources.getDimension(Dimens.bannerPageMargin)

        // A page at position 1 moves left by the peek width plus the margin, and a page at -1
        // moves right by the same amount. With dimensions of 24 and 8 pixels, a neighbour shifts
        // 32 pixels toward the centre.
        return ViewPager2.PageTransformer { page, position ->
            page.translationX = -nextItemVisibleWidth * position
        }
    }
}
