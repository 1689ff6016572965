/*
 * Holds the two calendar selector views of a date range layout. inflate builds the layout
 * unattached, adds it to the parent when asked and calls bind. bind requires an alert view and
 * both calendars by id, and throws a NullPointerException naming the first one that is absent.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.selector.SelectorDateCalendarView;
import app.resources.LayoutRes;
import app.resources.ResourceIdsH;

public final class DateRangeCalendarBinding {
  public final SelectorDateCalendarView firstCalendar;

  public final SelectorDateCalendarView secondCalendar;

  public DateRangeCalendarBinding(ConstraintLayout rootView, View alert,
      SelectorDateCalendarView firstCalendar, SelectorDateCalendarView secondCalendar) {
    this.firstCalendar = firstCalendar;
    this.secondCalendar = secondCalendar;
  }

  public static DateRangeCalendarBinding bind(View rootView) {
    int id;
    missingId: {
      // The alert view is required like the calendars: if it is missing, bind throws with its
      // resource name before either calendar is searched.
      id = ResourceIdsH.alert;
      View alert = rootView.findViewById(id);
      if (alert == null) {
        break missingId;
      }

      id = ResourceIdsH.firstCalendar;
      SelectorDateCalendarView firstCalendar = rootView.findViewById(id);
      if (firstCalendar == null) {
        break missingId;
      }

      id = ResourceIdsH.secondCalendar;
      SelectorDateCalendarView secondCalendar = rootView.findViewById(id);
      if (secondCalendar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
      return new DateRangeCalendarBinding((ConstraintLayout) rootView, alert, firstCalendar,
          secondCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DateRangeCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(LayoutRes.dateRangeCalendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
