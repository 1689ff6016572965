/*
 * RecyclerView adapter that renders a list of ProductVO entries as cards. onCreateViewHolder
 * inflates one card binding per holder and hands it the adapter's display metrics and two String
 * callbacks. onBindViewHolder passes the product at the requested position to the holder's bind,
 * which fills text, loads the image for the screen density and wires the two buttons. Both
 * callbacks receive the product's notifHashId, so callers identify the tapped product by that id
 * rather than by position.
 */
package catalog.products;

import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.product.ProductVO;
import app.ui.binding5.CardItemBinding;
import app.util2.TextHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    /**
     * Shared with every holder so that loadImage can choose the image resolution for the current
     * screen density.
     */
    public final DisplayMetrics metrics;
    public final List<ProductVO> products;
    /**
     * Invoked with the product's notifHashId when the card's primary button is tapped.
     */
    public final Function1<String, Unit> productInfoSelected;
    /**
     * Invoked with the product's notifHashId when the secondary button is tapped; that button is
     * shown only when a request is available.
     */
    public final Function1<String, Unit> productRequestSelected;

    /**
     * A holder is reused for different positions, so bind sets every view and both listeners on
     * each call rather than only the first time.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;
        public final DisplayMetrics metrics;
        public final Function1<String, Unit> productInfoSelected;
        public final Function1<String, Unit> productRequestSelected;

        public ProductViewHolder(CardItemBinding binding, DisplayMetrics metrics, Function1<? super String, Unit> productRequestSelected, Function1<? super String, Unit> productInfoSelected) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(metrics, "metrics");
            Intrinsics.checkNotNullParameter(productRequestSelected, "productRequestSelected");
            Intrinsics.checkNotNullParameter(productInfoSelected, "productInfoSelected");
            this.binding = binding;
            this.metrics = metrics;
            this.productRequestSelected = (Function1<String, Unit>) productRequestSelected;
            this.productInfoSelected = (Function1<String, Unit>) productInfoSelected;
        }

        /**
         * Fills one card from a product: title, trimmed rich text, image, secondary-button
         * visibility, then both click listeners, each capturing this product.
         */
        public final void bind(final ProductVO product) {
            CharSequence text;
            Intrinsics.checkNotNullParameter(product, "product");
            CardItemBinding binding = this.binding;
            // The product title is written into the binding's subtitle view, and the product text
            // into its title view below.
            TextView productTitle = binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(productTitle, "tvProductTitle");
            productTitle.setText(product.getTitle());
            TextView productText = binding.title;
            Intrinsics.checkNotNullExpressionValue(productText, "tvProductText");
            TextHelper textHelper = TextHelper.INSTANCE;
            // The text is converted to a Spanned and trimmed of leading and trailing whitespace;
            // only when the conversion yields null does the code fall back to a second, untrimmed
            // conversion.
            Spanned spanned = textHelper.toSpanned(product.getText(), 0);
            if (spanned == null || (text = StringsKt.trim(spanned)) == null) {
                text = textHelper.toSpanned(product.getText(), 0);
            }
            productText.setText(text);
            loadImage(product);
            Button button = binding.secondaryButton;
            // 8 is View.GONE and 0 is View.VISIBLE, so the button takes no layout space when the
            // product has no request available.
            button.setVisibility(!product.isRequestAvailable() ? 8 : 0);
            // A new listener replaces the previous one on each bind, so a recycled card reports
            // the id of the product it currently shows.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ProductAdapter.ProductViewHolder.this.getProductRequestSelected().invoke(product.getNotifHashId());
                }
            });
            // The primary button always gets a listener, whatever the request availability.
            binding.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ProductAdapter.ProductViewHolder.this.getProductInfoSelected().invoke(product.getNotifHashId());
                }
            });
        }

        public final Function1<String, Unit> getProductInfoSelected() {
            return this.productInfoSelected;
        }

        public final Function1<String, Unit> getProductRequestSelected() {
            return this.productRequestSelected;
        }

        /**
         * The image URL is the product's small, normal or big image, picked by the screen density.
         */
        public final void loadImage(ProductVO product) {
            CardItemBinding binding = this.binding;
            ImageView image = binding.icon;
            RequestCreator request = Picasso.get().load(TextHelper.INSTANCE.pickByDensity(this.metrics, product.getUrlImageSmall(), product.getUrlImageNormal(), product.getUrlImageBig()));
            // Picasso's rounded-corner transformation with radius 7 and margin 0 is applied before
            // the image is placed in the icon view.
            request.transform(new RoundedCornersTransformation(7, 0));
            request.into(binding.icon);
        }
    }

    /**
     * The callbacks arrive as ? super String functions and are narrowed to Function1<String, Unit>
     * for storage; they are only ever invoked with a String id.
     */
    public ProductAdapter(DisplayMetrics metrics, List<ProductVO> productList, Function1<? super String, Unit> productRequestSelected, Function1<? super String, Unit> productInfoSelected) {
        Intrinsics.checkNotNullParameter(metrics, "metrics");
        Intrinsics.checkNotNullParameter(productList, "productList");
        Intrinsics.checkNotNullParameter(productRequestSelected, "productRequestSelected");
        Intrinsics.checkNotNullParameter(productInfoSelected, "productInfoSelected");
        this.metrics = metrics;
        this.products = productList;
        this.productRequestSelected = (Function1<String, Unit>) productRequestSelected;
        this.productInfoSelected = (Function1<String, Unit>) productInfoSelected;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Reads the list's size on each call, so the count follows the list object the adapter was
        // given.
        return this.products.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position comes from RecyclerView and lies within 0 until getItemCount().
        holder.bind(this.products.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself; attaching here
        // would add the view to the parent twice.
        CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemCatalogProductBindin\u2026          false\n        )");
        // Every holder receives the same metrics and callbacks, so behaviour is uniform across
        // rows.
        return new ProductViewHolder(binding, this.metrics, this.productRequestSelected, this.productInfoSelected);
    }
}
