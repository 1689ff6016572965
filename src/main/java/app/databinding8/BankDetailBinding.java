/*
 * Holds typed references to the views of the bank detail layout, so callers can use them without
 * repeated lookups. A binding comes either from inflate, which builds the layout and then calls
 * bind, or from bind on a tree that is already inflated. bind looks up each required view by ID in
 * a fixed order and stops at the first one it cannot find, throwing an exception that names that
 * view's resource. The root must be a ConstraintLayout, and getRoot returns it. All fields are
 * final and are set once, in the constructor.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.iconBank.IconBankView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Views without a field are still required: bind throws if any of them is absent, so removing one
 * from the layout makes binding fail.
 */
public final class BankDetailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final IconBankView ivBankIcon;

  @NonNull
  public final RecyclerView rvDetailFirst;

  @NonNull
  public final RecyclerView rvDetailSecond;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvBankSubtitle;

  @NonNull
  public final TextView tvBankAmount;

  @NonNull
  public final TextView tvBankDate;

  @NonNull
  public final TextView tvBankNote;

  /**
   * Arguments are not checked here; their non-null guarantee comes from the lookups in bind, which
   * pass the views in lookup order after the root.
   */
  public BankDetailBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppBarLayout appBarLayout,
      @NonNull final MaterialButton acceptButton, @NonNull final MaterialButton cancelButton,
      @NonNull final ConstraintLayout groupSummary, @NonNull final ConstraintLayout groupDetail,
      @NonNull final ConstraintLayout groupBottomButtons,
      @NonNull final CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull final LinearLayout row2Left, @NonNull final LinearLayout row2Right,
      @NonNull final ImageView ivMoreOptions,
      @NonNull final IconBankView ivBankIcon, @NonNull final ImageView ivComplete,
      @NonNull final FrameLayout row7Complete, @NonNull final LinearLayout llTags,
      @NonNull final RecyclerView rvDetailFirst,
      @NonNull final RecyclerView rvDetailSecond, @NonNull final NestedScrollView nestedScrollView,
      @NonNull final Toolbar toolbar, @NonNull final TextView tvBankHelpText,
      @NonNull final TextView tvBankTitle, @NonNull final TextView tvBankSubtitle,
      @NonNull final TextView tvBankAmount, @NonNull final TextView tvBankDate,
      @NonNull final TextView tvBankDetailsText,
      @NonNull final TextView tvBankNote) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.ivBankIcon = ivBankIcon;
    this.rvDetailFirst = rvDetailFirst;
    this.rvDetailSecond = rvDetailSecond;
    this.toolbar = toolbar;
    this.tvBankTitle = tvBankTitle;
    this.tvBankSubtitle = tvBankSubtitle;
    this.tvBankAmount = tvBankAmount;
    this.tvBankDate = tvBankDate;
    this.tvBankNote = tvBankNote;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when it attaches itself. Passing parent still lets the
    // root's layout parameters be built for that parent.
    View root = inflater.inflate(LayoutIds.bank_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankDetailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the labeled block is left early it still holds
    // the ID of the view that was missing.
    int id;
    // A break skips the constructor call and falls through to the exception below; a pass with
    // every view found returns from inside the block.
    missingId: {
      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.acceptButton;
      MaterialButton acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = ViewIds.cancelButton;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.summaryLayout;
      ConstraintLayout groupSummary = rootView.findViewById(id);
      if (groupSummary == null) {
        break missingId;
      }

      id = ViewIds.detailLayout;
      ConstraintLayout groupDetail = rootView.findViewById(id);
      if (groupDetail == null) {
        break missingId;
      }

      id = ViewIds.bottomButtonsLayout;
      ConstraintLayout groupBottomButtons = rootView.findViewById(id);
      if (groupBottomButtons == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.leftColumnLayout;
      LinearLayout row2Left = rootView.findViewById(id);
      if (row2Left == null) {
        break missingId;
      }

      id = ViewIds.rightColumnLayout;
      LinearLayout row2Right = rootView.findViewById(id);
      if (row2Right == null) {
        break missingId;
      }

      id = ViewIds.moreOptionsImage;
      ImageView ivMoreOptions = rootView.findViewById(id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = ViewIds.bankIcon;
      IconBankView ivBankIcon = rootView.findViewById(id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = ViewIds.completeImage;
      ImageView ivComplete = rootView.findViewById(id);
      if (ivComplete == null) {
        break missingId;
      }

      id = ViewIds.completeFrame;
      FrameLayout row7Complete = rootView.findViewById(id);
      if (row7Complete == null) {
        break missingId;
      }

      id = ViewIds.tagsLayout;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = ViewIds.firstDetailList;
      RecyclerView rvDetailFirst = rootView.findViewById(id);
      if (rvDetailFirst == null) {
        break missingId;
      }

      id = ViewIds.secondDetailList;
      RecyclerView rvDetailSecond = rootView.findViewById(id);
      if (rvDetailSecond == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.helpText;
      TextView tvBankHelpText = rootView.findViewById(id);
      if (tvBankHelpText == null) {
        break missingId;
      }

      id = ViewIds.bankTitleText;
      TextView tvBankTitle = rootView.findViewById(id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = ViewIds.bankSubtitleText;
      TextView tvBankSubtitle = rootView.findViewById(id);
      if (tvBankSubtitle == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      TextView tvBankAmount = rootView.findViewById(id);
      if (tvBankAmount == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView tvBankDate = rootView.findViewById(id);
      if (tvBankDate == null) {
        break missingId;
      }

      id = ViewIds.detailsText;
      TextView tvBankDetailsText = rootView.findViewById(id);
      if (tvBankDetailsText == null) {
        break missingId;
      }

      id = ViewIds.noteText;
      TextView tvBankNote = rootView.findViewById(id);
      if (tvBankNote == null) {
        break missingId;
      }

      return new BankDetailBinding((ConstraintLayout) rootView, appBarLayout, acceptButton,
          cancelButton, groupSummary, groupDetail, groupBottomButtons, collapsingToolbarLayout,
          row2Left, row2Right, ivMoreOptions, ivBankIcon, ivComplete, row7Complete, llTags,
          rvDetailFirst, rvDetailSecond, nestedScrollView, toolbar, tvBankHelpText, tvBankTitle,
          tvBankSubtitle, tvBankAmount, tvBankDate, tvBankDetailsText, tvBankNote);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the first absent view. For example, if appBarLayout exists but acceptButton is missing, the
    // message names the accept button's ID, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
