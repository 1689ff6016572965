/*
 * Data-binding base for a layout with a label, a text input and a material button. It exposes
 * those views as fields and keeps the reject-reason dialog as the layout's fragment variable. The
 * inflate helpers build it through ViewDataBinding.inflateInternal using the button-input layout
 * id from SytezaViewIds.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources10.SytezaViewIds;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonInputBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final EditText input;
   public final TextView label;
   /** The layout's variable "fragment": the reject dialog that inflates it. */
   protected app.syteza.reject.RejectReasonDialog mFragment;

   public ButtonInputBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, EditText input, TextView label) {
      super(bindingComponent, root, localFieldCount);
      this.button = button;
      this.input = input;
      this.label = label;
   }

   /**
    * Only stores the dialog; no rebind is requested here.
    */
   public void setFragment(app.syteza.reject.RejectReasonDialog fragment) {
      this.mFragment = fragment;
   }

   public static ButtonInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
      // Supplies the default binding component; the four-argument overload it calls is deprecated.
      return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ButtonInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
      // The cast throws ClassCastException if the inflated layout's binding is not a
      // ButtonInputBinding.
      return (ButtonInputBinding)ViewDataBinding.inflateInternal(inflater, SytezaViewIds.buttonInputLayout, parent, attachToRoot, component);
   }
}
