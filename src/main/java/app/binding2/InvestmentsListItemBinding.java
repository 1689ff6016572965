/*
 * Binds one investments-list entry to typed fields: a card view, two ImageViews, four TextViews
 * and a nested RecyclerView. inflate creates the layout detached, adds it to the parent on request
 * and hands the root to bind. bind looks up all eight views by id and throws NullPointerException
 * at the first one missing. Otherwise it builds the instance through the private constructor,
 * casting the root to LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import app.investments.InvestmentCardView;
import com.braroto.bancamovil.particulares.R;

/**
 * A market section of the investments list: its card (icon, title, number of items, amount, chevron), the market link and the nested list of the section's items.
 */
public final class InvestmentsListItemBinding {
  /**
   * Returned by getRoot; held privately so the root is reached only through that getter.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * card is typed as InvestmentCardView, so the view under id card must be that class or a
   * subclass, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final InvestmentCardView card;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final ImageView imageChevron;

  @NonNull
  public final TextView textMarket;

  /**
   * This RecyclerView shares the id recycler with the screen list in
   * FragmentInvestmentsListBinding, but bind searches only this entry's own subtree, so the two
   * lookups cannot return each other's view.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Private so that bind is the only way in, and every field is assigned a view it has already
   * checked for null.
   */
  private InvestmentsListItemBinding(@NonNull LinearLayout rootView, @NonNull InvestmentCardView card, @NonNull ImageView iconStart, @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull TextView textAmount, @NonNull ImageView imageChevron, @NonNull TextView textMarket, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.card = card;
    this.iconStart = iconStart;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textAmount = textAmount;
    this.imageChevron = imageChevron;
    this.textMarket = textMarket;
    this.recycler = recycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for callers such as adapters that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investments_list_item, parent, false);
    // attachToParent true requires a non-null parent; a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view id the layout lacks. */
  @NonNull
  public static InvestmentsListItemBinding bind(@NonNull View rootView) {
    // Lookups follow field order; a layout with neither text_amount nor recycler reports
    // text_amount, the earlier of the two.
    InvestmentCardView card = rootView.findViewById(R.id.card);
    if (card == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card)));
    }
    ImageView iconStart = rootView.findViewById(R.id.icon_start);
    if (iconStart == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon_start)));
    }
    TextView textTitle = rootView.findViewById(R.id.text_title);
    if (textTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_title)));
    }
    TextView textSubtitle = rootView.findViewById(R.id.text_subtitle);
    if (textSubtitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_subtitle)));
    }
    TextView textAmount = rootView.findViewById(R.id.text_amount);
    if (textAmount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_amount)));
    }
    ImageView imageChevron = rootView.findViewById(R.id.image_chevron);
    if (imageChevron == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_chevron)));
    }
    TextView textMarket = rootView.findViewById(R.id.text_market);
    if (textMarket == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_market)));
    }
    RecyclerView recycler = rootView.findViewById(R.id.recycler);
    if (recycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler)));
    }
    // Reached only when every lookup above found a view; the cast requires the layout's top
    // element to be a LinearLayout.
    return new InvestmentsListItemBinding((LinearLayout) rootView, card, iconStart, textTitle, textSubtitle, textAmount, imageChevron, textMarket, recycler);
  }
}
