/*
 * Base binding for the PIN keyboard layout that keeps only the primary button as a field. The
 * subclass passes in the keyboard view and the header and footer texts as well.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.pinKeyboard.PinKeyboardWrapperView;
import com.google.android.material.button.MaterialButton;

public abstract class PinKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  public PinKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, PinKeyboardWrapperView pinKeyboard, TextView pinHeaderText,
      TextView pinFooterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
  }
}
