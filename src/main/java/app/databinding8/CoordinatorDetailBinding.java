/*
 * Wraps an inflated coordinator detail layout and gives typed access to its views. inflate builds
 * the view tree from LayoutIds.coordinatorDetail and hands its root to bind. bind looks up
 * twenty-six views by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. Only when every lookup succeeds does bind call the constructor, which
 * stores fourteen of the views in final fields next to the root. The fields are assigned once, so
 * a binding stays tied to the one view tree it was built from.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.charts.CircleProgressText;
import com.teldelix.widgets.components.labels.AmountLabel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import res.LayoutIds;
import res.ViewIds;

/**
 * Instances come from bind, either directly or through inflate. The constructor does no lookups of
 * its own and takes each argument as already found.
 */
public final class CoordinatorDetailBinding {

  /**
   * The CoordinatorLayout at the top of the inflated tree, returned by getRoot. bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView contentAmountTitle;

  @NonNull
  public final TextView contentTop1;

  @NonNull
  public final RecyclerView contentButtonRecycler;

  @NonNull
  public final CircleProgressText contentCircularProgress;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references, not to a
   * view of its own.
   */
  @NonNull
  public final Group contentDataGroup;

  @NonNull
  public final TextView contentDate;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView contentText3;

  @NonNull
  public final AmountLabel contentLittleAmount;

  @NonNull
  public final Button contentButtonBottom;

  @NonNull
  public final ShimmerFrameLayout contentLoading;

