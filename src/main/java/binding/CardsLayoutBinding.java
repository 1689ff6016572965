/*
 * Abstract data-binding base for a two-card layout. It holds the views callers read as fields: the
 * top and bottom cards, a constraint Group, an image, the container layout and a set of text
 * views. The concrete subclass maps the inflated views and hands them in through the constructor.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardsLayoutBinding extends ViewDataBinding {
   public final MaterialCardView cardBottom;
   public final MaterialCardView cardTop;
   public final Group group;
   public final ImageView image;
   public final TextView labelText;
   public final LinearLayout layoutContainer;
   public final MaterialTextView amountText;
   public final MaterialTextView dateText;
   public final MaterialTextView detailText;
   public final TextView footerText;
   public final MaterialTextView statusText;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;
   public final TextView valueText;

   /**
    * Parameter order differs from field order, and many neighbouring parameters share a type, such
    * as eight MaterialTextView arguments in a row. The subclass passes views by their slot in the
    * bindings array, so swapping two same-typed arguments here would wire the wrong view into a
    * field with no compile error.
    */
   public CardsLayoutBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardTop, MaterialCardView cardBottom, FrameLayout frameLayout, Group group, ImageView image, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, LinearLayout layoutContainer, LinearLayout contentLayout, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView amountText, MaterialTextView extraText, MaterialTextView dateText, MaterialTextView detailText, MaterialTextView statusText, TextView labelText, TextView valueText, TextView footerText) {
      super(bindingComponent, root, localFieldCount);
      this.cardBottom = cardBottom;
      this.cardTop = cardTop;
      this.group = group;
      this.image = image;
      this.layoutContainer = layoutContainer;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.amountText = amountText;
      this.dateText = dateText;
      this.detailText = detailText;
      this.statusText = statusText;
      this.labelText = labelText;
      this.valueText = valueText;
      this.footerText = footerText;
   }
}
