/*
 * Abstract data-binding base for a card layout with an icon and a caption, exposing the card, icon
 * and caption views as fields. Both inflate helpers end in ViewDataBinding.inflateInternal with
 * the icon-card layout id from SytezaViewIds. The three-argument form supplies the default binding
 * component, and the four-argument form is deprecated.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources10.SytezaViewIds;

import com.google.android.material.card.MaterialCardView;

public abstract class IconCardBinding extends ViewDataBinding {
   public final MaterialCardView card;
   public final TextView caption;
   public final ImageView icon;

   public IconCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView card, ImageView icon, TextView caption) {
      super(bindingComponent, root, localFieldCount);
      this.card = card;
      this.icon = icon;
      this.caption = caption;
   }

   public static IconCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
      return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static IconCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
      // The cast throws ClassCastException if the inflated layout's binding is not an
      // IconCardBinding.
      return (IconCardBinding)ViewDataBinding.inflateInternal(inflater, SytezaViewIds.iconCardLayout, parent, attachToRoot, component);
   }
}