  @NonNull
  public final TextView contentTop3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind passes all twenty-six located views in this parameter order, which differs from the field
   * order. Only fourteen are kept, so code that needs another of these views must look it up again
   * from rootView.
   */
  public CoordinatorDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView contentAmountTitle,
      @NonNull TextView contentAmountValue, @NonNull AppBarLayout detailsAppBarLayout,
      @NonNull Button statusActionButton, @NonNull RecyclerView contentButtonRecycler,
      @NonNull CollapsingToolbarLayout contentViewCollapsingToolbar,
      @NonNull CircleProgressText contentCircularProgress, @NonNull Group contentDataGroup,
      @NonNull TextView contentDate, @NonNull TextView contentText1, @NonNull TextView contentText2,
      @NonNull TextView contentText2Pin, @NonNull TextView contentText3,
      @NonNull TextView contentText3Additional, @NonNull AmountLabel contentLittleAmount,
      @NonNull TextView contentLittleAmountAside, @NonNull NestedScrollView contentNestedScroll,
      @NonNull Button contentButtonBottom, @NonNull ShimmerFrameLayout contentLoading,
      @NonNull ConstraintLayout contentData, @NonNull TextView contentTop1,
      @NonNull TextView contentTop2, @NonNull TextView contentTop3, @NonNull Toolbar toolbar,
      @NonNull TextView topLine) {
    this.rootView = rootView;
    this.contentAmountTitle = contentAmountTitle;
    this.contentButtonRecycler = contentButtonRecycler;
    this.contentCircularProgress = contentCircularProgress;
    this.contentDataGroup = contentDataGroup;
    this.contentDate = contentDate;
    this.contentText2 = contentText2;
    this.contentText3 = contentText3;
    this.contentLittleAmount = contentLittleAmount;
    this.contentButtonBottom = contentButtonBottom;
    this.contentLoading = contentLoading;
    this.contentTop1 = contentTop1;
    this.contentTop3 = contentTop3;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view that bind received, for callers to attach to a window or container.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from any
   * container.
   */
  @NonNull
  public static CoordinatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies layout parameters for the new root, whether or not the
   * root is then attached.
   */
  @NonNull
  public static CoordinatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent.
    // bind needs that root, and it must be a CoordinatorLayout.
    View root = inflater.inflate(LayoutIds.coordinatorDetail, parent, false);
    // The view is added by hand afterwards, which needs a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is nested under the success of the previous one, so a failure skips all later
   * lookups and falls through to the throw at the end.
   */
  @NonNull
  public static CoordinatorDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failed lookup it still names that view. For
    // example, if the first eight lookups succeed and contentDate is absent, control leaves the
    // nesting with id equal to ViewIds.contentDate.
    int id = ViewIds.contentAmountTitle;
    TextView contentAmountTitle = rootView.findViewById(id);
    if (contentAmountTitle != null) {
      id = ViewIds.contentAmountValue;
      TextView contentAmountValue = rootView.findViewById(id);
      if (contentAmountValue != null) {
        id = ViewIds.detailsAppBarLayout;
        AppBarLayout detailsAppBarLayout = rootView.findViewById(id);
        if (detailsAppBarLayout != null) {
          id = ViewIds.statusActionButton;
          Button statusActionButton = rootView.findViewById(id);
          if (statusActionButton != null) {
            id = ViewIds.contentButtonRecycler;
            RecyclerView contentButtonRecycler = rootView.findViewById(id);
            if (contentButtonRecycler != null) {
              id = ViewIds.contentViewCollapsingToolbar;
              CollapsingToolbarLayout contentViewCollapsingToolbar = rootView.findViewById(id);
              if (contentViewCollapsingToolbar != null) {
                id = ViewIds.contentCircularProgress;
                CircleProgressText contentCircularProgress = rootView.findViewById(id);
                if (contentCircularProgress != null) {
                  id = ViewIds.contentDataGroup;
                  Group contentDataGroup = rootView.findViewById(id);
                  if (contentDataGroup != null) {
                    id = ViewIds.contentDate;
                    TextView contentDate = rootView.findViewById(id);
                    if (contentDate != null) {
                      id = ViewIds.contentText1;
                      TextView contentText1 = rootView.findViewById(id);
                      if (contentText1 != null) {
                        id = ViewIds.contentText2;
                        TextView contentText2 = rootView.findViewById(id);
                        if (contentText2 != null) {
                          id = ViewIds.contentText2Pin;
                          TextView contentText2Pin = rootView.findViewById(id);
                          if (contentText2Pin != null) {
                            id = ViewIds.contentText3;
                            TextView contentText3 = rootView.findViewById(id);
                            if (contentText3 != null) {
                              id = ViewIds.contentText3Additional;
                              TextView contentText3Additional = rootView.findViewById(id);
                              if (contentText3Additional != null) {
                                id = ViewIds.contentLittleAmount;
                                AmountLabel contentLittleAmount = rootView.findViewById(id);
                                if (contentLittleAmount != null) {
                                  id = ViewIds.contentLittleAmountAside;
                                  TextView contentLittleAmountAside = rootView.findViewById(id);
                                  if (contentLittleAmountAside != null) {
                                    id = ViewIds.contentNestedScroll;
                                    NestedScrollView contentNestedScroll = rootView.findViewById(id);
                                    if (contentNestedScroll != null) {
                                      id = ViewIds.contentButtonBottom;
                                      Button contentButtonBottom = rootView.findViewById(id);
                                      if (contentButtonBottom != null) {
                                        id = ViewIds.contentLoading;
                                        ShimmerFrameLayout contentLoading = rootView.findViewById(id);
                                        if (contentLoading != null) {
                                          id = ViewIds.contentData;
                                          ConstraintLayout contentData = rootView.findViewById(id);
                                          if (contentData != null) {
                                            id = ViewIds.contentTop1;
                                            TextView contentTop1 = rootView.findViewById(id);
                                            if (contentTop1 != null) {
                                              id = ViewIds.contentTop2;
                                              TextView contentTop2 = rootView.findViewById(id);
                                              if (contentTop2 != null) {
                                                id = ViewIds.contentTop3;
                                                TextView contentTop3 = rootView.findViewById(id);
                                                if (contentTop3 != null) {
                                                  id = ViewIds.toolbar;
                                                  Toolbar toolbar = rootView.findViewById(id);
                                                  if (toolbar != null) {
                                                    id = ViewIds.topLine;
                                                    TextView topLine = rootView.findViewById(id);
                                                    if (topLine != null) {
                                                      // All twenty-six views exist at this point. Casting
                                                      // rootView still throws ClassCastException if the
                                                      // given root is not a CoordinatorLayout, even though
                                                      // every lookup succeeded.
                                                      return new CoordinatorDetailBinding((CoordinatorLayout) rootView,
                                                          contentAmountTitle, contentAmountValue, detailsAppBarLayout,
                                                          statusActionButton, contentButtonRecycler,
                                                          contentViewCollapsingToolbar, contentCircularProgress,
                                                          contentDataGroup, contentDate, contentText1, contentText2,
                                                          contentText2Pin, contentText3, contentText3Additional,
                                                          contentLittleAmount, contentLittleAmountAside,
                                                          contentNestedScroll, contentButtonBottom, contentLoading,
                                                          contentData, contentTop1, contentTop2, contentTop3, toolbar,
                                                          topLine);
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only from a failed lookup. getResourceName turns the id into its full resource name
    // for the message, and throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
