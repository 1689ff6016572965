/*
 * A RecyclerView adapter that turns a list of virtual cards into rows, each showing a tinted card
 * image, alias and number, a status icon, and either the remaining amount with a disabled seek bar
 * and a days-left line, or a greyed status message with a date. updateSelreLio either swaps the
 * whole list and redraws every row, or appends a page and announces only the inserted range.
 * onBindViewHolder passes the row's card and the row's own context to the holder's bind, which
 * runs its style, colour, text, icon and expiration steps in a fixed order because later steps
 * overwrite what earlier ones set. A tap on a row's card view invokes the adapter's callback with
 * the card bound to that row.
 */
package app.cards.list;

import app.card.CardStatus;
import app.card.VirtualCard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.SeekBarExtensionsKt;
import app.color.mapping.MovementMappers;
import app.databinding8.VirtualCardItemViewBinding;
import app.date.LanguageManager;
import app.offer.ThemeColor;
import app.resources.ColorResources;
import app.resources.DrawableResources;
import app.resources.PluralResources;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.util2.ColorUtils;
import app.util2.CurrencyUtils;

import java.text.DateFormat;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows virtual cards and passes a tapped card to onClickVirtualCard. The list given here or to
 * updateSelreLio is kept by reference, so later changes to it show through.
 */
public final class VirtualCardAdapter extends RecyclerView.Adapter<VirtualCardAdapter.VirtualCardViewHolder> {
    /**
     * Public and reassignable; getItemCount and onBindViewHolder read it directly, so replacing it
     * without a notify call leaves RecyclerView working from a stale item count.
     */
    public List<VirtualCard> selreLio;
    public final LanguageManager localeWrapper;
    /**
     * Invoked from each row's click listener with the card bound to that row at tap time.
     */
    public final Function1<VirtualCard, Unit> onClickVirtualCard;

    public VirtualCardAdapter(List<VirtualCard> selreLio, LanguageManager localeWrapper, Function1<? super VirtualCard, Unit> onClickVirtualCard) {
        Intrinsics.checkNotNullParameter(selreLio, "selreLio");
        Intrinsics.checkNotNullParameter(localeWrapper, "localeWrapper");
        Intrinsics.checkNotNullParameter(onClickVirtualCard, "onClickVirtualCard");
        this.selreLio = selreLio;
        this.localeWrapper = localeWrapper;
        // The cast only narrows the wildcard so the field can be typed Function1<VirtualCard,
        // Unit>; it does nothing at runtime because generics are erased.
        this.onClickVirtualCard = (Function1<VirtualCard, Unit>) onClickVirtualCard;
    }

    public final LanguageManager getLocaleWrapper() {
        return this.localeWrapper;
    }

    public final Function1<VirtualCard, Unit> getOnClickVirtualCard() {
        return this.onClickVirtualCard;
    }

    /**
     * With clearIt true the given list replaces the current one and every row is redrawn; with
     * false the new items are appended, for example 10 shown plus 5 new gives 15, and rows 10 to
     * 14 are announced as inserted.
     */
    public final void updateSelreLio(boolean clearIt, List<VirtualCard> selreLio) {
        Intrinsics.checkNotNullParameter(selreLio, "selreLio");
        if (clearIt) {
            this.selreLio = selreLio;
            notifyDataSetChanged();
        } else {
            // plus builds a new list holding the old items followed by the new ones, so after an
            // append the field refers to neither caller's list.
            this.selreLio = CollectionsKt.plus(this.selreLio, selreLio);
            // The start is computed after the reassignment, so the size used is the combined one:
            // 15 minus 5 gives 10.
            notifyItemRangeInserted(this.selreLio.size() - selreLio.size(), selreLio.size());
        }
    }

    @Override
    public int getItemCount() {
        return this.selreLio.size();
    }

    @Override
    public void onBindViewHolder(VirtualCardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VirtualCard virtualCard = this.selreLio.get(position);
        View root = holder.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
        // Resources and colours are resolved against the inflated row's context, so they follow
        // that view's theme.
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.binding.root.context");
        holder.bind(virtualCard, context);
    }

