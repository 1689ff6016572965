package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cardslayout.LayoutIds;

/**
 * Abstract holder for the PIN request success layout (fragment_success_card_request_pin), which
 * SummaryBindingImpl binds. The constructor takes the views in the order SummaryBindingImpl hands
 * them on (the button, two images, seven labels); the screen reads the button and the first label,
 * its description.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView textDescription1;

  public ActionButtonsBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final MaterialButton actionButton, @NonNull final ImageView image1,
      @NonNull final ImageView image2, @NonNull final TextView textDescription1,
      @NonNull final TextView text2, @NonNull final TextView text3,
      @NonNull final TextView text4, @NonNull final TextView text5,
      @NonNull final TextView text6, @NonNull final TextView text7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.textDescription1 = textDescription1;
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return ViewDataBinding.<ActionButtonsBinding>inflateInternal(inflater,
        LayoutIds.fragment_success_card_request_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
