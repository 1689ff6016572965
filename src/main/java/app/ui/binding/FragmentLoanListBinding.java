package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.emptyView.EmptyView;

/**
 * The loans list screen: the preauthorize banner's container, the loans list, the no-data view and the error block.
 */
public final class FragmentLoanListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerPreauthorize;

  @NonNull
  public final RecyclerView rvLoanList;

  @NonNull
  public final EmptyView groupNoData;

  @NonNull
  public final View groupError;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvErrorSubtitle;

  private FragmentLoanListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerPreauthorize, @NonNull RecyclerView rvLoanList, @NonNull EmptyView groupNoData, @NonNull View groupError, @NonNull TextView tvErrorTitle, @NonNull TextView tvErrorSubtitle) {
    this.rootView = rootView;
    this.bannerPreauthorize = bannerPreauthorize;
    this.rvLoanList = rvLoanList;
    this.groupNoData = groupNoData;
    this.groupError = groupError;
    this.tvErrorTitle = tvErrorTitle;
    this.tvErrorSubtitle = tvErrorSubtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view id the layout lacks. */
  @NonNull
  public static FragmentLoanListBinding bind(@NonNull View rootView) {
    FrameLayout bannerPreauthorize = rootView.findViewById(R.id.banner_preauthorize);
    if (bannerPreauthorize == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.banner_preauthorize)));
    }
    RecyclerView rvLoanList = rootView.findViewById(R.id.rv_loan_list);
    if (rvLoanList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_loan_list)));
    }
    EmptyView groupNoData = rootView.findViewById(R.id.group_no_data);
    if (groupNoData == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.group_no_data)));
    }
    View groupError = rootView.findViewById(R.id.group_error);
    if (groupError == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.group_error)));
    }
    TextView tvErrorTitle = rootView.findViewById(R.id.tv_error_title);
    if (tvErrorTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_error_title)));
    }
    TextView tvErrorSubtitle = rootView.findViewById(R.id.tv_error_subtitle);
    if (tvErrorSubtitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_error_subtitle)));
    }
    return new FragmentLoanListBinding((ConstraintLayout) rootView, bannerPreauthorize, rvLoanList, groupNoData, groupError, tvErrorTitle, tvErrorSubtitle);
  }
}