    @Override
    public VirtualCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the root's layout parameters are read against it.
        VirtualCardItemViewBinding inflate = VirtualCardItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "VirtualCardItemViewBindi\u2026          false\n        )");
        return new VirtualCardViewHolder(inflate);
    }

    /**
     * An inner class so bind can reach the adapter's callback and locale wrapper; every view
     * reference is looked up once here and reused across rebinds of a recycled holder.
     */
    public final class VirtualCardViewHolder extends RecyclerView.ViewHolder {
        public final VirtualCardItemViewBinding binding;
        public final CardView cardView;
        public final ImageView cardImage;
        public final Group amountGroup;
        public final AppCompatSeekBar seekBar;
        public final TextView cardAlias;
        public final TextView cardNumber;
        public final ColorStateList aliasTextColors;
        public final ColorStateList numberTextColors;
        public final TextView amountAvailable;
        public final ImageView expirationIcon;
        public final TextView expirationText;

        public VirtualCardViewHolder(VirtualCardItemViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            CardView cardView = binding.cvVirtualCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvVirtualCard");
            this.cardView = cardView;
            ImageView imageView = binding.ivCard;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCard");
            this.cardImage = imageView;
            Group group = binding.amountGroup;
            Intrinsics.checkNotNullExpressionValue(group, "binding.amountGroup");
            this.amountGroup = group;
            AppCompatSeekBar appCompatSeekBar = binding.seekBar;
            Intrinsics.checkNotNullExpressionValue(appCompatSeekBar, "binding.seekBar");
            this.seekBar = appCompatSeekBar;
            TextView textView = binding.tvCardAlias;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCardAlias");
            this.cardAlias = textView;
            TextView textView2 = binding.tvCardNumber;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvCardNumber");
            this.cardNumber = textView2;
            // The layout's own colours, which bind restores after showStatusMessage greyed them.
            this.aliasTextColors = textView.getTextColors();
            this.numberTextColors = textView2.getTextColors();
            TextView textView3 = binding.amountAvailable;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.amountAvailable");
            this.amountAvailable = textView3;
            TextView textView4 = binding.amountAvailableText;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.amountAvailableText");
            ImageView imageView2 = binding.ivExpiration;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivExpiration");
            this.expirationIcon = imageView2;
            TextView textView5 = binding.tvExpiration;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvExpiration");
            this.expirationText = textView5;
        }

        public final VirtualCardItemViewBinding getBinding() {
            return this.binding;
        }

        /**
         * A recycled holder still carries the previous card's look, so each step resets something:
         * setupCardStyle loads a fresh image and default tint, applyCardColor may replace them,
         * the saved colour lists undo an earlier greying, and bindExpiration runs last because it
         * may grey the text again and hide the amounts.
         */
        public final void bind(final VirtualCard virtualCard, Context context) {
            Intrinsics.checkNotNullParameter(virtualCard, "virtualCard");
            Intrinsics.checkNotNullParameter(context, "context");
            setupCardStyle(context);
            applyCardColor(virtualCard, context);
            // A new listener is set on every bind, so the captured card is always the one
            // currently shown in this row.
            this.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    VirtualCardAdapter.this.getOnClickVirtualCard().invoke(virtualCard);
                }
            });
            this.cardAlias.setText(virtualCard.getCardAlias());
            this.cardNumber.setText(virtualCard.getCardNumber());
            this.cardAlias.setTextColor(this.aliasTextColors);
            this.cardNumber.setTextColor(this.numberTextColors);
            CardStatus state = virtualCard.getState();
            Drawable drawable = null;
            // With a null state the icon is cleared and bindExpiration hides the amounts and the
            // expiration text.
            if (state != null) {
                View root = this.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                Context context2 = root.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
                drawable = resolveIcon(state, context2);
            }
            this.expirationIcon.setImageDrawable(drawable);
            bindExpiration(virtualCard, context);
            // Called after bindExpiration, so it acts on the seek bar after bindAmount and
            // addDrawableSeekbar have set its range, progress and drawable.
            SeekBarExtensionsKt.disableSeekBar(this.seekBar);
        }

        /**
         * Picks one of four status drawables through the $EnumSwitchMapping$0 table indexed by the
         * state's ordinal; a table entry outside cases 1 to 4 reaches the default branch and
         * throws NoWhenBranchMatchedException.
         */
        public final Drawable resolveIcon(CardStatus state, Context context) {
            int icon;
            switch (WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
                case 1:
                    icon = DrawableResources.icStatusActive;
                    break;
                case 2:
                    icon = DrawableResources.icStatusExpired;
                    break;
                case 3:
                    icon = DrawableResources.icStatusCancelled;
                    break;
                case 4:
                    icon = DrawableResources.icStatusBlocked;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return ContextCompat.getDrawable(context, icon);
        }

        /**
         * Shows authorized minus charged as the available amount and sets the bar so its filled
         * part is the spent share: authorized 5000 and charged 1250 give 3750 available, with max
         * 5000 and progress 1250.
         */
        public final void bindAmount(VirtualCard virtualCard) {
            setAmountGroupVisible(true);
            long availableAmountInCents = difference(virtualCard.getAuthorizedAmountCents(), virtualCard.getChargedAmountCents());
            // The amount is formatted with the locale from the adapter's locale wrapper and a
            // fixed currency symbol, not with the device default.
            this.amountAvailable.setText(CurrencyUtils.formatAmountWithCurrency(VirtualCardAdapter.this.getLocaleWrapper().getActualLocale(), Long.valueOf(availableAmountInCents), "\u20ac"));
            SeekBar seekBar = this.binding.seekBar;
            Intrinsics.checkNotNullExpressionValue(seekBar, "this.binding.seekBar");
            // The (int) casts keep only the low 32 bits, so cent values above 2147483647 do not
            // carry over as they are.
            seekBar.setMax((int) virtualCard.getAuthorizedAmountCents());
            SeekBar seekBar2 = this.binding.seekBar;
            Intrinsics.checkNotNullExpressionValue(seekBar2, "this.binding.seekBar");
            seekBar2.setProgress((int) virtualCard.getChargedAmountCents());
        }

        public final void setAmountGroupVisible(boolean visible) {
            // 0 and 8 are View.VISIBLE and View.GONE; a ConstraintLayout Group applies the
            // visibility to every view it references, and GONE also frees their layout space.
            this.amountGroup.setVisibility(visible ? 0 : 8);
        }

        /**
         * Restores the default look: a freshly loaded card image whose cardLayer layer gets the
         * default tint, the plain background, and a colour filter of 0, which is fully
         * transparent, so SRC_ATOP leaves the background looking unfiltered.
         */
        public final void setupCardStyle(Context context) {
            this.cardImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.virtualCardImage));
            Drawable drawable = this.cardImage.getDrawable();
            // Only a LayerDrawable has layers to look up; any other image skips the tint and keeps
            // its own colours.
            if (!(drawable instanceof LayerDrawable)) {
                drawable = null;
            }
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            if (layerDrawable != null) {
                Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(ViewIds.cardLayer);
                if (findDrawableByLayerId != null) {
                    findDrawableByLayerId.setTint(ContextCompat.getColor(context, ColorResources.cardDefaultTint));
                }
            }
            this.cardView.setBackgroundResource(DrawableResources.bgVirtualCard);
            // BlendModeColorFilter and BlendMode exist only from API 29, so older versions take
            // the PorterDuff overload with the same SRC_ATOP mode.
            if (Build.VERSION.SDK_INT >= 29) {
                Drawable background = this.cardView.getBackground();
                Intrinsics.checkNotNullExpressionValue(background, "cardView.background");
                background.setColorFilter(new BlendModeColorFilter(0, BlendMode.SRC_ATOP));
            } else {
                this.cardView.getBackground().setColorFilter(0, PorterDuff.Mode.SRC_ATOP);
            }
        }

        /**
         * Used for expired, cancelled and blocked cards: hides the amounts, replaces any
         * personalized background from applyCardColor with the plain one, and greys alias and
         * number with a single colour, which bind undoes on the next bind from the saved colour
         * lists.
         */
        public final void showStatusMessage(String message, Context context) {
            setAmountGroupVisible(false);
            this.cardView.setBackgroundResource(DrawableResources.bgVirtualCard);
            this.expirationText.setText(message);
            int color = ContextCompat.getColor(context, ColorResources.inactiveText);
            this.cardAlias.setTextColor(color);
            this.cardNumber.setTextColor(color);
        }

        /**
         * Plain subtraction with no clamping: 5000 and 1250 give 3750, and a charged amount above
         * the authorized one gives a negative result.
         */
        public final long difference(long $this$difference, long value) {
            return $this$difference - value;
        }

        /**
         * With a known colour the background becomes the personalized one with a 0.3f SRC_ATOP
         * filter, and the image's card layer gets the full colour; it returns only when that layer
         * is found, so an unknown colour, a non-layered image or a missing cardLayer all end in
         * setupCardStyle, which also undoes the personalized background.
         */
        public final void applyCardColor(VirtualCard virtualCard, Context context) {
            ThemeColor from = ThemeColor.Companion.fromValue(virtualCard.getColorPersonalize());
            if (from != null) {
                int colorRes = MovementMappers.toResourceId(from, context);
                this.cardView.setBackgroundResource(DrawableResources.bgVirtualCardPersonalized);
                if (Build.VERSION.SDK_INT >= 29) {
                    Drawable background = this.cardView.getBackground();
                    Intrinsics.checkNotNullExpressionValue(background, "cardView.background");
                    background.setColorFilter(new BlendModeColorFilter(ColorUtils.INSTANCE.withAlpha(colorRes, 0.3f), BlendMode.SRC_ATOP));
                } else {
                    this.cardView.getBackground().setColorFilter(ColorUtils.INSTANCE.withAlpha(colorRes, 0.3f), PorterDuff.Mode.SRC_ATOP);
                }
                Drawable drawable = this.cardImage.getDrawable();
                if (!(drawable instanceof LayerDrawable)) {
                    drawable = null;
                }
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                if (layerDrawable != null) {
                    Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(ViewIds.cardLayer);
                    if (findDrawableByLayerId != null) {
                        findDrawableByLayerId.setTint(colorRes);
                        // Returning here skips the default-style fallback below, which would
                        // otherwise reset both the background and the tint.
                        return;
                    }
                }
            }
            // No personalized colour could be applied: fall back to the default style
            setupCardStyle(context);
        }

        /**
         * The end date uses style 1, DateFormat.LONG, in the JVM default locale rather than the
         * adapter's locale wrapper; the case comes from the $EnumSwitchMapping$1 table, and a
         * state that maps to no case returns without changing the amounts or the text.
         */
        public final void bindExpiration(VirtualCard virtualCard, Context context) {
            String formattedEndDate = DateFormat.getDateInstance(1).format(virtualCard.getEndDate());
            CardStatus state = virtualCard.getState();
            if (state != null) {
                switch (WhenMappings.$EnumSwitchMapping$1[state.ordinal()]) {
                    case 1:
                        bindAmount(virtualCard);
                        SeekBarExtensionsKt.addDrawableSeekbar(this.seekBar, (int) virtualCard.getChargedAmountCents());
                        long days = virtualCard.getDaysUntilEnd();
                        // The plural form is chosen from the day count cast to int, and the same
                        // count fills the placeholder, so 1 day and 3 days can use different
                        // wordings.
                        this.expirationText.setText(context.getResources().getQuantityString(PluralResources.daysRemaining, (int) days, String.valueOf(days)));
                        // Four days or fewer, including zero or a negative count, get the warning
                        // tint; five or more get the normal tint.
                        if (days < 5) {
                            // mutate gives this icon its own drawable state, so the tint does not
                            // spread to other drawables loaded from the same resource, such as
                            // icons in other rows.
                            this.expirationIcon.getDrawable().mutate().setTint(ContextCompat.getColor(context, ColorResources.expirationWarning));
                            return;
                        } else {
                            this.expirationIcon.getDrawable().mutate().setTint(ContextCompat.getColor(context, ColorResources.expirationNormal));
                            return;
                        }
                    case 2:
                        String string = context.getString(StringResources.cardExpiredOn, formattedEndDate);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026                        )");
                        showStatusMessage(string, context);
                        return;
                    case 3:
                        String string2 = context.getString(StringResources.cardCancelledOn, formattedEndDate);
                        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(\n     \u2026                        )");
                        showStatusMessage(string2, context);
                        return;
                    case 4:
                        String string3 = context.getString(StringResources.cardBlockedOn, formattedEndDate);
                        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(\n     \u2026                        )");
                        showStatusMessage(string3, context);
                        return;
                    default:
                        return;
                }
            }
            // Reached only with a null state, because every non-null state returns inside the
            // switch.
            setAmountGroupVisible(false);
            this.expirationText.setText((CharSequence) null);
        }
    }
}
