/*
 * Gives typed access to a row made of a content view, four TextViews and a divider view, inflated
 * from plans_funds_item. inflate inflates detached, attaches to the parent only when asked, and
 * passes the root to bind. bind resolves the six ids in order and returns a binding only when all
 * are present; otherwise it throws NullPointerException for the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.braroto.bancamovil.particulares.R;

/**
 * A plan or fund row of a market section: name, date, identifier and code, and the divider below it.
 */
public final class PlansFundsItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * content and divider are typed as plain View, so any view class under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View content;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textId;

  /**
   * text_amount is also looked up by StocksItemBinding and InvestmentsListItemBinding; each search
   * is confined to its own root, so they do not interfere.
   */
  @NonNull
  public final TextView textAmount;

  @NonNull
  public final View divider;

  private PlansFundsItemBinding(@NonNull LinearLayout rootView, @NonNull View content, @NonNull TextView textName, @NonNull TextView textDate, @NonNull TextView textId, @NonNull TextView textAmount, @NonNull View divider) {
    this.rootView = rootView;
    this.content = content;
    this.textName = textName;
    this.textDate = textDate;
    this.textId = textId;
    this.textAmount = textAmount;
    this.divider = divider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlansFundsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlansFundsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plans_funds_item, parent, false);
    // A null parent with attachToParent true reaches addView and throws NullPointerException, so
    // callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view id the layout lacks. */
  @NonNull
  public static PlansFundsItemBinding bind(@NonNull View rootView) {
    // Checked in field order; for example, missing text_date and divider together report
    // text_date.
    View content = rootView.findViewById(R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content)));
    }
    TextView textName = rootView.findViewById(R.id.text_name);
    if (textName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_name)));
    }
    TextView textDate = rootView.findViewById(R.id.text_date);
    if (textDate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_date)));
    }
    TextView textId = rootView.findViewById(R.id.text_id);
    if (textId == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_id)));
    }
    TextView textAmount = rootView.findViewById(R.id.text_amount);
    if (textAmount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_amount)));
    }
    View divider = rootView.findViewById(R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.divider)));
    }
    // The cast fixes the root type: a plans_funds_item layout whose top element is not a
    // LinearLayout throws ClassCastException here.
    return new PlansFundsItemBinding((LinearLayout) rootView, content, textName, textDate, textId, textAmount, divider);
  }
}
