/*
 * Abstract data binding that exposes a MainButtonView and an InputAmountCurrencyView from one
 * layout. The constructor hands the component, root and field count to ViewDataBinding and stores
 * only those two views. The one-argument inflate takes no parent. It goes through the deprecated
 * overload, which passes null and false to inflateInternal, so the root of R.layout.W is built
 * without parent layout parameters and is not attached to anything.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textview.MaterialTextView;

import app.R;

public abstract class AmountInputBinding extends ViewDataBinding {
  public final MainButtonView btnMoveStep;

  public final InputAmountCurrencyView inputFieldAmount;

  public AmountInputBinding(Object bindingComponent, View root, int localFieldCount,
      MainButtonView btnMoveStep, InputAmountCurrencyView inputFieldAmount, ImageView imgMoney,
      LinearLayout topTip, RelativeLayout bottomTip, NestedScrollView scrollViewFragment,
      MaterialTextView tvMoneyHintTopTip, MaterialTextView tvBottomLayoutTip) {
    super(bindingComponent, root, localFieldCount);
    this.btnMoveStep = btnMoveStep;
    this.inputFieldAmount = inputFieldAmount;
  }

  public static AmountInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmountInputBinding inflate(LayoutInflater inflater, Object component) {
    // The component is DataBindingUtil's default one when the one-argument overload is the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.W, null, false, component);
  }
}
