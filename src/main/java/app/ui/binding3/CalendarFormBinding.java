/*
 * Builds typed references to the views of the calendar form layout. Callers get an instance from
 * inflate, which builds LayoutId.calendarForm and then calls bind, or from bind on a view that is
 * already inflated. bind looks up fourteen children by id in a fixed order and builds the binding
 * only when every lookup succeeds; otherwise it throws naming the first missing id. The root and
 * nine children are kept as public final fields. The card, header icon, header layout and both
 * header texts are only checked for presence.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.teldelix.widgets.components.selector.SelectorTwoDatesCalendarView;
import com.google.android.material.button.MaterialButton;

public final class CalendarFormBinding {
  public final MaterialButton confirmButton;
  public final MainButtonView mainButton;
  public final EditText amountInput;
  public final NumberPicker dayPicker;
  /**
   * Holds the view found under Ids.buttonsDock, which arrives as the buttonsDockLayout argument,
   * not the container argument.
   */
  public final LinearLayout container;
  public final NumberPicker monthPicker;
  public final RecyclerView itemsList;
  public final ConstraintLayout root;
  public final SelectorTwoDatesCalendarView calendarView;
  public final SwitchCompat switchToggle;

  /**
   * Keeps only the root and nine views. The container argument, cardView, headerIcon,
   * headerLayout, headerTitle and headerSubtitle must exist for bind to succeed, but they are not
   * stored.
   */
  public CalendarFormBinding(ConstraintLayout root, MaterialButton confirmButton,
                              MainButtonView mainButton, ConstraintLayout container, CardView cardView,
                              EditText amountInput, ImageView headerIcon, LinearLayout headerLayout,
                              LinearLayout buttonsDockLayout, NumberPicker dayPicker,
                              NumberPicker monthPicker, RecyclerView itemsList,
                              SelectorTwoDatesCalendarView calendarView, SwitchCompat switchToggle,
                              TextView headerTitle, TextView headerSubtitle) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.mainButton = mainButton;
    this.amountInput = amountInput;
    this.container = buttonsDockLayout;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.itemsList = itemsList;
    this.calendarView = calendarView;
    this.switchToggle = switchToggle;
  }

  /**
   * Each lookup sits inside the previous one's null check, and i is reassigned before every
   * lookup. When a view is missing, control falls through to the throw with i still holding that
   * view's id. For example, if confirmButton is found but mainButton is not, i equals
   * Ids.mainButton and the message names that resource.
   */
  public static CalendarFormBinding bind(View root) {
    int i = Ids.confirmButton;
    MaterialButton confirmButton = (MaterialButton) root.findViewById(i);
    if ((confirmButton) != null) {
      i = Ids.mainButton;
      MainButtonView mainButtonView = (MainButtonView) root.findViewById(i);
      if ((mainButtonView) != null) {
        // The cast requires the bound view to be a ConstraintLayout. Any other root type throws
        // ClassCastException here, after the first two lookups have already succeeded.
        ConstraintLayout l_root = (ConstraintLayout) root;
        i = Ids.formCard;
        CardView cardView = (CardView) root.findViewById(i);
        if ((cardView) != null) {
          i = Ids.amountInput;
          EditText amountInput = (EditText) root.findViewById(i);
          if ((amountInput) != null) {
            i = Ids.headerIcon;
            ImageView headerIcon = (ImageView) root.findViewById(i);
            if ((headerIcon) != null) {
              i = Ids.contentLayout;
              LinearLayout header = (LinearLayout) root.findViewById(i);
              if ((header) != null) {
                i = Ids.buttonsDock;
                LinearLayout buttonsDock = (LinearLayout) root.findViewById(i);
                if ((buttonsDock) != null) {
                  i = Ids.dayPicker;
                  NumberPicker dayPicker = (NumberPicker) root.findViewById(i);
                  if ((dayPicker) != null) {
                    i = Ids.monthPicker;
                    NumberPicker monthPicker = (NumberPicker) root.findViewById(i);
                    if ((monthPicker) != null) {
                      i = Ids.itemsList;
                      RecyclerView recyclerView = (RecyclerView) root.findViewById(i);
                      if ((recyclerView) != null) {
                        i = Ids.calendarView;
                        SelectorTwoDatesCalendarView calendarView = (SelectorTwoDatesCalendarView) root.findViewById(i);
                        if ((calendarView) != null) {
                          i = Ids.switchToggle;
                          SwitchCompat switchCompat = (SwitchCompat) root.findViewById(i);
                          if ((switchCompat) != null) {
                            i = Ids.headerTitle;
                            TextView headerTitle = (TextView) root.findViewById(i);
                            if ((headerTitle) != null) {
                              i = Ids.headerSubtitle;
                              TextView headerSubtitle = (TextView) root.findViewById(i);
                              if ((headerSubtitle) != null) {
                                // The root is passed twice, once as root and once in the container
                                // slot.
                                return new CalendarFormBinding(l_root,
                                        confirmButton, mainButtonView,
                                        l_root, cardView, amountInput,
                                        headerIcon, header, buttonsDock,
                                        dayPicker, monthPicker, recyclerView, calendarView,
                                        switchCompat, headerTitle, headerSubtitle);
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

    // Reached only when some lookup returned null. getResourceName turns the numeric id in i into
    // its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any parent.
   */
  public static CalendarFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarFormBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters that suit the
    // parent, while attachment is left to the explicit addView below. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(LayoutId.calendarForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout.
   */
  public @NonNull ConstraintLayout getRoot() {
    return this.root;
  }
}
