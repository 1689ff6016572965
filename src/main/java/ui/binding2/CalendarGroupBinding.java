/*
 * Binds the views of a ConstraintLayout layout that holds a calendar and a set of texts. bind
 * looks up nine views by id and also treats the root itself as one more view. It passes all of
 * them to the constructor, or throws naming the first missing id. The constructor stores each view
 * it keeps, besides the root, under two field names, so both names refer to the same object and a
 * change made through either shows in one view.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class CalendarGroupBinding {
  public final ConstraintLayout rootView;

  public final MaterialCalendarView calendarView;

  public final ConstraintLayout innerLayout;

  public final TextView headerText;

  public final TextView footerText;

  public final Group group;

  public final TextView valueText;

  public final TextView captionText;

  public final TextView noteText;

  /*
   * The same views under the names the month's view holder (CalendarMonthViewHolder) reads them
   * by: the month and its total, the amount's integer, decimal and currency parts (in the order the
   * texts are bound), the calendar, the header that folds it and its group.
   */
  public final TextView tvMonth;

  public final TextView tvAmountTotal;

  public final TextView integerAmount;

  public final TextView decimalAmount;

  public final TextView currencyAmount;

  public final MaterialCalendarView calendar;

  public final ConstraintLayout monthHeader;

  public final Group groupCalendar;

  /**
   * textView and constraintLayout are accepted but not stored. bind passes the root itself as
   * constraintLayout2, so innerLayout and monthHeader both equal rootView.
   */
  public CalendarGroupBinding(ConstraintLayout rootView, TextView textView,
      MaterialCalendarView materialCalendarView,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      TextView textView2, TextView textView3, Group group,
      TextView textView4, TextView textView5, TextView textView6) {
    this.rootView = rootView;
    this.calendarView = materialCalendarView;
    this.innerLayout = constraintLayout2;
    this.headerText = textView2;
    this.footerText = textView3;
    this.group = group;
    this.valueText = textView4;
    this.captionText = textView5;
    this.noteText = textView6;
    this.tvMonth = textView2;
    this.tvAmountTotal = textView3;
    this.integerAmount = textView4;
    this.decimalAmount = textView5;
    this.currencyAmount = textView6;
    this.calendar = materialCalendarView;
    this.monthHeader = constraintLayout2;
    this.groupCalendar = group;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the views in a fixed order. Each id is written into id before its lookup so the
   * failure path can name the view that was absent.
   */
  public static CalendarGroupBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.headerLabel;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.calendarView;
      MaterialCalendarView materialCalendarView = (MaterialCalendarView) rootView.findViewById(id);
      if (materialCalendarView == null) {
        break missingId;
      }

      id = ViewIds.calendarLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root needs no id lookup and is cast here, between lookups. A root that is not a
      // ConstraintLayout throws ClassCastException only once headerLabel, calendarView and
      // calendarLayout have all been found.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
      id = ViewIds.titleText;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.contentGroup;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = ViewIds.noteText;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      return new CalendarGroupBinding((ConstraintLayout) rootView, textView, materialCalendarView,
          constraintLayout, constraintLayout2, textView2, textView3, group, textView4, textView5,
          textView6);
    }
    // Reached only through break. At that point id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CalendarGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so root is the layout's own
    // ConstraintLayout. The addView below does the attaching when asked.
    View root = inflater.inflate(LayoutIds.calendarGroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
