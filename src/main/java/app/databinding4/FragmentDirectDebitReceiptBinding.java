/*
 * Gives the direct-debit action screen typed fields for its icon, title, two subtitles and two
 * buttons. inflate creates the view tree and passes it to bind, which looks up each view by id on
 * the root and hands them straight to the private constructor. bind can therefore also wrap a view
 * that was inflated elsewhere.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braroto.bancamovil.particulares.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the direct-debit action screen (fragment_direct_debit_receipt): the action's
 * icon, its three texts, the continue button and the link button.
 */
public final class FragmentDirectDebitReceiptBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textSubtitleSecond;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnLink;

  private FragmentDirectDebitReceiptBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull TextView textTitle, @NonNull TextView textSubtitle,
      @NonNull TextView textSubtitleSecond, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnLink) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textSubtitleSecond = textSubtitleSecond;
    this.btnContinue = btnContinue;
    this.btnLink = btnLink;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the layout take parent's layout parameters
    // without being added. When attachToParent is true the binding adds the view itself, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_direct_debit_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitReceiptBinding bind(@NonNull View rootView) {
    // Each lookup is cast to its field's type, so an id that resolves to another widget class
    // throws ClassCastException here.
    return new FragmentDirectDebitReceiptBinding(rootView,
        (ImageView) rootView.findViewById(R.id.icon_view),
        (TextView) rootView.findViewById(R.id.text_title),
        (TextView) rootView.findViewById(R.id.text_subtitle),
        (TextView) rootView.findViewById(R.id.text_subtitle_second),
        (MaterialButton) rootView.findViewById(R.id.btn_continue),
        (MaterialButton) rootView.findViewById(R.id.btn_link));
  }
}
