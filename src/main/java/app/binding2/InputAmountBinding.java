/*
 * Holds typed references into the input_amount layout, a RelativeLayout with a button, a currency
 * amount input, an image and text views. inflate inflates the layout detached, attaches it on
 * request and calls bind. bind requires six ids in order, including a NestedScrollView and a title
 * that the constructor takes as parameters. A missing child ends bind with a NullPointerException
 * that names its id. A root that is not a RelativeLayout fails at the final cast.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.resourceids3.R;

import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.google.android.material.button.MaterialButton;

public final class InputAmountBinding {
  
  @NonNull
  public final RelativeLayout root;
  
  @NonNull
  public final MaterialButton button;
  
  /**
   * Comes from R.id.amount_input.
   */
  @NonNull
  public final InputAmountCurrencyView amountInput;
  
  @NonNull
  public final ImageView image;
  
  /**
   * Comes from R.id.amount_subtitle, not from a plain subtitle id.
   */
  @NonNull
  public final TextView subtitle;
  
  /**
   * The arguments are positional, in bind's lookup order. subtitle and title share the TextView
   * type, so swapping them compiles.
   */
  public InputAmountBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button,
      @NonNull InputAmountCurrencyView amountInput, @NonNull ImageView image,
      @NonNull NestedScrollView scrollView, @NonNull TextView subtitle, @NonNull TextView title) {
    this.root = rootView;
    this.button = button;
    this.amountInput = amountInput;
    this.image = image;
    this.subtitle = subtitle;
  }
  
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static InputAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment waits for the explicit addView.
    View root = inflater.inflate(R.layout.input_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static InputAmountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      
      id = R.id.amount_input;
      InputAmountCurrencyView amountInput = rootView.findViewById(id);
      if (amountInput == null) {
        break missingId;
      }
      
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      
      // scroll_view is checked between image and amount_subtitle, so its absence is reported ahead
      // of either text view.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      
      id = R.id.amount_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      
      id = R.id.amount_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      
      // The cast comes after all six lookups, so a missing child is reported before a wrong root
      // type.
      return new InputAmountBinding((RelativeLayout) rootView, button, amountInput, image,
          scrollView, subtitle, title);
    }
    // If amount_title alone is missing, id holds R.id.amount_title here, and the message ends in
    // ":id/amount_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
