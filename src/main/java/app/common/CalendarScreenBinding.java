/*
 * Binds the calendar screen layout under a ConstraintLayout root: a main button, a list of
 * available times, a two-date calendar selector, a scroll view and an included toolbar. inflate
 * creates the layout detached and hands it to bind. bind checks each ID in a fixed order, wraps
 * the toolbar in its own ToolbarBinding, and throws on the first view it cannot find. The getter
 * methods return the same objects that the public fields hold, under other names.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutRes;
import app.resources.ResourceIdsH;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.teldelix.widgets.components.selector.SelectorTwoDatesCalendarView;

@SuppressWarnings("unused")
public final class CalendarScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainButtonView PreviewButton;

  @NonNull
  public final RecyclerView availableTimeList;

  @NonNull
  public final SelectorTwoDatesCalendarView calendar;

  @NonNull
  public final ToolbarBinding toolbar;

  public CalendarScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButtonView PreviewButton, @NonNull ConstraintLayout userDataContainer,
      @NonNull RecyclerView availableTimeList, @NonNull SelectorTwoDatesCalendarView calendar,
      @NonNull NestedScrollView sv, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.PreviewButton = PreviewButton;
    this.availableTimeList = availableTimeList;
    this.calendar = calendar;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated ConstraintLayout and not the parent.
    // Adding it afterwards gives the same attachment while keeping the right view for bind and
    // getRoot.
    View root = inflater.inflate(LayoutRes.component_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIdsH.PreviewButton;
      MainButtonView PreviewButton = rootView.findViewById(id);
      if (PreviewButton == null) {
        break missingId;
      }

      // userDataContainer is the root itself cast to ConstraintLayout, so no lookup is made for
      // it. A root of any other type fails here with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout userDataContainer = (ConstraintLayout) rootView;

      id = ResourceIdsH.availableTimeList;
      RecyclerView availableTimeList = rootView.findViewById(id);
      if (availableTimeList == null) {
        break missingId;
      }

      id = ResourceIdsH.calendar;
      SelectorTwoDatesCalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = ResourceIdsH.sv;
      NestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = ResourceIdsH.toolbar;
      // The toolbar is found as a plain View and passed to ToolbarBinding.bind. That method's
      // result, not the view, is what the binding stores.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new CalendarScreenBinding((ConstraintLayout) rootView, PreviewButton, userDataContainer,
          availableTimeList, calendar, sv, binding_toolbar);
    }
    // id still holds the last ID tried, so the message names the view that was absent. For
    // example, a layout that has the button and the list but no calendar ends with the calendar's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The screen's main button, under the name the screens use for it.
   */
  @NonNull
  public MainButtonView getButton() {
    return PreviewButton;
  }

  /** The list of preset periods, under the name the screens use for it. */
  @NonNull
  public RecyclerView getList() {
    return availableTimeList;
  }

  /** The included toolbar, under the name the screens use for it. */
  @NonNull
  public ToolbarBinding getToolbarContainer() {
    return toolbar;
  }
}
