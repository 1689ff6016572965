/*
 * Abstract data-binding base for the card personalization screen. Its fields mix plain views,
 * constraint Groups and the bindings of included layouts: two security items, a credit card item
 * and a payment method summary. CardPersonalizeBinding fills this constructor from its array of
 * mapped views and then links the included bindings. inflate goes through
 * ViewDataBinding.inflateInternal with the card_personalize layout.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;

public abstract class CardPersonalizeBaseBinding extends ViewDataBinding {
  @NonNull
  public final AbstractCardTextBinding firstSecurityItem;

  @Nullable
  public final SliderLimitBinding summaryInclude;

  @NonNull
  public final CardCreditItemBinding creditCardItem;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, and the footer and security groups below work the same way.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final AbstractCardSummaryBinding paymentMethodItem;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AbstractCardTextBinding secondSecurityItem;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Space spacePositive;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final Group securityGroup;

  /**
   * Arguments arrive in the fixed order of the subclass's super call, so any change to the
   * parameter order here must be matched in CardPersonalizeBinding.
   */
  public CardPersonalizeBaseBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final AbstractCardTextBinding firstSecurityItem,
      @Nullable final SliderLimitBinding summaryInclude,
      @NonNull final CardCreditItemBinding creditCardItem, @NonNull final Group detailsGroup,
      @NonNull final MaterialCardView headCard,
      @NonNull final AbstractCardSummaryBinding paymentMethodItem,
      @NonNull final MaterialButton primaryButton, @NonNull final RecyclerView rv,
      @NonNull final AbstractCardTextBinding secondSecurityItem,
      @NonNull final ConstraintLayout contentLayout, @NonNull final Space spacePositive,
      @NonNull final Group footerGroup, @NonNull final MaterialButton secondaryButton,
      @NonNull final TextView summaryTextLabel, @NonNull final MaterialButton helpButton,
      @NonNull final Group summaryGroup, @NonNull final MaterialButton moreButton,
      @NonNull final TextView mainLabel, @NonNull final Group securityGroup,
      @NonNull final TextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSecurityItem = firstSecurityItem;
    this.summaryInclude = summaryInclude;
    this.creditCardItem = creditCardItem;
    this.detailsGroup = detailsGroup;
    this.paymentMethodItem = paymentMethodItem;
    this.primaryButton = primaryButton;
    this.rv = rv;
    this.secondSecurityItem = secondSecurityItem;
    this.contentLayout = contentLayout;
    this.spacePositive = spacePositive;
    this.footerGroup = footerGroup;
    this.secondaryButton = secondaryButton;
    this.helpButton = helpButton;
    this.moreButton = moreButton;
    this.securityGroup = securityGroup;
  }

  @NonNull
  public static CardPersonalizeBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component set globally through
    // setDefaultComponent applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPersonalizeBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Delegates inflation and binding creation to the library, which returns the concrete binding
    // registered for the card_personalize layout.
    return ViewDataBinding.<CardPersonalizeBaseBinding>inflateInternal(inflater, LayoutIds.card_personalize, root, attachToRoot, bindingComponent);
  }
}
